/*
 * Reserves height pixels below every row through getItemOffsets, then fills that gap in onDraw
 * with a light grey (0xFFEEEEEE) rectangle spanning the list's width minus its padding and the
 * left and right insets.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A thin divider under each list row, inset left and right. */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private final int height;
    private final int left;
    private final int right;
    private final Paint paint = new Paint();

    public ListDividerDecoration(Context context, int height, int left, int right) {
        this.height = height;
        this.left = left;
        this.right = right;
        paint.setColor(0xFFEEEEEE);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // With a list 1080 wide, no padding and insets of 30 each, the bar runs from x 30 to
            // 1050, starting at the child's bottom.
            c.drawRect(parent.getPaddingLeft() + left, child.getBottom(), parent.getWidth() - parent.getPaddingRight() - right,
                    child.getBottom() + height, paint);
        }
    }
}
