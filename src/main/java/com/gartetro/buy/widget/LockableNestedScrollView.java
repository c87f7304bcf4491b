/*
 * A NestedScrollView whose touch scrolling can be switched off. While scrollingEnabled is false,
 * both touch handlers return false without calling the parent class, so drags are neither
 * intercepted nor consumed. Setting the flag back to true restores normal scrolling.
 */
package com.gartetro.buy.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;


public class LockableNestedScrollView extends NestedScrollView {
    /**
     * Public and read directly by both handlers, so assigning it has the same effect as calling
     * setScrollingEnabled.
     */
    public boolean scrollingEnabled = true;

    public LockableNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }
}
