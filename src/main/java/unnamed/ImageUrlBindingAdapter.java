/*
 * Handles the imageUrl layout attribute: a URL is loaded with Glide, and an empty or null one
 * clears the view.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * Binding adapter that loads an image URL into an ImageView.
 */
public class ImageUrlBindingAdapter {

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        } else {
            // Clearing cancels any pending Glide load for this view, so an earlier request cannot
            // fill it later; the drawable is then emptied.
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageDrawable(null);
        }
    }
}
