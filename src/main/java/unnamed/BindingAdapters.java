/*
 * Data-binding adapters that turn layout attribute values into view calls. They load a remote
 * image through Glide with a placeholder, apply a background resource held in an ObservableField,
 * and pick a text colour from an integer flag or a string code. They also show a tag label from a
 * pay-type record, toggle visibility on an empty string and set a local drawable. Each adapter is
 * static and stateless, so the binding framework can call it again whenever the bound expression
 * changes.
 */
package unnamed;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import com.bumptech.glide.request.RequestOptions;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartetro.base.R;
import com.gartetro.user.entity.CradPayTypeRequest;

public class BindingAdapters {

    @BindingAdapter("imgUrl")
    public static void loadImage(ImageView imageView, String url) {
        RequestOptions placeholderOptions = new RequestOptions().placeholder(R.mipmap.icon_lable_rest);
        // Loads the image as a bitmap, showing the placeholder while it loads.
        com.bumptech.glide.Glide.with(imageView.getContext()).asBitmap().load(url).apply(placeholderOptions).into(imageView);
    }

    @BindingAdapter("backgroundResId")
    public static void setBackgroundRes(FrameLayout frameLayout, ObservableField<Integer> backgroundRes) {
        // Both the field and its content may be null; in either case the current background is
        // kept, not cleared.
        if (backgroundRes != null && backgroundRes.get() != null) {
            frameLayout.setBackgroundResource(backgroundRes.get());
        }

    }

    @BindingAdapter("setColor")
    public static void setTextColorByFlag(TextView textView, Integer flag) {
        // Unboxes flag, so a null value throws; any non-zero value selects color_353535 and only
        // zero selects color_bfbfbf.
        if (flag != 0) {
            textView.setTextColor(textView.getResources().getColor(R.color.color_353535));
        } else {
            textView.setTextColor(textView.getResources().getColor(R.color.color_bfbfbf));

        }
    }

    @BindingAdapter("setRecommend")
    public static void setRecommend(TextView textView, CradPayTypeRequest flag) {
        // Recommend code "1" shows a fixed label, and "2" shows the record's own tag text only
        // when that text is non-empty. Any other code, including null, hides the view.
        if (TextUtils.equals(flag.getRecommend(), "1")) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("官方推荐");
        } else if (TextUtils.equals(flag.getRecommend(), "2") && !TextUtils.isEmpty(flag.getTagContent())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(flag.getTagContent());
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    /**
     * Registers for the standard android:textColor attribute with String values: only the exact
     * string "(0)" gives textColorGray, and every other value, null included, gives textColorRed.
     */
    @BindingAdapter("android:textColor")
    public static void setTextColorByCode(TextView textView, String flag) {
        if (TextUtils.equals(flag, "(0)")) {
            textView.setTextColor(textView.getResources().getColor(R.color.textColorGray));
        } else {
            textView.setTextColor(textView.getResources().getColor(R.color.textColorRed));
        }
    }

    @BindingAdapter("visView")
    public static void setVisView(View view, String flag) {
        // TextUtils.isEmpty counts both null and "" as empty, and GONE hides the view without
        // reserving layout space.
        if (TextUtils.isEmpty(flag)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("localImage")
    public static void setLocalImage(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }
}
