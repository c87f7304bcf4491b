/*
 * Draws a crosshair overlay on a minute or hour chart: a horizontal and a vertical line through
 * the current CrossPoint, plus a price tag on the left, a time tag on top and a rate tag on the
 * right. A caller sets leftOffset and hands in a point with setQuote, which schedules a redraw.
 * onDraw then calls drawOverlay, which draws the lines and passes one shared Paint to the three
 * tag methods. Each tag method clamps its box so the tag stays inside the view, fills and outlines
 * the box, and then writes the text. typeCode and contract only change isHgNi and formatPrice.
 */
package com.gartetro.buy.ui.trade.minute_hour.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.gartetro.buy.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.CrossPoint;
import unnamed.PriceFormatter;
import unnamed.TextMeasureUtils;

public class CrossView extends View {
    public NumberFormat numberFormat;
    public String contract;
    public String typeCode;
    public float strokeWidth;
    public int borderColor;
    public int fillColor;
    public int textColor;
    public float textSize;

    /**
     * Horizontal shift added to every x coordinate the overlay draws, so the point's x is measured
     * from the start of the plot area rather than the view edge.
     */
    public float leftOffset;

    public CrossPoint quote;

    public CrossView(Context context, AttributeSet attrs) {
        super(context, attrs);
        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);
        strokeWidth = 0.001f;
        borderColor = Color.parseColor("#FFFF424A");
        fillColor = Color.parseColor("#FFFF424A");
        textColor = Color.parseColor("#ffffff");
        // Defaults are fixed here, so border, fill and text colours can only be changed afterwards
        // through the public fields.
        textSize = getResources().getDimension(R.dimen.dimen_10sp);;
    }
    /**
     * Shows whole values with no decimals and others with at most two, e.g. 12.0 gives "12" and
     * 3.14159 gives "3.14"; it changes the pattern of the format passed in, so the caller's format
     * is altered as well.
     */
    public static String applyFormat(double value, DecimalFormat format) {
        if (value == (long) value) {
            format.applyPattern("#");
        } else {
            format.applyPattern("#.##");
        }
        return format.format(value);
    }
    /**
     * 绘制十字线及左、上、右三个标签
     * @param canvas
     */
    public final void drawOverlay(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        String color = "#FF2D48";

        if(quote==null){return;}
        int colorValue = Color.parseColor(color);

        // The top time tag is one label high, so the vertical line starts below it.
        float labelHeight = TextMeasureUtils.getTextHeight(textSize);

        float upLine  =labelHeight;

        // The vertical line stops 70 pixels above the bottom edge.
        float downLine = this.getHeight() - 70f;

        // A negative coordinate means there is no point to show, so nothing is drawn.
        if (quote.y < 0 || quote.x < 0) {
            //cancel draw
        } else {
            Paint paint = new Paint();

            //画线
            paint.setAntiAlias(true);
            paint.setColor(colorValue);
            paint.setStrokeWidth(2f);
            paint.setStyle(Paint.Style.FILL);

            Paint priceTextPaint = new Paint();
            priceTextPaint.setAntiAlias(true);
            priceTextPaint.setTextSize(textSize);
            priceTextPaint.setColor(textColor);

            // Throws NumberFormatException if the quote's price is not a parsable number.
            double latestPrice = Double.parseDouble(this.quote.price);
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            String priceText = applyFormat(latestPrice, decimalFormat);
            // The 10 pixels of padding match the padding drawLeftPriceTag adds, so the horizontal
            // line starts at the right edge of the left tag.
            float priceTextWidth = TextMeasureUtils.measureText(priceTextPaint, priceText)+10 ;

            String hkRateText = TextMeasureUtils.formatPercent(quote.rate);
            // Measured the same way as in drawRightPriceTag, so the horizontal line ends at the
            // left edge of the right tag.
            float hkRateTextWidth = TextMeasureUtils.measureText(priceTextPaint, hkRateText)+10 ;


            // 画横线
            canvas.drawLine(priceTextWidth+leftOffset, quote.y,
                    getWidth() - hkRateTextWidth, quote.y, paint);
            // 画竖线
            canvas.drawLine(quote.x+leftOffset, upLine,
                     quote.x+leftOffset, downLine, paint);

            // 画左边标签
            drawLeftPriceTag(canvas, quote.y, priceText, paint);

            // 画上边标签
            drawTopTimeTag(canvas, quote.x, quote.getTimeText(), paint);
            // 画右边标签
            drawRightPriceTag(canvas, quote.y,quote.rate, paint);

            paint.reset();
        }
    }

    @Override
    public void onDraw(Canvas  canvas) {
        super.onDraw(canvas);
        drawOverlay(canvas);
    }

    public void setQuote(CrossPoint q) {
        this.quote = q;
        postInvalidate();
    }

    /**
     * Clamps the tag vertically to the view, e.g. with a label height of 20 and a vertical
     * position of 5, the top -5 becomes 0 and the bottom becomes 20. It then fills the box,
     * outlines it, and writes the text 5 pixels in from leftOffset.
     */
    public final void drawLeftPriceTag(Canvas canvas, float verticalPosition, String priceText, Paint paint) {
        paint.setTextSize(textSize);
        paint.setColor(textColor);

        // Sets the DIN typeface on the shared paint and loads it from assets on every call.
        paint.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"DIN-Regular.otf"));
        float textWidth = TextMeasureUtils.measureText(paint, priceText)+10 ;

        Paint strokePaint = new Paint();
        strokePaint.setColor(fillColor);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeWidth(strokeWidth);

        float labelHeight = TextMeasureUtils.getTextHeight(textSize);
        float labelTop = verticalPosition - labelHeight/2;
        float labelBottom = verticalPosition + labelHeight/2;
        // Only one side can overflow at a time, so the box is shifted rather than shrunk and keeps
        // its full label height.
        if (labelTop < 0) {
            labelTop = 0;
            labelBottom = labelHeight + labelTop;
        } else if (labelBottom > this.getHeight()) {
            labelBottom = this.getHeight();
            labelTop = labelBottom - labelHeight;
        }
        canvas.drawRect(
                leftOffset,
                labelTop,
                leftOffset +textWidth,
                labelBottom,
                strokePaint);
        strokePaint.setColor(borderColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(
                leftOffset,
                labelTop,
                leftOffset +textWidth,
                labelBottom,
                strokePaint);

        paint.setTextAlign(Paint.Align.LEFT);
        float sampleHeight = TextMeasureUtils.getSampleTextHeight(textSize);
        canvas.drawText(priceText, leftOffset+5,
                verticalPosition + sampleHeight/2, paint);
    }
    /**
     * Draws the percentage label against the right edge: the box runs from the text width plus 10
     * pixels of padding to one pixel inside the right edge, and the text is right-aligned 5 pixels
     * in. The vertical clamp is the same as for the left tag.
     */
    public final void drawRightPriceTag(Canvas canvas, float verticalPosition, double value, Paint paint) {
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        String hkRateText = TextMeasureUtils.formatPercent(value);
        float hkRateTextWidth = TextMeasureUtils.measureText(paint, hkRateText)+10 ;

        Paint strokePaint = new Paint();
        strokePaint.setColor(fillColor);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeWidth(strokeWidth);

        float labelHeight = TextMeasureUtils.getTextHeight(textSize);
        float labelTop = verticalPosition - labelHeight/2;
        float labelBottom = verticalPosition + labelHeight/2;
        if (labelTop < 0) {
            labelTop = 0;
            labelBottom = labelHeight + labelTop;
        } else if (labelBottom > this.getHeight()) {
            labelBottom = this.getHeight();
            labelTop = labelBottom - labelHeight;
        }
        //标签背景
        canvas.drawRect(this.getWidth()-hkRateTextWidth, labelTop,
                this.getWidth()-1, labelBottom, strokePaint);


        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(this.getWidth()-hkRateTextWidth, labelTop,
                this.getWidth()-1, labelBottom, strokePaint);

        paint.setTextAlign(Paint.Align.RIGHT);
        float sampleHeight = TextMeasureUtils.getSampleTextHeight(textSize);
        canvas.drawText(hkRateText, this.getWidth() -5,
                verticalPosition + 1*sampleHeight/2, paint);
    }

    /**
     * Centres a box of text width plus 20 pixels on the point's x, then clamps it to 0.8 from the
     * left and to width minus leftOffset minus 0.8 on the right, before shifting it by leftOffset.
     * With width 300, leftOffset 40, box width 60 and x 250, the box becomes 199.2 to 259.2 and is
     * drawn from 239.2 to 299.2.
     */
    public final void drawTopTimeTag(Canvas canvas, float horizontalPosition, String timeText, Paint paint) {
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        float textWidth = TextMeasureUtils.measureText(paint, timeText)+20;


        Paint strokePaint = new Paint();
        strokePaint.setColor(fillColor);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeWidth(strokeWidth);

        float labelLeft = horizontalPosition - textWidth/2;
        float labelRight = horizontalPosition + textWidth/2;
        // The right-edge check runs afterwards, so if a box is wider than the available space, the
        // right clamp decides where it ends up.
        if (labelLeft < 0) {
            labelLeft = 0.8f;
            labelRight = labelLeft + textWidth;
        }
        if (labelRight > this.getWidth()-leftOffset) {
            labelRight = this.getWidth()-leftOffset - 0.8f;
            labelLeft = labelRight - textWidth;
        }

        float labelHeight = TextMeasureUtils.getTextHeight(textSize);
        canvas.drawRect(
                leftOffset +labelLeft,
                0,
                leftOffset +labelRight,
                labelHeight,
                strokePaint);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(
                leftOffset +labelLeft,
                0,
                leftOffset +labelRight,
                labelHeight,
                strokePaint);
        float sampleHeight = TextMeasureUtils.getSampleTextHeight(textSize);
        // The text starts 10 pixels in, half the padding, and its baseline is centred in the tag
        // using the sample text height.
        canvas.drawText(timeText, leftOffset +labelLeft + 10, (labelHeight + sampleHeight)/2, paint);
    }

    /**
     * True only when typeCode is exactly "HG_NI"; a null or empty code gives false.
     */
    public final boolean isHgNi() {
        if (!TextUtils.isEmpty(typeCode)) {
            return TextUtils.equals("HG_NI", typeCode);
        }
        return false;
    }

    /**
     * With a non-empty contract, the price is cut toward zero as an int, e.g. 12.9 gives "12" and
     * -3.7 gives "-3", and values beyond the int range clamp to its limits. Otherwise
     * PriceFormatter does the formatting.
     */
    public final String formatPrice(double price) {
        String result;
        if (!TextUtils.isEmpty(contract)) {
            try {
                int d = (int)price;
                result = String.valueOf(d);
                return result ;
            } catch (Exception ignored) {

            }
        }
        result = PriceFormatter.format(price);
        return result ;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    /**
     * This is the only setter for leftOffset, so the width passed here shifts all overlay x
     * coordinates.
     */
    public void setLeftPriceTextWidth(float leftPriceTextWidth) {
        this.leftOffset = leftPriceTextWidth;
    }
}
