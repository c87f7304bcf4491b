// Stand-in for MPAndroidChart (a fork not served by Maven Central): maps data values to pixels and back.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {
    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final Matrix mMatrixOffset = new Matrix();
    protected final ViewPortHandler mViewPortHandler;
    private final Matrix mPixelToValue = new Matrix();
    private final Matrix mAll = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /** Scales the value range [xChartMin, +deltaX] x [yChartMin, +deltaY] onto the content area. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = mViewPortHandler.contentWidth() / (deltaX == 0 ? 1f : deltaX);
        float scaleY = mViewPortHandler.contentHeight() / (deltaY == 0 ? 1f : deltaY);
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset(boolean inverted) {
        mMatrixOffset.reset();
        if (!inverted) {
            mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(),
                    mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
        } else {
            mMatrixOffset.setTranslate(mViewPortHandler.offsetLeft(), -mViewPortHandler.offsetTop());
            mMatrixOffset.postScale(1.0f, -1.0f);
        }
    }

    Matrix all() {
        mAll.set(mMatrixValueToPx);
        mAll.postConcat(mViewPortHandler.getMatrixTouch());
        mAll.postConcat(mMatrixOffset);
        return mAll;
    }

    /** Converts pairs of (x, y) values in place into pixel positions. */
    public void pointValuesToPixel(float[] pts) {
        all().mapPoints(pts);
    }

    /** The (x, y) values under a pixel position. */
    public float[] getValuesByTouchPoint(float x, float y) {
        float[] pts = new float[]{x, y};
        all().invert(mPixelToValue);
        mPixelToValue.mapPoints(pts);
        return pts;
    }
}
