package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gartetro.user.R;

/**
 * Binding for the item_frail_used layout. Each final field is a view from that layout, set once in
 * the constructor.
 */
public abstract class ItemFrailUsedBinding extends ViewDataBinding {
  @ws3
  public final TextView firstText;

  @ws3
  public final TextView secondText;

  @ws3
  public final TextView thirdText;

  @ws3
  public final TextView fourthText;

  @ws3
  public final TextView fifthText;

  @ws3
  public final TextView sixthText;

  @ws3
  public final ConstraintLayout rootLayout;

  @ws3
  public final LinearLayout actionsLayout;

  @ws3
  public final View divider;

  /**
   * Not assigned in this class. It stays null until a subclass implementation of setViewModel
   * stores a model, so getViewModel can return null.
   */
  @yp
  public ItemViewModel2 viewModel;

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

  public abstract void setViewModel(@zx3 ItemViewModel2 viewModel);

  @zx3
  public ItemViewModel2 getViewModel() {
    return viewModel;
  }

  @ws3
  public static ItemFrailUsedBinding inflate(@ws3 LayoutInflater inflater) {
    // Uses the component from zo0.i() with a null root and attachToRoot false, so the inflated
    // view is not attached to any parent.
    return inflate(inflater, zo0.i());
  }

  @ws3
  public static ItemFrailUsedBinding inflate(@ws3 LayoutInflater inflater,
      @zx3 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, zo0.i());
  }

  /**
   * 
  * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @ws3
  public static ItemFrailUsedBinding inflate(@ws3 LayoutInflater inflater,
      @zx3 ViewGroup root, boolean attachToRoot, @zx3 Object bindingComponent) {
    // The cast holds only because R.layout.item_frail_used yields this binding type. Pointing it
    // at another layout would throw ClassCastException.
    return (ItemFrailUsedBinding)ViewDataBinding.inflate(inflater, R.layout.item_frail_used, root, attachToRoot, bindingComponent);
  }

  /**
   * 
  * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @ws3
  public static ItemFrailUsedBinding inflate(@ws3 LayoutInflater inflater,
      @zx3 Object bindingComponent) {
    // With a null root, no parent layout params are applied to the inflated view.
    return (ItemFrailUsedBinding)ViewDataBinding.inflate(inflater, R.layout.item_frail_used, null, false, bindingComponent);
  }

  public static ItemFrailUsedBinding bind(@ws3 View view) {
    return bind(view, zo0.i());
  }

  /**
   * 
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemFrailUsedBinding bind(@ws3 View view, @zx3 Object bindingComponent) {
    // Binds an already-inflated view, which has to come from the item_frail_used layout for the
    // cast to hold.
    return (ItemFrailUsedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_frail_used);
  }
}
