/*
 * Binds the item_order_retail layout of the user module to typed view references. The constructor
 * hands the root view to ViewDataBinding and stores one final field per view. The static bind and
 * inflate helpers all end in ViewDataBinding's own bind or inflateInternal with that layout id.
 * The non-deprecated ones pass DataBindingUtil's default binding component.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gartetro.user.R;

public abstract class ItemOrderRetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView faceValueView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView periodView;

  @NonNull
  public final TextView selectedIconView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView extraView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerView;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the remaining
   * arguments become the view fields in order.
   */
  public ItemOrderRetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faceValueView, TextView nameView, TextView periodView, TextView selectedIconView,
      TextView priceView, TextView extraView, ConstraintLayout rootLayout,
      LinearLayout contentLayout, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceValueView = faceValueView;
    this.nameView = nameView;
    this.periodView = periodView;
    this.selectedIconView = selectedIconView;
    this.priceView = priceView;
    this.extraView = extraView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
  }

  public static ItemOrderRetailBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderRetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_order_retail layout for the cast to hold.
    return (ItemOrderRetailBinding)bind(bindingComponent, view, R.layout.item_order_retail);
  }

  @NonNull
  public static ItemOrderRetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes.
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderRetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is also added to root.
    return inflateWithComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderRetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Explicit-component form that the parent-aware inflate delegates to.
    return (ItemOrderRetailBinding)inflateInternal(inflater, R.layout.item_order_retail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemOrderRetailBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attachment, as inflate does.
    return (ItemOrderRetailBinding)inflateInternal(inflater, R.layout.item_order_retail, null, false, bindingComponent);
  }
}
