/*
 * Opens ContainerActivity with BuyFragment's canonical class name under the "fragment" extra, then
 * finishes itself, so this activity never shows a screen of its own.
 */
package com.gartetro.buy.debug;

import androidx.annotation.Nullable;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gartetro.base.base.ContainerActivity;

import unnamed.BuyFragment;

public class DebugActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", BuyFragment.class.getCanonicalName());
        startActivity(intent);
        finish();
    }
}
