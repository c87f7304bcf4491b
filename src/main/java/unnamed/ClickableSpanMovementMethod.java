/*
 * Makes ClickableSpan regions of a TextView respond to taps. A press selects the span's text to
 * highlight it, a release calls its onClick, and a tap outside any span clears the selection.
 * Other touch actions go to Touch for scrolling.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableSpanMovementMethod extends LinkMovementMethod {

    public static ClickableSpanMovementMethod sInstance;

    /**
     * Lazily creates one shared instance on first call.
     */
    public static ClickableSpanMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new ClickableSpanMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point from view to layout coordinates by removing padding and
            // adding the scroll offset, so getOffsetForHorizontal finds the character under the
            // finger.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                }else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
                Touch.onTouchEvent(widget, buffer, event);
                // Touch still receives the event, but returning false lets the view handle it too.
                return false;
            }
        }
        return Touch.onTouchEvent(widget, buffer, event);
    }

}
