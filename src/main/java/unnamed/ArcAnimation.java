/*
 * Moves a point in a straight line from (startX, startY) to (targetX, targetY) as phase advances,
 * then passes the point through mapper and transformer for the view. Instances are pooled: obtain
 * takes one from POOL and overwrites every field, including the animator's duration, so no earlier
 * use leaks through. recycle and onRecycle hand an instance back to POOL.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("NewApi")
public class ArcAnimation extends BaseAnimation {

    public ArcAnimation(MatrixTransformer transformer, float targetX, float targetY, PointMapper mapper, View view, float startX, float startY, long duration) {
        super(transformer, targetX, targetY, mapper, view, startX, startY, duration);
    }

    public static ObjectPool<ArcAnimation> POOL = ObjectPool.a(4, new ArcAnimation(null, 0.f, 0.f, null, null, 0.f, 0.f, 0));
    static {
        POOL.l(0.5f);
    }

    public static ArcAnimation obtain(MatrixTransformer transformer, float targetX, float targetY, PointMapper mapper, View view, float startX, float startY, long duration) {
        ArcAnimation line = POOL.b();
        line.transformer = transformer;
        line.targetX = targetX;
        line.targetY = targetY;
        line.mapper = mapper;
        line.view = view;
        line.startX = startX;
        line.startY = startY;
        // Duration is not stored in a field; it lives only on the animator, so each reuse must set
        // it again.
        line.animator.setDuration(duration);
        return line;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Linear interpolation from the start point to the target point
        points[0] = startX + (targetX - startX) * phase;
        points[1] = startY + (targetY - startY) * phase;
        // The same points array goes to mapper and then to transformer, e.g. startY 0, targetY 100
        // and phase 0.5 give 50 before mapping.
        mapper.mapPoints(points);
        transformer.apply(points, view);
    }

    @Override
    public ObjectPool.a a() {
        // Builds a blank instance with null collaborators and zero values, the same shape as the
        // template given to POOL.
        return new ArcAnimation(null, 0.f, 0.f, null, null, 0.f, 0.f, 0);
    }

    public static void recycle(ArcAnimation animation) {
        POOL.g(animation);
    }

    @Override
    public void onRecycle() {
        recycle(this);
    }
}
