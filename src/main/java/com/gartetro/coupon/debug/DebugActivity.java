/*
 * Opens ContainerActivity with CouponFragment's canonical class name in the "fragment" extra, then
 * finishes at once so only the container stays open.
 */
package com.gartetro.coupon.debug;

import androidx.annotation.Nullable;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gartetro.base.base.ContainerActivity;

import unnamed.CouponFragment;

public class DebugActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = new Intent(this, ContainerActivity.class);

        intent.putExtra("fragment", CouponFragment.class.getCanonicalName());

        startActivity(intent);

        finish();
    }
}
