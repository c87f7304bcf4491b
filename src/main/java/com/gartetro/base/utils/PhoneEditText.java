/*
 * Phone number input. After every edit it strips spaces from the text and hands the listener the
 * digits, plus whether they are a 1 followed by exactly ten digits.
 */
package com.gartetro.base.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A phone number field: after each edit it reports the digits typed (blanks dropped) and whether
 * they form a complete 11-digit mobile number.
 */
public class PhoneEditText extends AppCompatEditText {

    public interface OnPhoneEditTextChangeListener {
        void onTextChange(String text, boolean correct);
    }

    private OnPhoneEditTextChangeListener listener;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    /**
     * Passes the platform's edit-text style attribute, so a field inflated from XML looks like a
     * normal EditText.
     */
    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after each change. When no listener is set, the text is not checked at all.
            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    String phone = getPhoneText();
                    // The pattern needs eleven digits starting with 1. "123 4567 8901" counts as
                    // complete once the spaces are removed, while ten digits, or a twelfth one,
                    // give false.
                    listener.onTextChange(phone, phone.matches("1\\d{10}"));
                }
            }
        });
    }

    /**
     * Only spaces are removed. Dashes or other characters stay in the text and make the pattern
     * fail.
     */
    public String getPhoneText() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }

    public void setOnPhoneEditTextChangeListener(OnPhoneEditTextChangeListener listener) {
        this.listener = listener;
    }
}
