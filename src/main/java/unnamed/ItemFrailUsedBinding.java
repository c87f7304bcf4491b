/*
 * Data-binding class for the item_frail_used layout that holds the layout's views and a bindable
 * ItemViewModel2. Every static inflate and bind overload ends in ViewDataBinding.inflate or
 * ViewDataBinding.bind with R.layout.item_frail_used and casts the result to this type. The
 * overloads without a binding component pass DataBindingUtil.getDefaultComponent(). A subclass
 * must supply setViewModel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gartetro.user.R;

public abstract class ItemFrailUsedBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final View divider;

  /**
   * Public and not final; getViewModel returns it unchanged, so it reads null until something
   * assigns it.
   */
  @Bindable
  public ItemViewModel2 viewModel;

  /**
   * Only stores the views it is given; _bindingComponent, _root and _localFieldCount go straight
   * to ViewDataBinding.
   */
  public ItemFrailUsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
        TextView fifthText, TextView sixthText, ConstraintLayout rootLayout,
        LinearLayout actionsLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.rootLayout = rootLayout;
    this.actionsLayout = actionsLayout;
    this.divider = divider;
  }

  /**
   * Has no body here, so callers need a subclass instance, which the inflate and bind methods
   * return through a cast.
   */
  public abstract void setViewModel(@Nullable ItemViewModel2 viewModel);

  @Nullable
  public ItemViewModel2 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemFrailUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent() with a null root and attachToRoot false, so the inflated
    // view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass through unchanged: with attachToRoot true the inflated view is
   * added to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static ItemFrailUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
  * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFrailUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the binding made for R.layout.item_frail_used is a subclass of this
    // type; otherwise it throws ClassCastException.
    return (ItemFrailUsedBinding)ViewDataBinding.inflate(inflater, R.layout.item_frail_used, root, attachToRoot, bindingComponent);
  }

  /**
   * 
  * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFrailUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemFrailUsedBinding)ViewDataBinding.inflate(inflater, R.layout.item_frail_used, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one.
   */
  public static ItemFrailUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemFrailUsedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bindingComponent may be null, as its annotation allows; the view passed in should come from
    // R.layout.item_frail_used for the cast to succeed.
    return (ItemFrailUsedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_frail_used);
  }
}
