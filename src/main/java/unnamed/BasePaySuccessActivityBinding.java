/*
 * Abstract binding holder: the constructor stores the views it is handed, and a subclass
 * implements setModel for the PaySuccessModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.gartetro.user.ui.viewmodel.PaySuccessModel;

/** Binding base for activity_pay_succes: the included toolbar, the content layout and the model. */
public abstract class BasePaySuccessActivityBinding extends ViewDataBinding {
    /**
     * The toolbar is an included layout, so it arrives as its own binding rather than as a plain
     * view.
     */
    public final LayoutToolbarBinding toolbarBinding;
    public final LinearLayout userLinearlayout4;
    /**
     * Null until a subclass assigns it in setModel.
     */
    protected PaySuccessModel model;

    protected BasePaySuccessActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                            LayoutToolbarBinding toolbarBinding, LinearLayout userLinearlayout4) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.userLinearlayout4 = userLinearlayout4;
    }

    public abstract void setModel(PaySuccessModel model);
}
