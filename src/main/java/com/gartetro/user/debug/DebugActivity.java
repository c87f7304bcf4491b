/*
 * Acts as a launch trampoline. On creation it opens ContainerActivity with DebugFragment's
 * canonical class name in the "fragment" extra, then finishes itself so it does not stay on the
 * back stack.
 */
package com.gartetro.user.debug;

import androidx.annotation.Nullable;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gartetro.base.base.ContainerActivity;

import unnamed.DebugFragment;

public class DebugActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", DebugFragment.class.getCanonicalName());
        startActivity(intent);
        finish();
    }
}
