/*
 * Draws one bitmap as a layer, looking it up afresh through n.u(o.k()) on every call, so bounds
 * and drawing follow whatever that lookup returns at the time. d reports the bitmap's size scaled
 * by al6.e() and mapped through m, and u draws it at that scaled size under the parent matrix and
 * alpha. A callback registered through f for property t43.C becomes colorFilterAnimation, whose
 * current value is applied to the paint at draw time.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class ImageLayer extends sn {
    public final Paint        paint    = new zt2(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Rect         src      = new Rect();
    public final Rect         dst      = new Rect();

    @zx3
    public rn<ColorFilter, ColorFilter> colorFilterAnimation;

    public ImageLayer(j43 lottieDrawable, su2 layerModel) {
        super(lottieDrawable, layerModel);
    }

    @zx3
    public final Bitmap getImageBitmap() {
        String id = o.k();
        return n.u(id);
    }

    @Override
    public void d(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.d(outBounds, parentMatrix, applyParents);
        Bitmap bitmap = getImageBitmap();
        if (bitmap != null) {
            outBounds.set(0, 0, bitmap.getWidth() * al6.e(), bitmap.getHeight() * al6.e());
            m.mapRect(outBounds);
        }
    }

    @Override
    public <T> void f(T property, @zx3 a53<T> callback) {
        super.f(property, callback);
        if (property == t43.C) {
            // A null callback clears the filter animation; any other callback is wrapped in il6.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new il6<>(callback);
            }
        }
    }

    @Override
    public void u(@ws3 Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Bitmap bitmap = getImageBitmap();
        // A missing or recycled bitmap draws nothing, since Android's Canvas refuses to draw a
        // recycled bitmap.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        float density = al6.e();
        paint.setAlpha(parentAlpha);
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.h());
        }
        // save and restore keep the concatenated parentMatrix from affecting later draws on this
        // canvas.
        canvas.save();
        canvas.concat(parentMatrix);
        src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The destination is the source size times density, truncated to int: a 101 × 40 bitmap at
        // 2.75 gives 277 × 110.
        dst.set(0, 0, (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density));
        canvas.drawBitmap(bitmap, src, dst, paint);
        canvas.restore();
    }
}
