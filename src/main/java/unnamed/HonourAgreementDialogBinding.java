/*
 * Abstract binding for the honour agreement dialog layout, holding its checkbox, two HTML text
 * views and the cancel and confirm text views. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass the dialog_honour_agreement layout to ViewDataBinding, and the binding
 * class created there supplies the view references to this constructor.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.gartetro.base.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class HonourAgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final HtmlTextView consultHonourAgreementTv;

  @NonNull
  public final HtmlTextView honourAgreementTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public HonourAgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreementCheckBox, HtmlTextView consultHonourAgreementTv,
      HtmlTextView honourAgreementTv, TextView tvCancel, TextView tvConfirm) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.consultHonourAgreementTv = consultHonourAgreementTv;
    this.honourAgreementTv = honourAgreementTv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static HonourAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HonourAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HonourAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and both name
    // R.layout.dialog_honour_agreement, so a layout change must touch both calls.
    return ViewDataBinding.<HonourAgreementDialogBinding>inflateInternal(inflater, R.layout.dialog_honour_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HonourAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HonourAgreementDialogBinding>inflateInternal(inflater, R.layout.dialog_honour_agreement, null, false, component);
  }

  public static HonourAgreementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HonourAgreementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_honour_agreement, because the
    // layout id decides which binding class bind returns.
    return (HonourAgreementDialogBinding)bind(component, view, R.layout.dialog_honour_agreement);
  }
}
