/*
 * Abstract binding for the tel permission dialog layout, holding a close image, an ImageView named
 * tvContract, five text views and a plain view. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass R.layout.dialog_tel_permission to ViewDataBinding, which creates the
 * concrete binding that supplies these view references.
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

public abstract class TelPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvContract;

  @NonNull
  public final TextView tvContractNumber;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vView;

  public TelPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvContent, ImageView tvContract, TextView tvContractNumber,
      TextView tvContractTitle, TextView tvName, TextView tvTitle, View vView) {
    // _localFieldCount is the number of observable fields the concrete binding will register with
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvContract = tvContract;
    this.tvContractNumber = tvContractNumber;
    this.tvContractTitle = tvContractTitle;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vView = vView;
  }

  @NonNull
  public static TelPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TelPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls name dialog_tel_permission, so a change to the layout resource
    // has to be made in each of them.
    return ViewDataBinding.<TelPermissionDialogBinding>inflateInternal(inflater, R.layout.dialog_tel_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TelPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TelPermissionDialogBinding>inflateInternal(inflater, R.layout.dialog_tel_permission, null, false, component);
  }

  public static TelPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_tel_permission, since the layout id decides which
    // binding class bind returns.
    return (TelPermissionDialogBinding)bind(component, view, R.layout.dialog_tel_permission);
  }
}
