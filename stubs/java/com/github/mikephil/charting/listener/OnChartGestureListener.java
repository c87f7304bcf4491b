// Stand-in for MPAndroidChart (a fork not served by Maven Central): callbacks for the touch gestures a chart receives.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

import com.github.mikephil.charting.utils.ViewPortHandler;

public interface OnChartGestureListener {
    void onLongPress(MotionEvent me);

    void onSingleTapUp(MotionEvent me);

    void onDoubleTap(MotionEvent me);

    void onFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void onScroll(MotionEvent me2, float dX, float dY);

    void onScaleBegin(MotionEvent me, ViewPortHandler.ScaleAxis axis);

    void onScale(MotionEvent me, float scaleX, float scaleY);

    void onScaleEnd(MotionEvent me, ViewPortHandler.ScaleAxis axis);
}
