// Stand-in for the newcomer-guide overlay library (not identifiable): a dim layer over the given root with the anchor left clear.
package unnamed;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The newcomer guide over one root view: apply() lays a dim layer in the root's overlay with the
 * anchor's rectangle left clear; release() takes it away. with() gives the guide applied over that
 * root if there is one, so a later with(...).release() removes the layer an earlier apply() laid.
 */
public class ViewGuide {
    private static final Map<View, ViewGuide> APPLIED = new WeakHashMap<>();

    private final View root;
    private View anchor;
    private final Paint paint = new Paint();
    private final Drawable layer = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            Path dim = new Path();
            dim.setFillType(Path.FillType.EVEN_ODD);
            dim.addRect(0, 0, root.getWidth(), root.getHeight(), Path.Direction.CW);
            if (anchor != null) {
                int[] at = new int[2];
                int[] hole = new int[2];
                root.getLocationInWindow(at);
                anchor.getLocationInWindow(hole);
                float x = hole[0] - at[0];
                float y = hole[1] - at[1];
                dim.addRect(x, y, x + anchor.getWidth(), y + anchor.getHeight(), Path.Direction.CW);
            }
            canvas.drawPath(dim, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    private ViewGuide(View root) {
        this.root = root;
        paint.setColor(0x99000000);
    }

    public static ViewGuide with(Activity activity, View root) {
        ViewGuide applied = APPLIED.get(root);
        return applied != null ? applied : new ViewGuide(root);
    }

    public ViewGuide anchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public void apply() {
        APPLIED.put(root, this);
        root.getOverlay().add(layer);
        root.invalidate();
    }

    public void release() {
        APPLIED.remove(root);
        root.getOverlay().remove(layer);
        root.invalidate();
    }
}
