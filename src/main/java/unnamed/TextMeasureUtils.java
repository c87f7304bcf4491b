package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;

public class TextMeasureUtils {
    // 除数
    public static BigDecimal ONE = new BigDecimal("1");

    /**
     * 获取文本的高度
     * @param fontSize  文本大小
     * @return          获取文本的高度
     */
    public static float getTextHeight(float fontSize) {
        //创建画笔
        Paint paint = new Paint();
        paint.setTextSize(fontSize);//设置字体大小
        //获取字体度量
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        //获取文字的高度
        return (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    /**
     * 获取文本的宽度
     * @param paint     画笔
     * @param text      文本
     * @return          文本的宽度
     */
    public static float measureText(Paint paint, String text) {
        return paint.measureText(text);
    }

    /**
     * 线程安全的查找数组的最大值，最小值
     * @param r         数组
     * @return          {最大值, 最小值}
     */
    public synchronized static float[] findMaxMin(float[] r) {
        if(r != null && r.length != 0) {
            // Sorts a copy so the caller's array keeps its order. Returns {max, min}. Null or
            // empty input gives {0, 0}.
            float[] result = r.clone();
            Arrays.sort(result);
            return new float[]{result[result.length - 1], result[0]};
        } else {
            return new float[]{0.0F, 0.0F};
        }
    }


    /**
     * 线程安全的以基准值为中心，计算能包含最大值和最小值的坐标范围
     * @param maxValue              数组的最大值
     * @param minValue              数组的最小值
     * @param minAxisValue          基准值
     * @return                      {基准值 + 偏移量, 基准值 - 偏移量}
     */
    public synchronized static double[] computeAxisRange(double maxValue, double minValue, double minAxisValue) {
        double offset = 0.0D;
        // The offset is the larger distance from the base to either extreme, widened by 7.5%. Max
        // 12, min 4, base 10 gives distances 2 and 6, offset 6.45, result {16.45, 3.55}.
        if(Math.abs(maxValue - minAxisValue) > Math.abs(minAxisValue - minValue)) {
            offset = Math.abs(maxValue - minAxisValue);
        } else {
            offset = Math.abs(minAxisValue - minValue);
        }

        offset *= 1.075D;
        minValue = minAxisValue + offset;
        maxValue = minAxisValue - offset;
        return new double[]{minValue, maxValue};
    }

    /**
     * 文本的高度
     * @param fontSize  文本大小
     * @return          文本的高度
     */
    public static int getSampleTextHeight(float fontSize) {
        Paint paint = new Paint(1);
        paint.setTextSize(fontSize);
        Rect bounds = new Rect();
        // Measures the fixed sample "8.88", so the height does not depend on the real text.
        paint.getTextBounds("8.88", 0, 4, bounds);
        return bounds.height();
    }

    /**
     * 字符串在图表中占据的宽度
     * @param fontSize  文本大小
     * @param text      字符串
     * @return          字符串在图表中占据的宽度
     */
    public static int getTextWidth(float fontSize, String text) {
        Paint paint = new Paint(1);
        paint.setTextSize(fontSize);
        Rect bounds = new Rect();
        // Text must not be null. Bounds width is the inked width and can differ from measureText.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    /**
     * 百分比
     * @param percent   比例
     * @return          百分比字符串
     */
    public static String formatPercent(double percent)
    {
        // Always two decimals: 0.1234 gives "12.34%", 0.5 gives "50.00%".
        DecimalFormat df = new DecimalFormat("0.00");
        df.setMaximumFractionDigits(2);
        return df.format(percent * 100)+"%";
    }

    /**
     * 根据精确的小数点位数，自动四舍五入
     *
     * @param source         原始数据
     * @param scale               精度,几位数
     * @return               四舍五入后的值
     */
    public static double roundToScale(double source, int scale)
    {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }
        // The decimal string form makes 2.675 at scale 2 round half-up to 2.68. Dividing by ONE
        // only applies the scale and rounding.
        BigDecimal b = new BigDecimal(Double.toString(source));
        return b.divide(ONE, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
