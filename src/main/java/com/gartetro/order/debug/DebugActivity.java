/*
 * Opens ContainerActivity with OrderFragment's canonical class name in the "fragment" extra, then
 * finishes itself so only the container stays open.
 */
package com.gartetro.order.debug;

import androidx.annotation.Nullable;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gartetro.base.base.ContainerActivity;

import unnamed.OrderFragment;

public class DebugActivity extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", OrderFragment.class.getCanonicalName());
        startActivity(intent);
        finish();
    }
}
