package com.gartetro.buy.widget.lightning;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gartetro.buy.R;

import java.util.List;

/**
 * Stacks the full-size curve view under two 8dp dots centred in the layout; add order sets draw
 * order, so the white dot is on top.
 */
public class LightningView extends RelativeLayout {
    public AnimLineViewTest lineView;
    public String typeCode;
    /** The text describing the market's rest, as last told. */
    public String restInfo;
    /** Whether this box's product is among the suspended ones. */
    public boolean suspended;

    public LightningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lineView = new AnimLineViewTest(context);
        this.setBackgroundResource(R.mipmap.lightning_bg);
        addView(lineView, params);
        MiddleRippleView middleColorView = new MiddleRippleView(context);
        // Both dots share this centred 8dp params object.
        params = new LayoutParams((int) getResources().getDimension(R.dimen.dimen_8dp), (int) getResources().getDimension(R.dimen.dimen_8dp));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(middleColorView, params);
        MiddleWhiteView middleView = new MiddleWhiteView(context);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(middleView, params);
    }

    public float getOutShaderWidth(){
        // Returns 0 when there is no line view.
        return lineView!=null?lineView.getOutShaderWidth():0f;
    }
    public void setTypeCode(String code) {
        typeCode = code;
        if(lineView!=null){
            lineView .setTypeCode(code);
        }
    }

    /**
     * lineView is created in the constructor, so delegation needs no null check here.
     */
    public void addValue(String value) {
        lineView.addValue(value);
    }

    public void loadValues(List<String> values) {
        lineView. loadValues(values);
    }

    /** Keeps the rest text and reads it out as the box's description. */
    public void updateRestInfo(String restInfo) {
        this.restInfo = restInfo;
        setContentDescription(restInfo);
    }

    /** Hides the box while its product is among the suspended product codes. */
    public void setSuspendedList(List<String> codes) {
        suspended = codes != null && codes.contains(typeCode);
        if (suspended) {
            setVisibility(GONE);
        }
    }
}
