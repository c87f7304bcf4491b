/*
 * While the flag is off, both touch hooks return false, so the pager neither takes a swipe from
 * its children nor scrolls on touches that reach it. Programmatic page changes through the
 * inherited ViewPager methods still work.
 */
package com.gartetro.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The order tab's pager: isEnable(false) turns off swiping, so pages change only by the tabs.
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * Starts true, so swiping works until isEnable(false) is called.
     */
    private boolean enabled = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void isEnable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return enabled && super.onTouchEvent(ev);
    }
}
