package com.gartetro.base.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.gartetro.base.base.BaseViewModel;

import unnamed.BindingCommand;

/**
 * A view model with the title bar of {@code layout_toolbar}: title, right text and right icon, and
 * the back button, which finishes the screen.
 */
public class ToolbarViewModel<M> extends BaseViewModel<M> {

    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    /** The toolbar's own view model, read by the screens' bindings for the included toolbar. */
    public ToolbarViewModel toolbarViewModel;

    public BindingCommand backOnClick = new BindingCommand(() -> finish());
    public BindingCommand rightTextOnClick = new BindingCommand(() -> rightTextOnClick());
    public BindingCommand rightIconOnClick = new BindingCommand(() -> rightIconOnClick());

    public ToolbarViewModel(@NonNull Application application) {
        this(application, null);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        toolbarViewModel = this;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    /** Called when the right text is clicked. */
    public void rightTextOnClick() {
    }

    /** Called when the right icon is clicked. */
    public void rightIconOnClick() {
    }
}
