/*
 * A Fresco SimpleDraweeView whose static data-binding adapter loads a URL and styles the view from
 * optional layout attributes. The adapter builds an image request, downscaled to the view's
 * current size when it is already laid out. It then applies rounding, border, overlay, fade, scale
 * and alpha settings to the drawee hierarchy and the view, and installs a new controller whose
 * listener can resize the view once the final image arrives. With requireAll false, unset
 * attributes arrive as null, 0 or false, and the code treats those values as "not requested".
 */
package com.gartetro.base.widget;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.image.QualityInfo;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import unnamed.ClickGuard;
import com.facebook.common.logging.FLog;
import com.facebook.imagepipeline.common.ResizeOptions;

public class AutoLoadImageView extends SimpleDraweeView {
    public AutoLoadImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public AutoLoadImageView(Context context) {
        super(context);
    }

    public AutoLoadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLoadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoLoadImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @BindingAdapter(value = {"autoSrc", "autoFadeDuration", "autoRoundAsCircle", "autoRoundedCornerRadius", "autoRoundTopLeft", "autoRoundTopRight", "autoRoundBottomLeft", "autoRoundBottomRight", "autoRoundWithOverlayColor", "autoRoundingBorderWidth", "autoRoundingBorderColor", "autoWidthSize", "autoFixXY", "autoAlpha"}, requireAll = false)
    public static void setUri(SimpleDraweeView view, String url, int fadeDuration, boolean roundAsCircle, float roundedCornerRadius, boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight, int overlayColor, float roundingBorderWidth, int roundingBorderColor, float autoWidthSize, boolean autoFixXY, float autoAlpha) {
        // With a null url the request stays null, so the controller is built without an image to
        // load.
        ImageRequest imageRequest = url == null ? null : ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        // Before layout the width and height are 0, so the unresized request is kept; after layout
        // the decode is resized to the view's pixel size.
        if (url != null && view.getWidth() > 0 && view.getHeight() > 0) {
            imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setResizeOptions(new ResizeOptions(view.getWidth(), view.getHeight())).build();
        }
        float cornerRadius = roundedCornerRadius;
        // The radius attribute is passed through ClickGuard.dpToPx before use; the border width
        // and autoWidthSize go through the same call.
        cornerRadius = ClickGuard.dpToPx(view.getContext(), cornerRadius);
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(cornerRadius);
        roundingParams.setRoundAsCircle(roundAsCircle);
        // Only corners whose flag is true keep the radius, in the order top-left, top-right,
        // bottom-right, bottom-left: radius 8 with only the two top flags set gives 8, 8, 0, 0.
        // With all four flags unset, every corner becomes 0 even though a radius was given.
        if (cornerRadius > 0) {
            roundingParams.setCornersRadii(roundTopLeft ? cornerRadius : 0, roundTopRight ? cornerRadius : 0, roundBottomRight ? cornerRadius : 0, roundBottomLeft ? cornerRadius : 0);
        }
        // The border is applied only for a positive width; an unset color arrives as 0.
        if (roundingBorderWidth > 0) {
            roundingBorderWidth = ClickGuard.dpToPx(view.getContext(), roundingBorderWidth);
            roundingParams.setBorder(roundingBorderColor, roundingBorderWidth);
        }
        // 0, which is also the unset value, means no overlay color is set.
        if (overlayColor != 0) {
            roundingParams.setOverlayColor(overlayColor);
        }
        view.getHierarchy().setRoundingParams(roundingParams);
        // An unset or zero duration falls back to 300, so a fade cannot be switched off through
        // this attribute.
        if (fadeDuration == 0) {
            fadeDuration = 300;
        }
        view.getHierarchy().setFadeDuration(fadeDuration);
        // When the flag is false the hierarchy keeps whatever scale type it already has.
        if (autoFixXY) {
            view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        }
        // Captured before loading; the listener later changes this same object and sets it back on
        // the view.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Once the image is loaded, resize the view to autoWidthSize keeping the image's aspect ratio
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                if (imageInfo == null) {
                    return;
                }
                // An unset autoWidthSize leaves the view's size as laid out.
                if (autoWidthSize == 0) {
                    return;
                }
                QualityInfo qualityInfo = imageInfo.getQualityInfo();
                FLog.d(AutoLoadImageView.class, "Final image received! " +
                                "Size %d x %d, " +
                                "Quality level %d, good enough: %s, full quality: %s",
                        imageInfo.getWidth(), imageInfo.getHeight(),
                        qualityInfo.getQuality(), qualityInfo.isOfGoodEnoughQuality(),
                        qualityInfo.isOfFullQuality());
                int autoWidth = ClickGuard.dpToPx(view.getContext(), autoWidthSize);
                int imageHeight = imageInfo.getHeight();
                int imageWidth = imageInfo.getWidth();
                layoutParams.width = autoWidth;
                // The height keeps the image's aspect ratio: a width of 300 with an 800 x 600
                // image gives 300 * 600 / 800 = 225.
                layoutParams.height = (int) ((float) (autoWidth * imageHeight) / imageWidth);
                view.setLayoutParams(layoutParams);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
            }
        };
        // Each binding replaces the previous controller, and animated images start playing on
        // their own.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true)
                .build());

        // Only positive values are applied, so an unset 0 leaves the view's current alpha
        // unchanged.
        if (autoAlpha > 0) {
            view.setAlpha(autoAlpha);
        }
    }

    /**
     * Loads the URL directly, without the resizing, rounding or listener set up by the binding
     * adapter.
     */
    public void setUrl(String url) {
        Uri uri = Uri.parse(url);
        setImageURI(uri);
    }
}
