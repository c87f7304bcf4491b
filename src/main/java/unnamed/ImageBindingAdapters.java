/*
 * Binding adapter that loads the "url" attribute into an ImageView with Glide, using
 * "placeholderRes" as the placeholder. Either attribute may be used alone. A null or empty URL
 * skips the load and leaves the current image in place.
 */
package unnamed;

import androidx.databinding.BindingAdapter;
import com.bumptech.glide.request.RequestOptions;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 描述：Glide加载图片
 *
 */
public final class ImageBindingAdapters {
    @BindingAdapter(value={"url","placeholderRes"},requireAll = false)
    public static void loadImage(ImageView view,String url,int reourceId) {

        if(!TextUtils.isEmpty(url))
        Glide.with(view.getContext()).load(url).apply(new RequestOptions().placeholder(reourceId)).into(view);
    }
}
