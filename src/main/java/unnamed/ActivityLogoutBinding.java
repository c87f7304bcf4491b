/*
 * Declares the account-cancellation screen's submit button, its included toolbar binding and a
 * nullable LogoutModel, and leaves setModel to a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetro.user.ui.viewmodel.LogoutModel;

/**
 * The views and the variable of the account cancellation screen (activity_logout);
 * LogoutActivityBinding binds them.
 */
public abstract class ActivityLogoutBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    @Nullable
    public LogoutModel model;

    /**
     * Views arrive already resolved, and localFieldCount goes straight to ViewDataBinding as the
     * number of observable field slots the subclass may track.
     */
    protected ActivityLogoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    Button submitButton, LayoutToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setModel(@Nullable LogoutModel model);
}
