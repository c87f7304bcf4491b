package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import androidx.core.view.GravityCompat;

import java.io.InputStream;

/**
 * Helper for creating {@link RoundedBitmapDrawable} objects from
 * bitmaps.
 */
public final class RoundedBitmapDrawableFactory {
    public static final String TAG = "RoundedBitmapDrawableFa";

    /**
     * Variant whose mipmap calls go through BitmapHelper and whose gravity is applied
     * left-to-right.
     */
    public static class LegacyRoundedBitmapDrawable extends RoundedBitmapDrawable {
        public LegacyRoundedBitmapDrawable(Resources res, Bitmap bitmap) {
            super(res, bitmap);
        }

        @Override
        public void setMipMap(boolean mipMap) {
            // With no bitmap there is nothing to flag, so the call is ignored and no redraw is
            // requested.
            if (bitmap != null) {
                BitmapHelper.setHasMipMap(bitmap, mipMap);
                invalidateSelf();
            }
        }

        @Override
        public void gravityCompatApply(int gravity, int bitmapWidth, int bitmapHeight,
                                       Rect bounds, Rect outRect) {
            // Layout direction 0 is left-to-right, so START and END resolve as LEFT and RIGHT.
            GravityCompat.apply(gravity, bitmapWidth, bitmapHeight, bounds, outRect, 0);
        }

        @Override
        public boolean hasMipMap() {
            // Reports false when there is no bitmap.
            return bitmap != null && BitmapHelper.hasMipMap(bitmap);
        }
    }

    /**
     * Returns a new {@link RoundedBitmapDrawable} with the specified bitmap.
     *
     * @param res The resources to associate with the {@link RoundedBitmapDrawable}.
     * @param bitmap The bitmap to loaded into the {@link RoundedBitmapDrawable}.
     * @return A {@link RoundedBitmapDrawable} with a loaded {@link Bitmap}.
     */
    @NonNull
    public static RoundedBitmapDrawable create(@NonNull Resources res,
                                               @Nullable Bitmap bitmap) {
        // A null bitmap is accepted; the drawable is then created empty.
        return new DefaultRoundedBitmapDrawable(res, bitmap);
    }

    /**
     * Returns a {@link RoundedBitmapDrawable} whose source is the specified
     * input stream.
     *
     * @param res The resources to associate with the drawable state.
     * @param is The input stream containing the source bitmap.
     * @return A drawable whose bitmap is null if the stream cannot be decoded.
     * @see #createFromPath(Resources, String)
     */
    @NonNull
    public static RoundedBitmapDrawable createFromStream(@NonNull Resources res,
                                                         @NonNull InputStream is) {
        // decodeStream returns null for data it cannot decode; the drawable is still returned with
        // that null bitmap.
        final RoundedBitmapDrawable d = create(res, BitmapFactory.decodeStream(is));

        // No exception is thrown on a failed decode; callers must check getBitmap() to detect it.
        if (d.getBitmap() == null) {
            new StringBuilder().append("RoundedBitmapDrawable cannot decode ").append(is);
        }

        return d;
    }

    /**
     * Returns a {@link RoundedBitmapDrawable} whose source is the specified
     * file name.
     *
     * @param res The resources to associate with the drawable state.
     * @param filepath The full path to the file that contains the bitmap data.
     * @return A drawable whose bitmap is null if the bitmap data cannot be decoded.
     * @see #createFromStream(Resources, InputStream)
     */
    @NonNull
    public static RoundedBitmapDrawable createFromPath(@NonNull Resources res,
                                                       @NonNull String filepath) {
        // As with createFromStream, a missing or undecodable file yields a drawable with a null
        // bitmap.
        final RoundedBitmapDrawable d = create(res, BitmapFactory.decodeFile(filepath));

        if (d.getBitmap() == null) {
            new StringBuilder().append("RoundedBitmapDrawable cannot decode ").append(filepath);
        }

        return d;
    }
}
