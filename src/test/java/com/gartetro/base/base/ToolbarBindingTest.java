/*
 * Checks that the toolbar layout binding shows a ToolbarViewModel's title and right icon, rebinds
 * after a title change, and forwards icon and back clicks to the view model.
 */
package com.gartetro.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gartetro.base.R;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BR;
import unnamed.LayoutToolbarBinding;

// the binding needs no part of the app's start, so a plain Application hosts it
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolbarBindingTest {

    @Test
    public void toolbarShowsTheViewModelsTitleAndSendsClicksToItsCommands() {
        Application app = RuntimeEnvironment.getApplication();
        final boolean[] rightIconClicked = new boolean[1];
        // An anonymous subclass overrides rightIconOnClick so the click can be observed through
        // the flag array.
        ToolbarViewModel<Object> viewModel = new ToolbarViewModel<Object>(app) {
            @Override
            public void rightIconOnClick() {
                rightIconClicked[0] = true;
            }
        };
        viewModel.setTitleText("我的消息");
        viewModel.setRightIconVisible(View.VISIBLE);

        LayoutToolbarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.layout_toolbar, null, false);
        // setVariable returns true only when the layout declares that variable, so this also
        // checks the id.
        assertTrue(binding.setVariable(BR.toolbarViewModel, viewModel));
        // Bindings are applied lazily; executePendingBindings runs them now so the views can be
        // read.
        binding.executePendingBindings();
        assertEquals("我的消息", binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.ivRightIcon.getVisibility());

        // a later change of the observed field marks the binding for a rebind
        viewModel.setTitleText("设置");
        // The pending flag shows the binding listens to the title field itself, not only to the
        // variable.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals("设置", binding.tvTitle.getText().toString());

        binding.ivRightIcon.performClick();
        assertTrue(rightIconClicked[0]);

        // the back button asks the screen to finish
        final boolean[] finished = new boolean[1];
        // observeForever needs no lifecycle owner; the observer only flips the flag.
        viewModel.getUC().finishEvent.observeForever(v -> finished[0] = true);
        binding.ivBack.performClick();
        // Idling the main looper lets any posted delivery run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(finished[0]);
    }
}
