/*
 * Finishes itself in onCreate without setting a layout, so launching it closes at once.
 */
package com.gartetro.finance.debug;

import androidx.annotation.Nullable;
import android.app.Activity;
import android.os.Bundle;


public class DebugActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        finish();
    }
}
