package com.gartetro.home.ui.viewmodel;

import android.app.Application;

import com.gartetro.base.base.viewmodel.ToolbarViewModel;

import unnamed.RetailMallRepository;
import unnamed.d14;
import unnamed.ws3;

/**
 * Holds the single image URL shown by the product image screen.
 */
public class ProductImageModel extends ToolbarViewModel<RetailMallRepository> {

    public d14<String> imageUrl = new d14<>("");

    public ProductImageModel(@ws3 Application application, @ws3 RetailMallRepository model) {
        super(application, model);
    }

    public void setImageUrl(String url) {
        this.imageUrl.g(url);
    }
}
