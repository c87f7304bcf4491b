// Stand-in for MPAndroidChart (a fork not served by Maven Central): the content area of a chart and its zoom/pan matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Holds the content area and the touch matrix, clamped along x only.
 */
public class ViewPortHandler {
    /** The axis a pinch scales along. */
    public enum ScaleAxis {
        X, Y, XY
    }

    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    private float mMinScaleX = 1f;
    /**
     * Fixed at 50 with no setter, while the library's maximum defaults to Float.MAX_VALUE and can
     * be set.
     */
    private float mMaxScaleX = 50f;
    private final float[] matrixBuffer = new float[9];

    public void setChartDimens(float width, float height) {
        float offsetLeft = offsetLeft();
        float offsetTop = offsetTop();
        float offsetRight = offsetRight();
        float offsetBottom = offsetBottom();
        mChartHeight = height;
        mChartWidth = width;
        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public boolean hasChartDimens() {
        return mChartHeight > 0 && mChartWidth > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public float getScaleX() {
        mMatrixTouch.getValues(matrixBuffer);
        return matrixBuffer[Matrix.MSCALE_X];
    }

    public float getTransX() {
        mMatrixTouch.getValues(matrixBuffer);
        return matrixBuffer[Matrix.MTRANS_X];
    }

    public void setMinimumScaleX(float xScale) {
        mMinScaleX = Math.max(1f, xScale);
        limitTransAndScale(mMatrixTouch);
    }

    public boolean isFullyZoomedOut() {
        return getScaleX() <= mMinScaleX && getScaleX() <= 1f;
    }

    /** Applies a new touch matrix, keeping the scale within its limits and the content in view. */
    public Matrix refresh(Matrix newMatrix) {
        // No chart view is redrawn here, unlike the library's refresh, which takes the chart and
        // can invalidate it.
        mMatrixTouch.set(newMatrix);
        limitTransAndScale(mMatrixTouch);
        return mMatrixTouch;
    }

    public void limitTransAndScale(Matrix matrix) {
        matrix.getValues(matrixBuffer);
        float scaleX = Math.min(Math.max(mMinScaleX, matrixBuffer[Matrix.MSCALE_X]), mMaxScaleX);
        float width = contentWidth();
        float maxTransX = 0f;
        float minTransX = -width * (scaleX - 1f);
        float transX = Math.min(Math.max(matrixBuffer[Matrix.MTRANS_X], minTransX), maxTransX);
        matrixBuffer[Matrix.MSCALE_X] = scaleX;
        matrixBuffer[Matrix.MTRANS_X] = transX;
        // Y scale and translation are forced back to 1 and 0. MPAndroidChart clamps them within
        // their own limits, as it does for X.
        matrixBuffer[Matrix.MSCALE_Y] = 1f;
        matrixBuffer[Matrix.MTRANS_Y] = 0f;
        matrix.setValues(matrixBuffer);
    }

    public boolean isInBoundsX(float x) {
        return x >= mContentRect.left - 1 && x <= mContentRect.right + 1;
    }
}
