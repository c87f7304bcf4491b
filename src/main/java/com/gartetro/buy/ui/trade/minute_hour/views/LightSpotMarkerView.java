/*
 * Builds a pill-shaped text label and a ripple view from the trade_record_marker layout. The view
 * is measured and laid out at construction, so it has a size before any parent lays it out.
 * updateText changes the text and, for a non-empty type, the pill color and ripple color together.
 * setScaleType mirrors parentLayout and the text.
 */
package com.gartetro.buy.ui.trade.minute_hour.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetro.buy.R;

import unnamed.ClickGuard;

public class LightSpotMarkerView extends RelativeLayout {

    public TextView textView;
    public RippleBackground rippleView;
    public RelativeLayout parentLayout;

    public LightSpotMarkerView(Context context, String capital) {
        super(context);

        initView(capital);
    }

    /**
     * One color both fills the shape and draws its 1 px stroke. A 100 px corner radius fully
     * rounds the ends of labels up to 200 px tall.
     */
    public final GradientDrawable createBackground(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setStroke(1, color);
        return gradientDrawable;
    }

    public final void initView(String capital) {
        View markerView = LayoutInflater.from(this.getContext())
                .inflate(R.layout.trade_record_marker, this);

        textView = (TextView) markerView.findViewById(R.id.k_buy_user_tv);
        textView.setPadding(ClickGuard.dpToPx(getContext(), 8f), 0, ClickGuard.dpToPx(getContext(), 8f), 0);
        textView.setBackgroundDrawable(createBackground(0xE6000000));
        textView.setText(capital);
        parentLayout = (RelativeLayout) findViewById(R.id.parent_layout);
        rippleView = (RippleBackground) findViewById(R.id.ripple_view);

        markerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Mode 0 is UNSPECIFIED, so the view measures to its content, and layout then pins it at
        // 0,0 with that size.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        markerView.measure(makeMeasureSpec, makeMeasureSpec);
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
    }

    public void updateText(String text, String type) {

        textView.setText(text);

        // A null or empty type keeps the current colors; "1" picks one color pair, and any other
        // value picks the other.
        if (!TextUtils.isEmpty(type)) {
            if (TextUtils.equals("1", type)) {
                textView.setBackgroundDrawable(createBackground(0xE6ff5376));
                rippleView.initRipples(Color.parseColor("#FFFF5376"));
            } else {
                textView.setBackgroundDrawable(createBackground(0xE600ce64));
                rippleView.initRipples(Color.parseColor("#FF00CE64"));
            }
        }

    }

    public void setScaleType(int scaleType) {
        // Case 1 flips both axes, 2 flips only the vertical axis and 4 only the horizontal one,
        // and the text gets the same flip as parentLayout. Other values change nothing, and no
        // case sets a scale back to 1.
        switch (scaleType) {
            case 1: {
                parentLayout.setScaleX(-1);
                parentLayout.setScaleY(-1);
                textView.setScaleX(-1);
                textView.setScaleY(-1);
            }
            break;
            case 2: {
                parentLayout.setScaleY(-1);
                textView.setScaleY(-1);
            }
            break;
            case 4: {
                parentLayout.setScaleX(-1);
                textView.setScaleX(-1);
            }
            break;
        }
    }
}
