package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Routes edge-effect calls by SDK level. The deprecated instance methods wrap a single EdgeEffect.
 */
public final class EdgeEffectCompat {

    public final EdgeEffect edgeEffect;

    /**
     * Wraps a new EdgeEffect created for the given context.
     */
    @Deprecated
    public EdgeEffectCompat(Context context) {
        edgeEffect = new EdgeEffect(context);
    }

    /**
     * Creates an EdgeEffect; the attributes are only applied on API 31 and above.
     *
     * @param context Context for styling parameters.
     * @param attrs AttributeSet of customized style parameters for the EdgeEffect.
     */
    @NonNull
    public static EdgeEffect create(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (Build.VERSION.SDK_INT >= 31) { // Use the API 31 version if available.
            return EdgeEffectCompatApi31.create(context, attrs);
        } else {
            return new EdgeEffect(context);
        }
    }

    /**
     * Returns the pull distance of the edge effect, or 0 below API 31.
     * @param edgeEffect The EdgeEffect to use.
     */
    public static float getDistance(@NonNull EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) { // Use the API 31 version if available.
            return EdgeEffectCompatApi31.getDistance(edgeEffect);
        } else {
            return 0f;
        }
    }

    /**
     * Pulls the edge effect and returns the consumed distance. Below API 31 the whole
     * {@code deltaDistance} is reported as consumed.
     *
     * @param edgeEffect The EdgeEffect to use.
     * @param deltaDistance Change in distance since the last call.
     * @param displacement The displacement from the starting side of the effect of the point
     *                     initiating the pull.
     * @return The amount of {@code deltaDistance} that was consumed.
     */
    public static float onPullDistance(@NonNull EdgeEffect edgeEffect, float deltaDistance,
            float displacement) {
        if (Build.VERSION.SDK_INT >= 31) { // Use the API 31 version if available.
            return EdgeEffectCompatApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        } else {
            onPull(edgeEffect, deltaDistance, displacement);
            return deltaDistance;
        }
    }

    /**
     * Pulls the wrapped edge effect by the given distance.
     *
     * @param deltaDistance Change in distance since the last call.
     */
    @Deprecated
    public boolean pullDistance(float deltaDistance) {
        edgeEffect.onPull(deltaDistance);
        // Always reports true; the pull is applied unconditionally.
        return true;
    }

    /**
     * Pulls the wrapped edge effect by the given distance at the given displacement.
     *
     * @param deltaDistance Change in distance since the last call.
     * @param displacement The displacement from the starting side of the effect of the point
     *                     initiating the pull.
     */
    @Deprecated
    public boolean pullWithOffset(float deltaDistance, float displacement) {
        onPull(edgeEffect, deltaDistance, displacement);
        return true;
    }

    /**
     * Pulls the given edge effect by the given distance at the given displacement.
     *
     * @param edgeEffect The EdgeEffect to use.
     * @param deltaDistance Change in distance since the last call.
     * @param displacement The displacement from the starting side of the effect of the point
     *                     initiating the pull.
     */
    public static void onPull(@NonNull EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // The two-argument onPull used here requires API 21.
        EdgeEffectCompatApi21.onPull(edgeEffect, deltaDistance, displacement);
    }

    /**
     * Draws the wrapped edge effect into the provided canvas.
     *
     * @param canvas Canvas to draw into
     * @return true if drawing should continue beyond this frame
     */
    @Deprecated
    public boolean draw(Canvas canvas) {
        return edgeEffect.draw(canvas);
    }

    /**
     * Immediately finishes the current animation.
     */
    @Deprecated
    public void finish() {
        edgeEffect.finish();
    }

    /**
     * Returns whether the wrapped edge effect has finished.
     */
    @Deprecated
    public boolean isFinished() {
        return edgeEffect.isFinished();
    }

    /**
     * Lets the effect absorb an impact at the given velocity.
     * @param velocity Velocity of the ongoing impact in pixels/sec
     */
    @Deprecated
    public boolean onAbsorb(int velocity) {
        edgeEffect.onAbsorb(velocity);
        // Always reports true after passing the velocity on.
        return true;
    }

    /**
     * Releases the edge effect.
     *
     * @return whether the wrapped edge effect has finished after the release.
     */
    @Deprecated
    public boolean release() {
        edgeEffect.onRelease();
        // Finished state is read right after onRelease.
        return edgeEffect.isFinished();
    }

    /**
     * Set the size of this edge effect in pixels.
     *
     * @param width Effect width in pixels
     * @param height Effect height in pixels
     */
    @Deprecated
    public void setSize(int width, int height) {
        edgeEffect.setSize(width, height);
    }

    /**
     * Version-specific calls sit in their own classes and are reached only after the SDK check.
     */
    @RequiresApi(21)
    public static class EdgeEffectCompatApi21 {
        private EdgeEffectCompatApi21() {
        }

        @DoNotInline
        public static void onPull(EdgeEffect edgeEffect, float dx, float y) {
            edgeEffect.onPull(dx, y);
        }
    }

    @RequiresApi(31)
    public static class EdgeEffectCompatApi31 {
        private EdgeEffectCompatApi31() {
        }

        @DoNotInline
        public static EdgeEffect create(Context context, AttributeSet attr) {
            try {
                return new EdgeEffect(context, attr);
            } catch (Throwable t) {
                // Fall back to an effect without attributes
                return new EdgeEffect(context);
            }
        }

        @DoNotInline
        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable t) {
                // Any failure reads as no stretch, the same value returned below API 31.
                return 0f;
            }
        }

        @DoNotInline
        public static float onPullDistance(EdgeEffect edgeEffect, float dx, float y) {
            try {
                return edgeEffect.onPullDistance(dx, y);
            } catch (Throwable t) {
                // After a failure the pull is still applied, but 0 is reported as consumed. The
                // pre-31 path instead reports the whole delta.
                edgeEffect.onPull(dx, y);
                return 0f;
            }
        }
    }
}
