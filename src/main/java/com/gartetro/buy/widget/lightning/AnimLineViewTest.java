/*
 * Draws an animated value line inside a circular clip, with a dashed, labelled value grid behind
 * it that scrolls so the newest point stays at the view's centre. Values and their gaps live in
 * two parallel lists, filled either in bulk by loadValues or one at a time by addValue. Each new
 * value starts a one-second animator whose progress, from 0 to 1, stretches the newest segment and
 * shifts the grid. Every frame, onDraw recomputes sizes and scale, clips to a circle, draws the
 * grid, then draws the curve. The canvas save made by clipCircle is restored only at the end of
 * drawCurve, so that order matters.
 */
package com.gartetro.buy.widget.lightning;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.gartetro.base.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ClickGuard;
import unnamed.TextMeasureUtils;
import unnamed.CommonUtils;

public class AnimLineViewTest extends View {
    /**
     * The two lists are parallel: intervals.get(i) is the horizontal gap, in seconds or repeat
     * counts, between values i-1 and i. drawCurve never reads the gap at index 0.
     */
    public volatile List<Float> values;
    public volatile List<Integer> intervals;

    public float lastInput;//记录上次接受到的原始数据
    public long lastTime;//记录最后的时间

    public float width;
    public float height;

    public float stepX;
    public float stepY;

    public float currentX;//记录每次绘图时当前最后的x坐标节点
    public float currentY;

    /**
     * Animation fraction from 0 to 1, applied to the newest segment and to the grid shift.
     * loadValues sets it to 1 so a bulk load is drawn fully at once.
     */
    public float progress;

    public float valueUnit;//每条刻线代表的数值

    public String typeCode;

    public NumberFormat decimalFormat = NumberFormat.getNumberInstance();
    public NumberFormat integerFormat = NumberFormat.getNumberInstance();

    /**
     * Set by loadValues. The next differing value from addValue then joins the loaded series with
     * repeatCount added to its gap.
     */
    public boolean pendingUpdate;//待更新的
    public int repeatCount;

    private ValueAnimator valueAnimator;

    public AnimLineViewTest(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        values = new ArrayList<>();
        intervals = new ArrayList<>();
        decimalFormat.setMinimumFractionDigits(2);//最小小数位数为2
        decimalFormat.setMaximumFractionDigits(2);
        integerFormat.setMinimumFractionDigits(0);//最小小数位数为0
        integerFormat.setMaximumFractionDigits(0);
    }

    //裁剪画布为圆形
    public final void clipCircle(Canvas canvas) {
        canvas.save();
        Path path = new Path();
        // The ring width scales 25 units of a 795-wide design to the view. For example, a width of
        // 795 gives a 25 px ring and a clip radius of 372.5 px, centred at half the width on both
        // axes.
        float space = (width * 25f / 795);//外环宽度（相对设计图）
        path.addCircle(getMeasuredWidth() / 2, getMeasuredWidth() / 2, getMeasuredWidth() / 2 - space, Path.Direction.CCW);
        canvas.clipPath(path);
    }


    //画曲线
    public final void drawCurve(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        if (values.size() <= 1) {
            return;
        }
        lastInput = values.get(values.size() - 1);

        int color = Color.parseColor("#79B7FF");
        float strokeWidth = ClickGuard.dp2px(getContext(), 1.2f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        int end = values.size() - 1;


        // Walks from the newest value leftwards. The newest segment's length and rise are
        // multiplied by progress, so as that segment grows, every older point slides out from the
        // centre. Example: width 400 gives stepX 4, so a 3-second gap spans 12 px, or 6 px at
        // progress 0.5.
        for (int i = end; i >= 1; i--) {
            float value = values.get(i);
            float lastValue = values.get(i - 1);

            currentX = i == end ? (getMeasuredWidth() / 2) : currentX;
            currentY = i == end ? (getMeasuredHeight() / 2) : currentY;

            float nextX = i == end ? (currentX - intervals.get(i) * stepX * this.progress) : (currentX - intervals.get(i) * stepX);
            // A newer value above the older one puts the older point lower on screen, since y
            // grows downward.
            float nextY = i == end ? (currentY + (value - lastValue) * stepY * this.progress) : (currentY + (value - lastValue) * stepY);

            canvas.drawLine(currentX
                    , currentY
                    , nextX
                    , nextY
                    , paint);

            currentX = nextX;
            currentY = nextY;
        }
        // Pairs with the save made in clipCircle.
        canvas.restore();
    }

    //画刻度
    public final void drawGrid(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        if (values.size() <= 0) {
            return;
        }
        int color = Color.parseColor("#f0f0f0");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.6f);
        float[] floats = {10, 10, 10, 10};
        DashPathEffect dashPathEffect = new DashPathEffect(floats, 1);
        paint.setPathEffect(dashPathEffect);//设置虚线

        Paint rightSamll = new Paint();
        Paint rightText = new Paint();
        float BigTextSize = getResources().getDimension(R.dimen.dimen_9sp);
        float smallTextSize = getResources().getDimension(R.dimen.dimen_12sp);
        float baseLine = TextMeasureUtils.getSampleTextHeight(BigTextSize) / 2f;
        float smallBaseLine = TextMeasureUtils.getSampleTextHeight(smallTextSize) / 2f;

        rightText.setTextSize(BigTextSize);
        rightSamll.setTextSize(smallTextSize);
        rightText.setAntiAlias(true);
        rightSamll.setAntiAlias(true);
        rightText.setColor(Color.parseColor("#00CE64"));
        rightSamll.setColor(Color.parseColor("#00CE64"));
        // With a single value both points coincide, so lastPrice is 0 and the grid does not move.
        float lastPoint = values.get(values.size() - 1);
        float secondLastPoint = (values.size() == 1) ? lastPoint : values.get(values.size() - 2);
        float lastPrice = lastPoint - secondLastPoint;//最后两个值的差
        float lastVerticalMoveDistance = stepY * lastPrice * this.progress;//当前在竖直方向上位移的距离

        // Counts how many whole grid steps the latest change spans, so enough extra lines are
        // drawn to cover the shift.
        int moveUnit = Math.round(lastPrice < 0 ? -lastPrice / valueUnit : lastPrice / valueUnit);//竖直方向移动的刻度

        //当前动画进度的值
        float currentPrice = secondLastPoint + lastPrice * this.progress;

        // An empty result leaves every label in its initial colour.
        String shP1 = SPUtils.getInstance().getString(typeCode + "close", "");//收盘价

        //最顶端刻线的值：最新值向上取4个刻度并对齐到刻度单位
        float baseValue = (valueUnit * 4 + lastPoint) % valueUnit == 0
                ? lastPoint + valueUnit * 4
                : valueUnit * 4 + lastPoint + (valueUnit - (lastPoint + valueUnit * 4) % valueUnit);

        // Nine lines cover the eight h/8 gaps of the view, plus moveUnit more for the shifted
        // area. baseValue rounds up: latest 100.3 with unit 1 gives 104.3, then 105. Example:
        // height 800, unit 1, previous 100 and latest 102 give baseValue 106. Line i = 4 (value
        // 102) lands at (-6 + 4 + 4) * 100 + 2 * 100 * progress, which at progress 1 reaches 400,
        // the centre.
        for (int i = 0; i < moveUnit + 9; i++) {
            //最顶端刻线相对倒数第二个值的偏移量
            float lastPriceOffest = baseValue - secondLastPoint;
            //刻线的Y值
            float position = (-(lastPriceOffest) / valueUnit + i+4) * (this.height / 8) + lastVerticalMoveDistance;
            //显示的数值默认是整数，HG_NI保留两位小数
            String string = integerFormat.format(baseValue - valueUnit * i);
            // Labels use whole numbers unless typeCode is HG_NI, whose 0.01 unit needs two
            // decimals.
            switch (typeCode) {
                case "HG_NI":
                    string = decimalFormat.format(baseValue - valueUnit * i);
                    break;
            }
            string = CommonUtils.normalizeNumber(string);
            canvas.drawLine(0, position, width, position, paint);
            float margin = (width * 25f / 795);
            // Labels above the stored close get one colour, those below another, and an equal one
            // a third.
            if (TextUtils.isEmpty(shP1)) {
                // 无收盘价时保持默认颜色
            } else if (Float.valueOf(string) > Float.valueOf(shP1)) {
                rightText.setColor(Color.parseColor("#FFFF5376"));
                rightSamll.setColor(Color.parseColor("#FFFF5376"));
            } else if (Float.valueOf(string) < Float.valueOf(shP1)) {
                rightText.setColor(Color.parseColor("#FF00CE64"));
                rightSamll.setColor(Color.parseColor("#FF00CE64"));
            } else {
                rightText.setColor(Color.parseColor("#FF323232"));
                rightSamll.setColor(Color.parseColor("#FF323232"));
            }
            String price = string;
            // Exact equality happens only when the animated value lands on a tick, for instance at
            // progress 1 when the latest value is a multiple of valueUnit. That label uses
            // rightSamll, sized from dimen_12sp instead of dimen_9sp.
            if (currentPrice == Float.valueOf(price)) {
                canvas.drawText(price
                        , width - (TextMeasureUtils.getTextWidth(smallTextSize, String.valueOf(price)) + 25 + margin)
                        , position + smallBaseLine
                        , rightSamll);
            } else {
                canvas.drawText(price
                        , width - (TextMeasureUtils.getTextWidth(BigTextSize, String.valueOf(price)) + 25 + margin)
                        , position + baseLine
                        , rightText);
            }
        }
    }

    //更新宽高及每单位的移动距离
    public final void updateScale() {
        width = (float) getMeasuredWidth();//获取view绘制的宽度
        height = (float) getMeasuredHeight();//获取view 绘制的高度
        valueUnit = 1.0f;
        if (!TextUtils.isEmpty(typeCode)) {
            switch (typeCode) {
                case "HG_NI":
                    valueUnit = 0.01f;
                    break;
                default:
                    valueUnit = 1.0f;
                    break;
            }
        }
        stepX = width * 0.01f;//X轴增长值是view宽度的百分之一
        // One valueUnit of change moves a point by h/8, the spacing of the grid lines, so for
        // HG_NI a change of 0.01 equals one line.
        stepY = height / 8 / valueUnit;
    }

    //添加单个值
    public void addValue(String value) {
        float v;
        try {
            v = Float.valueOf(value);//添加的值
        } catch (Exception e) {
            return;
        }
        // The first differing value after a bulk load skips trimming and the 2-second floor. Its
        // gap adds the seconds since the load to repeatCount. Equality here is checked against the
        // last list entry, not lastInput.
        if (pendingUpdate && values.size() > 0) {
            if (v != values.get(values.size() - 1)) {
                values.add(v);
                intervals.add(repeatCount + (int) ((System.currentTimeMillis() - lastTime) / 1000));
                lastTime = System.currentTimeMillis();
                lastInput = v;
                pendingUpdate = false;
                startAnimation();
            } else {
                return;
            }
            return;
        }
        if (v == lastInput) {
            return;
        }
        // Keeps at most 100 points by dropping the oldest value and its gap together.
        if (values.size() >= 100) {
            values.remove(0);
            intervals.remove(0);
        }

        lastInput = v;
        if (intervals.size() == 0) {
            values.add(v);
            // A first single value gets a fixed gap of 6, which drawCurve does not read while it
            // is the only point.
            intervals.add(values.size() - 1, 6);
            lastTime = System.currentTimeMillis();
        } else {
            values.add(v);
            // Whole seconds since the previous value, at least 2.
            int interval = (int) ((System.currentTimeMillis() - lastTime) / 1000);
            interval = interval < 2 ? 2 : interval;
            intervals.add(values.size() - 1, interval);
            lastTime = System.currentTimeMillis();
        }
        startAnimation();
    }

    //添加不定个数的数组
    public void loadValues(List<String> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Bulk loading only seeds an empty series; later calls are ignored.
        if (values.size() > 0) {
            return;
        }
        String lastValue = "&";
        int repeat = 1;//记录相同的个数
        // Runs of equal strings collapse into one value, and the next value gets the run length as
        // its gap. Matching is on text, so "5" and "5.0" count as different. Example:
        // ["5","5","5","6","6"] gives values [5, 6], intervals [0, 3] and repeatCount 2.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                try {
                    values.add(Float.valueOf(list.get(0)));
                    intervals.add(0);
                    lastValue = list.get(0);
                    repeat = 1;
                } catch (Exception e) {
                }
            } else {
                if (TextUtils.equals(list.get(i), lastValue)) {
                    if (intervals.size() > 0) {
                        repeat++;
                    }
                } else {
                    lastValue = list.get(i);
                    try {
                        values.add(Float.valueOf(lastValue));
                        intervals.add(repeat);
                        repeat = 1;
                    } catch (Exception e) {
                    }
                }
            }
        }
        // The length of the final run is kept so addValue can add it to the next gap.
        repeatCount = repeat;
        pendingUpdate = true;
        progress = 1f;
        postInvalidate();
        lastTime = System.currentTimeMillis();
    }

    public final void startAnimation() {
        this.progress = 0f;
        // Cancelling the previous animator leaves only one listener driving progress.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the fraction and requests a redraw, so the curve and grid move
                // together.
                progress = animation.getAnimatedFraction();
                postInvalidate();
            }
        });
        valueAnimator.setDuration(1000L);
        valueAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateScale();
        clipCircle(canvas);
        drawGrid(canvas);
        drawCurve(canvas);
    }

    public float getOutShaderWidth(){
        // Scales 245 dp by 24/795, the same design-ratio form that clipCircle uses for its ring.
        return ClickGuard.dp2px(getContext(), 245f) * 24f / 795;
    }
    public void setTypeCode(String code) {
        // Takes effect on the next draw, where updateScale picks valueUnit and drawGrid picks the
        // label format.
        typeCode = code;
    }
}
