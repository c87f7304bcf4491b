/*
 * Crops a bitmap to a circle for Glide and can draw a colored ring around it. The no-argument
 * constructor leaves borderPaint null and borderWidth 0, so only the circle is drawn. The
 * two-argument constructor converts the border size from dp to pixels and prepares a stroke paint.
 * transform ignores the requested output size and returns a square sized from the shorter source
 * side.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import java.security.MessageDigest;

public class CircleCropTransformation extends BitmapTransformation {
    public float borderWidth;
    public Paint borderPaint;

    public CircleCropTransformation() {
    }

    public CircleCropTransformation(int borderSize, int borderColor) {
        borderWidth = Resources.getSystem().getDisplayMetrics().density * borderSize;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    public final Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // Side of the output square, cut from the center of the source: a 200x100 source with a 4
        // px border gives (int)(100 - 2) = 98, cropped from offset (51, 1).
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (borderWidth / 2));
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;

        canvas.drawCircle(r, r, r, paint);

        // Draw the border ring only when a border was configured
        if (borderPaint != null) {
            // The ring is inset by half its stroke so the whole stroke stays inside the bitmap:
            // for side 98 and width 4 the radius is 49 - 2 = 47.
            canvas.drawCircle(r, r, r - (borderWidth / 2), borderPaint);
        }

        return result;
    }
}
