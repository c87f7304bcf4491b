/*
 * Text-based on/off toggle. Taps flip the state through setChecked, which redraws the text, the
 * selected flag and the background, then tells the listener, but only when the state actually
 * changed.
 */
package com.gartetro.base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An on/off switch: a tap flips it, and each change is reported with the switch and its new
 * state. It reads "开" when on and "关" when off.
 */
public class SwitchButton extends AppCompatTextView {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // A minimum width of 48 dp converted to pixels: 96 px at density 2.
        setMinWidth((int) (48 * getResources().getDisplayMetrics().density));
        setClickable(true);
        // Taps go through setChecked, so they notify the listener exactly as changes made in code
        // do.
        setOnClickListener(v -> setChecked(!checked));
        show();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the current state again returns early, so there is no redraw and no listener
        // call.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        show();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    private void show() {
        setText(checked ? "开" : "关");
        // The selected flag mirrors checked, so state-dependent drawables follow the switch.
        setSelected(checked);
        setBackgroundResource(com.gartetro.base.R.drawable.user_check_bg);
    }
}
