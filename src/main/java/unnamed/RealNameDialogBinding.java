/*
 * Abstract binding for the real-name dialog layout, exposing its image view and two text views.
 * The inflate overloads fall through to inflateInternal with that layout, using the default
 * binding component unless one is given; bind wraps a view that is already inflated.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gartetro.user.R;

public abstract class RealNameDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView statusView;

  /**
   * The views are supplied by the concrete binding and stored in final fields, so they stay fixed
   * for the binding's life.
   */
  public RealNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
    this.statusView = statusView;
  }

  @NonNull
  public static RealNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RealNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return (RealNameDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RealNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RealNameDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name_dialog, null, false, component);
  }

  public static RealNameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RealNameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id and applies it to the given view instead of inflating
    // a new one.
    return (RealNameDialogBinding)ViewDataBinding.bind(component, view, R.layout.activity_real_name_dialog);
  }
}
