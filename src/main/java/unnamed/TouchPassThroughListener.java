/*
 * Gesture listener whose onTouch returns false, so it consumes no touch events.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class TouchPassThroughListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent motion) {
        return false;
    }
}
