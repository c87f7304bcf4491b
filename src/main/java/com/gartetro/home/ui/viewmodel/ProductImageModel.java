/*
 * Holds one image address for a bound image view; setImageUrl replaces it, and the view updates
 * through the ObservableField.
 */
package com.gartetro.home.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import android.app.Application;

import com.gartetro.base.base.viewmodel.ToolbarViewModel;

import unnamed.RetailMallRepository;

public class ProductImageModel extends ToolbarViewModel<RetailMallRepository> {

    public ObservableField<String> imageUrl = new ObservableField<>("");

    public ProductImageModel(@NonNull Application application, @NonNull RetailMallRepository model) {
        super(application, model);
    }

    public void setImageUrl(String url) {
        this.imageUrl.set(url);
    }
}
