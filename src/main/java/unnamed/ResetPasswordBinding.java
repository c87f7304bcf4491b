/*
 * Declares the typed view binding for the reset password screen. It holds the views the layout
 * exposes, the toolbar include binding and the bound model. Its static inflate and bind methods
 * all hand off to ViewDataBinding with the activity_reset_password layout. setModel is left to a
 * concrete subclass.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.ResetPasswordModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final LinearLayoutCompat layoutForm;

  @Bindable
  public ResetPasswordModel model;

  public ResetPasswordBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvNotice, TextView tvCodeHint, LayoutToolbarBinding toolbarBinding,
      LinearLayoutCompat layoutForm) {
    super(bindingComponent, root, localFieldCount);
    this.tvNotice = tvNotice;
    this.tvCodeHint = tvCodeHint;
    this.toolbarBinding = toolbarBinding;
    this.layoutForm = layoutForm;
  }

  /**
   * Left abstract, so the concrete binding decides how a new model is stored and rebound.
   */
  public abstract void setModel(@Nullable ResetPasswordModel Model);

  @Nullable
  public ResetPasswordModel getModel() {
    return model;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated
    // ones, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_reset_password and returns its binding. The cast relies on
    // that layout mapping to this class.
    return (ResetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ResetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  @Deprecated
  public static ResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must have been inflated from activity_reset_password.
    return (ResetPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_reset_password);
  }
}
