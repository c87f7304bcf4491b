/*
 * Reusable task that maps a target point and centres a view's transformer on it. obtain takes a
 * task from the shared pool and fills in its fields. run writes toX and toY into the points
 * buffer, maps them in place with the mapper, passes the result to centerOn, and then returns the
 * task to the pool. A task must not be reused after it has run.
 */
package unnamed;

import android.view.View;

/**
 * Pooled task that maps a point with the mapper and hands it to the transformer.
 */
public class PooledMoveTask extends BaseRunnableTask {

    public static ObjectPool<PooledMoveTask> POOL;

    static {
        // The pool is created with 2 and an empty template task whose instantiate() builds further
        // tasks from its fields.
        POOL = ObjectPool.create(2, new PooledMoveTask(null, 0, 0, null, null));
        POOL.setReplenishPercentage(0.5f);
    }

    public PooledMoveTask(MatrixTransformer transform, float toX, float toY, PointMapper mapper, View view) {
        super(transform, toX, toY, mapper, view);
    }

    @Override
    public void run() {
        // points is overwritten in place, so centerOn receives the mapped coordinates rather than
        // toX and toY.
        float[] pM = points;
        pM[0] = toX;
        pM[1] = toY;
        mapper.mapPoints(pM);
        transformer.centerOn(points, view);
        recycle(this);
    }

    public static void recycle(PooledMoveTask task) {
        POOL.recycle(task);
    }

    public static PooledMoveTask obtain(MatrixTransformer transformer, float toX, float toY, PointMapper mapper, View view) {
        PooledMoveTask task = POOL.get();
        task.transformer = transformer;
        task.toX = toX;
        task.toY = toY;
        task.mapper = mapper;
        task.view = view;
        return task;
    }

    @Override
    public ObjectPool.Poolable instantiate() {
        PooledMoveTask result = new PooledMoveTask(transformer, toX, toY, mapper, view);
        return result;
    }
}
