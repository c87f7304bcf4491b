package unnamed;

import android.view.MotionEvent;

/**
 * Callbacks for touch gestures on a chart. Positions come from the MotionEvent passed in, and
 * fling velocities are in pixels per second.
 */
public interface GestureListener {

    /**
     * 长时间轻敲给定位置的图标图表。
     */
    void onLongPress(MotionEvent me);

    /**
     * 轻敲给定坐标的图标图表。
     */
    void onSingleTapUp(MotionEvent me);

    /**
     * 触摸给定坐标的图标图表两次。
     */
    void onDoubleTap(MotionEvent me);

    /**
     * 划过给定坐标的图标图表。
     *
     * @param velocityX X轴，pixels/second
     * @param velocityY Y轴，pixels/second
     */
    void onFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    /**
     * 在执行缩放或拖动手势时，图标图表滚动给定的组件。
     *
     * @param dX  X轴上的距离
     * @param dY  Y轴上的距离
     */
    void onScroll(MotionEvent me2, float dX, float dY);

    /**
     * 给出缩放手势的开始。
     *
     * @param axis 沿其发生缩放的坐标轴。
     */
    void onScaleBegin(MotionEvent me, ViewportHandler.ScaleAxis axis);

    /**
     * 执行缩放手势的步骤。
     *
     * @param scaleX 通过该手势应用的x轴的比例
     * @param scaleY 通过该手势应用的y轴比例
     */
    void onScale(MotionEvent me, float scaleX, float scaleY);

    /**
     * 给定缩放手势的结束。
     *
     * @param axis 沿其执行缩放的坐标轴。
     */
    void onScaleEnd(MotionEvent me, ViewportHandler.ScaleAxis axis);
}
