/*
 * Starts the container activity with the home fragment's canonical class name under the "fragment"
 * extra, then finishes itself so only the container stays on the back stack.
 */
package com.gartetro.home.debug;

import androidx.annotation.Nullable;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gartetro.base.base.ContainerActivity;

import unnamed.HomeFragment;

public class DebugActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(this, ContainerActivity.class);

        intent.putExtra("fragment", HomeFragment.class.getCanonicalName());

        startActivity(intent);

        finish();
    }
}
