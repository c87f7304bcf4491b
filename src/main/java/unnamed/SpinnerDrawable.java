/*
 * Wraps a drawable and spins it around the centre of its bounds. Each draw rotates the canvas by
 * the current angle, using 360 minus the angle when not clockwise, then draws the wrapped drawable
 * and schedules run 20 ms later. run advances the angle by one step and invalidates, which
 * triggers the next draw. The scheduled flag allows at most one pending frame, and reset clears
 * both the angle and the pending frame.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class SpinnerDrawable extends my1 implements Runnable, a90 {
    public static final int FRAME_INTERVAL_MS = 20;
    public static final int FULL_CIRCLE = 360;
    public boolean clockwise;
    public int period;

    @gs6
    public float rotation = 0.0f;
    public boolean scheduled = false;

    public SpinnerDrawable(Drawable drawable, int period) {
        this(drawable, period, true);
    }

    public final void scheduleNextFrame() {
        if (!this.scheduled) {
            this.scheduled = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_INTERVAL_MS);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int saveCount = canvas.save();

        Rect bounds = getBounds();

        int width = bounds.right - bounds.left;
        int height = bounds.bottom - bounds.top;
        float rotation = this.rotation;

        if (!this.clockwise) {
            rotation = FULL_CIRCLE - rotation;
        }

        canvas.rotate(rotation, bounds.left + width / 2, bounds.top + height / 2);

        super.draw(canvas);

        canvas.restoreToCount(saveCount);

        scheduleNextFrame();
    }

    // Degrees to advance per frame so that one full turn takes the period in milliseconds.
    public final int getStepAngle() {
        // The result is truncated: a period of 1000 gives 7.2, stored as 7 degrees, so a turn
        // takes about 1030 ms. A period of 8000 gives 0.9, truncated to 0, so the drawable stops
        // turning, and a period of 0 yields Integer.MAX_VALUE.
        return (int) ((((float) FRAME_INTERVAL_MS) / ((float) this.period)) * ((float) FULL_CIRCLE));
    }

    @Override
    public void run() {
        this.scheduled = false;
        // The angle is never wrapped back into 0–360; canvas.rotate accepts any value.
        this.rotation += getStepAngle();
        invalidateSelf();
    }

    @Override
    public SpinnerDrawable d() {
        return new SpinnerDrawable(d41.a(o()), this.period, this.clockwise);
    }

    public void reset() {
        this.rotation = 0.0f;
        this.scheduled = false;
        unscheduleSelf(this);
        invalidateSelf();
    }

    public void setClockwise(boolean clockwise) {
        this.clockwise = clockwise;
    }

    public SpinnerDrawable(Drawable drawable, int period, boolean clockwise) {
        super(nr4.i(drawable));
        this.period = period;
        this.clockwise = clockwise;
    }
}
