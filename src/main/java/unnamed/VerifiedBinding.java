/*
 * Abstract binding for the identity verification layout: it exposes that layout's inputs, image
 * views, containers, toolbar and text views as final fields, plus a bindable VerifiedModel. The
 * static inflate and bind methods resolve the layout through ViewDataBinding, using the default
 * component unless one is passed, and a concrete subclass supplies setModel, which decides how a
 * new model reaches the views.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.gartetro.base.widget.DesensitizeEditText;
import com.gartetro.base.widget.StatusBarView;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.VerifiedModel;

public abstract class VerifiedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final DesensitizeEditText nameEdit;

  @NonNull
  public final DesensitizeEditText idEdit;

  @NonNull
  public final DesensitizeEditText phoneEdit;

  @NonNull
  public final DesensitizeEditText codeEdit;

  @NonNull
  public final ImageView frontImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView handImage;

  @NonNull
  public final LinearLayout frontContainer;

  @NonNull
  public final LinearLayout backContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView stepView;

  @NonNull
  public final TextView resultView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final LinearLayout handContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout uploadContainer;

  @NonNull
  public final View divider;

  /**
   * Null until a subclass writes it; getModel returns it unchanged.
   */
  @Bindable
  public VerifiedModel mModel;

  /**
   * Takes each view already found in the layout and stores it in a final field; the parameter
   * order must match what the concrete subclass passes.
   */
  public VerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleView,
      DesensitizeEditText nameEdit, DesensitizeEditText idEdit, DesensitizeEditText phoneEdit,
      DesensitizeEditText codeEdit, ImageView frontImage, ImageView backImage, ImageView handImage,
      LinearLayout frontContainer, LinearLayout backContainer, Toolbar toolbar,
      StatusBarView statusBarView,
      TextView submitView, TextView tipView, TextView stepView, TextView resultView,
      TextView hintView, LinearLayout handContainer, LinearLayout infoContainer,
      LinearLayout uploadContainer, View divider) {
    // The local field count tells the base class how many observable fields the subclass will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.nameEdit = nameEdit;
    this.idEdit = idEdit;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.frontImage = frontImage;
    this.backImage = backImage;
    this.handImage = handImage;
    this.frontContainer = frontContainer;
    this.backContainer = backContainer;
    this.toolbar = toolbar;
    this.statusBarView = statusBarView;
    this.submitView = submitView;
    this.tipView = tipView;
    this.stepView = stepView;
    this.resultView = resultView;
    this.hintView = hintView;
    this.handContainer = handContainer;
    this.infoContainer = infoContainer;
    this.uploadContainer = uploadContainer;
    this.divider = divider;
  }

  @NonNull
  public static VerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true; the
    // result is cast to this type.
    return (VerifiedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verified, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by the one-argument inflate; no parent and no attach.
    return (VerifiedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verified, null, false, component);
  }

  public static VerifiedBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the layout id and applies it to view.
    return (VerifiedBinding)ViewDataBinding.bind(component, view, R.layout.activity_verified);
  }

  /**
   * Returns null until a model has been stored in mModel.
   */
  @Nullable
  public VerifiedModel getModel() {
    return mModel;
  }

  /**
   * Declared abstract: the concrete binding decides how the model is stored and bound to the
   * views.
   */
  public abstract void setModel(@Nullable VerifiedModel model);
}
