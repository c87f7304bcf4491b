// Stand-in for MPAndroidChart (a fork not served by Maven Central): a chart with x and y axes that pans, zooms and highlights by touch. The drawing pipeline is run by the subclass's onDraw; this base draws only the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.LegendRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * This stub extends View directly, whereas the library's BarLineChartBase extends Chart, a
 * ViewGroup, so members the library keeps in Chart, such as setData and the no-data text, are
 * declared here instead.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData = null;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected DataRenderer mRenderer;
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;
    protected Legend mLegend;
    protected LegendRenderer mLegendRenderer;
    protected Description mDescription;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected boolean mDrawGridBackground = false;
    protected boolean mClipValuesToContent = false;
    protected OnChartGestureListener mGestureListener;
    protected String mNoDataText = "No chart data available.";
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridBackgroundPaint = new Paint();
    private boolean mCustomViewPortEnabled = false;
    private float[] mCustomOffsets = new float[4];
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        mAnimator = new ChartAnimator();
        mViewPortHandler = new ViewPortHandler();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mLegend = new Legend();
        mLegendRenderer = new LegendRenderer(mViewPortHandler, mLegend);
        mDescription = new Description();
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // In this stub a tap only reaches the listener, while the library's chart also
                // highlights the tapped value by default.
                if (mGestureListener != null) mGestureListener.onSingleTapUp(e);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mGestureListener != null) mGestureListener.onLongPress(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap does not zoom in this stub, unlike the library's chart, which zooms
                // in on a double tap by default.
                if (mGestureListener != null) mGestureListener.onDoubleTap(e);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (mGestureListener != null) mGestureListener.onFling(e1, e2, velocityX, velocityY);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (isFullyZoomedOut()) {
                    // nothing to pan: the drag moves the highlight instead
                    highlightValue(getHighlightByTouchPoint(e2.getX(), e2.getY()));
                } else {
                    // Dragging pans only along x here, while the library's drag also pans along y
                    // when the chart is zoomed in on y.
                    Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
                    m.postTranslate(-distanceX, 0);
                    mViewPortHandler.refresh(m);
                    invalidate();
                }
                if (mGestureListener != null) mGestureListener.onScroll(e2, distanceX, distanceY);
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (mGestureListener != null) mGestureListener.onScaleBegin(null, ViewPortHandler.ScaleAxis.X);
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = detector.getScaleFactor();
                Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
                // Pinch zoom scales only x in this stub, whereas the library's chart can also
                // scale y, or both axes together when pinch zoom is on.
                m.postScale(scale, 1f, detector.getFocusX() - mViewPortHandler.contentLeft(), 0);
                mViewPortHandler.refresh(m);
                invalidate();
                if (mGestureListener != null) mGestureListener.onScale(null, scale, 1f);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (mGestureListener != null) mGestureListener.onScaleEnd(null, ViewPortHandler.ScaleAxis.X);
            }
        });
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data == null) {
            invalidate();
            return;
        }
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        mLegendRenderer.computeLegend(mData);
        calculateOffsets();
    }

    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    /** Fits the y range to the entries in view. */
    protected void autoScale() {
        if (mData == null) return;
        float[] left = mLeftAxisTransformer.getValuesByTouchPoint(mViewPortHandler.contentLeft(), 0);
        float[] right = mLeftAxisTransformer.getValuesByTouchPoint(mViewPortHandler.contentRight(), 0);
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() < left[0] || e.getX() > right[0]) continue;
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        if (min > max) return;
        mAxisLeft.calculate(min, max);
        mAxisRight.calculate(min, max);
        calculateOffsets();
    }

    protected void calculateOffsets() {
        // Only custom offsets shape the content area in this stub, whereas the library otherwise
        // computes the offsets from the legend, the axis labels and any extra offsets before
        // restraining the viewport.
        if (mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(mCustomOffsets[0], mCustomOffsets[1], mCustomOffsets[2], mCustomOffsets[3]);
        }
        prepareOffsetMatrix();
        prepareValuePxMatrix();
    }

    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    protected void prepareOffsetMatrix() {
        mRightAxisTransformer.prepareMatrixOffset(mAxisRight.isInverted());
        mLeftAxisTransformer.prepareMatrixOffset(mAxisLeft.isInverted());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            mViewPortHandler.setChartDimens(w, h);
            calculateOffsets();
            mViewPortHandler.refresh(mViewPortHandler.getMatrixTouch());
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return false;
        boolean handled = mScaleDetector.onTouchEvent(event);
        handled = mGestureDetector.onTouchEvent(event) || handled;
        return handled || super.onTouchEvent(event);
    }

    protected void drawGridBackground(Canvas c) {
        if (mDrawGridBackground) {
            c.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
    }

    protected void drawDescription(Canvas c) {
        if (!mDescription.isEnabled() || mDescription.getText() == null || mDescription.getText().isEmpty()) return;
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(mDescription.getText(), getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset(),
                getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset(), mDescPaint);
    }

    /** This chart has no marker view to draw. */
    protected void drawMarkers(Canvas canvas) {
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public boolean isClipValuesToContentEnabled() {
        return mClipValuesToContent;
    }

    public boolean isFullyZoomedOut() {
        return mViewPortHandler.isFullyZoomedOut();
    }

    /** The highlight of the entry of the first data set nearest to the touched x. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // Only the first data set is searched here, by x alone, whereas the library's highlighter
        // picks the closest entry across all data sets by its pixel distance in both x and y.
        if (mData == null || mData.getDataSetCount() == 0) return null;
        float[] values = mRightAxisTransformer.getValuesByTouchPoint(x, y);
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(0);
        Entry e = set.getEntryForXValue(values[0]);
        if (e == null) return null;
        return new Highlight(e.getX(), e.getY(), 0);
    }

    public Entry getEntryByTouchPoint(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null) return null;
        return mData.getDataSetByIndex(h.getDataSetIndex()).getEntryForXValue(h.getX());
    }

    public void highlightValue(Highlight high) {
        // The highlight is stored without checking that it matches an entry, whereas the library's
        // chart drops a highlight whose entry is not found.
        mIndicesToHighlight = high == null ? null : new Highlight[]{high};
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /** Pans so that the given x value sits at the left edge of the content. */
    public void moveViewToX(float xValue) {
        Runnable move = () -> {
            float[] pts = new float[]{xValue, 0f};
            mRightAxisTransformer.pointValuesToPixel(pts);
            Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
            m.postTranslate(mViewPortHandler.contentLeft() - pts[0], 0);
            mViewPortHandler.refresh(m);
            invalidate();
        };
        if (mViewPortHandler.hasChartDimens()) {
            move.run();
        } else {
            post(move);
        }
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mCustomOffsets = new float[]{left, top, right, bottom};
        calculateOffsets();
        invalidate();
    }

    /** Zooms in so the x scale is at least scaleX. */
    public void setScaleMinima(float scaleX, float scaleY) {
        // This stub ignores scaleY, whereas the library also sets the minimum y scale.
        mViewPortHandler.setMinimumScaleX(scaleX);
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setRendererRightYAxis(YAxisRenderer rendererRightYAxis) {
        mAxisRendererRight = rendererRightYAxis;
    }

    public void setRendererLeftYAxis(YAxisRenderer rendererLeftYAxis) {
        mAxisRendererLeft = rendererLeftYAxis;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }
}
