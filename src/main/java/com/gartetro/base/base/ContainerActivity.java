/*
 * Builds a FrameLayout container in code, creates the named fragment by reflection through its
 * no-argument constructor, sets the optional arguments and puts it into the container.
 */
package com.gartetro.base.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Shows one fragment full screen: the fragment's class name comes in the extra "fragment", its
 * arguments in the extra "bundle".
 */
public class ContainerActivity extends AppCompatActivity {

    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    public Fragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // replace needs a container view id, and a layout built in code has none until given one.
        content.setId(View.generateViewId());
        setContentView(content);
        String name = getIntent().getStringExtra(FRAGMENT);
        // A missing or empty name fails at once rather than at class lookup.
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("No fragment named in the extra \"" + FRAGMENT + "\"");
        }
        try {
            // A fragment class without an accessible no-argument constructor ends in the
            // IllegalArgumentException below.
            fragment = (Fragment) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create fragment " + name, e);
        }
        Bundle args = getIntent().getBundleExtra(BUNDLE);
        if (args != null) {
            fragment.setArguments(args);
        }
        getSupportFragmentManager().beginTransaction().replace(content.getId(), fragment).commit();
    }
}
