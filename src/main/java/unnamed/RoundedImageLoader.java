package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image URL into an ImageView, with a placeholder (0 for none) and rounded corners
 * (radius in pixels, 0 for square).
 */
public class RoundedImageLoader {

    public static void loadImage(ImageView imageView, String url, int placeholderRes, int radiusPx) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (radiusPx > 0) {
            options = options.transform(new RoundedCorners(radiusPx));
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
