package com.gartetro.finance.debug;

import android.app.Activity;
import android.os.Bundle;

import unnamed.Nullable3;

public class DebugActivity extends Activity {

    @Override
    public void onCreate(@Nullable3 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Closes at once; nothing is launched from here.
        finish();
    }
}
