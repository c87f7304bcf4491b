package com.gartetro.base.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Makes the image view of one banner page and shows an item in it.
 */
public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
