/*
 * Draws a marker as a V of two lines whose tip lies below the given center, sized from the data
 * set's shape size (a size of 10 gives lines from (x, y+10) up to (x±10, y)). It changes the
 * passed paint's style and stroke width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ArrowMarkerDrawer implements ShapeRenderer {
    @Override
    public void draw(Canvas canvas, ShapeDataSet marker, MatrixTransformer offset, float centerX, float centerY, Paint paint) {
        float size = marker.getShapeSize() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dpToPx(1f));
        // Two strokes meeting below the point form a downward chevron
        canvas.drawLine(centerX, centerY + size * 2f, centerX + size * 2, centerY, paint);
        canvas.drawLine(centerX, centerY + size * 2f, centerX - size * 2, centerY, paint);
    }
}
