/*
 * Keeps an unmasked string and shows a masked form of it, with the masking rule picked by an
 * integer type from XML or set at runtime. Both setRealText and setDesensitizeType store their
 * value and then rebuild the shown text, so calling them in either order gives the same display.
 * getRealText returns the stored string, or the visible text when none is stored. Keyboard entry
 * can be switched off so the field only displays.
 */
package com.gartetro.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.gartetro.base.R;

import unnamed.DesensitizeUtils;

/**
 * 脱敏 EditText
 * - desensitizeType: 脱敏类型 (none/id_number/name/phone/bank_card)
 * - 原始字符串通过 setRealText 传递，显示脱敏后的文本
 */
public class DesensitizeEditText extends AppCompatEditText {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_ID_NUMBER = 1;
    public static final int TYPE_NAME = 2;
    public static final int TYPE_PHONE = 3;
    public static final int TYPE_BANK_CARD = 4;

    private int desensitizeType = TYPE_NONE;
    /**
     * Empty means nothing is stored. setRealText turns null into "", so this field is never null.
     */
    private String realText = "";
    private TextWatcher externalTextWatcher;

    public DesensitizeEditText(Context context) {
        super(context);
        init(context, null);
    }

    public DesensitizeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DesensitizeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(
                    attrs, R.styleable.DesensitizeEditText);
            // Defaults to TYPE_NONE when the attribute is absent. recycle must follow once the
            // value is read.
            desensitizeType = ta.getInt(R.styleable.DesensitizeEditText_desensitizeType, TYPE_NONE);
            ta.recycle();
        }
    }

    /**
     * @return 原始字符串，未设置时返回当前显示的文本
     */
    public String getRealText() {
        // An empty stored value counts as unset. After setRealText(null) or setRealText(""), this
        // returns whatever the field shows, including text the user typed.
        return realText.isEmpty() ? getText().toString() : realText;
    }

    /**
     * 设置脱敏类型
     */
    public void setDesensitizeType(int type) {
        this.desensitizeType = type;
        refreshDisplayText();
    }

    /**
     * 启用或禁用键盘输入
     */
    public void setKeyboardEnabled(boolean enabled) {
        if (!enabled) {
            // TYPE_NULL keeps the soft keyboard closed. Clearing both focus flags keeps a tap from
            // focusing the field.
            setInputType(InputType.TYPE_NULL);
            setFocusable(false);
            setFocusableInTouchMode(false);
            setCursorVisible(false);
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT);
            setFocusable(true);
            setFocusableInTouchMode(true);
            setCursorVisible(true);
        }
    }

    /**
     * 设置原始字符串
     */
    public void setRealText(String value) {
        this.realText = value != null ? value : "";
        refreshDisplayText();
    }

    /**
     * 保存外部的文本变化监听
     */
    public void setOnRealTextChangedListener(TextWatcher watcher) {
        this.externalTextWatcher = watcher;
    }

    /**
     * 根据 desensitizeType 和 realText 刷新显示文本
     */
    private void refreshDisplayText() {
        String displayText;
        switch (desensitizeType) {
            case TYPE_ID_NUMBER:
                displayText = DesensitizeUtils.idNumber(realText);
                break;
            case TYPE_NAME:
                displayText = DesensitizeUtils.name(realText);
                break;
            case TYPE_PHONE:
                displayText = DesensitizeUtils.phone(realText);
                break;
            case TYPE_BANK_CARD:
                displayText = DesensitizeUtils.bankCard(realText);
                break;
            case TYPE_NONE:
            default:
                displayText = realText;
                break;
        }
        setText(displayText);
        // Moves the cursor to the end of the masked text, measured on the displayed string rather
        // than on realText.
        setSelection(displayText.length());
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Menu actions such as paste pass straight through. They change the shown text but not
        // realText.
        return super.onTextContextMenuItem(id);
    }
}
