/*
 * Declares typed handles on the order limit dialog's views: two BubbleSeekBar bars, each with add
 * and subtract buttons and an amount label, plus close, cancel, confirm and creation price views.
 * The constructor only finds the views under root. It is abstract and neither tags the root nor
 * calls invalidateAll; DialogSetUpperAndLowerLimitsBinding does both after this constructor
 * returns.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.gartetro.order.R;
import com.xw.repo.BubbleSeekBar;

/**
 * Binding of dialog_set_upper_and_lower_limits: the upper and lower limit bars of an order
 */
public abstract class DialogSetLimitBinding extends HomeDataBinding {
    public final ImageView ivBottomAdd;
    public final ImageView ivBottomSubtract;
    public final ImageView ivClose;
    public final ImageView ivTopAdd;
    public final ImageView ivTopSubtract;
    public final BubbleSeekBar seekBarBottom;
    public final BubbleSeekBar seekBarTop;
    public final TextView tvBottomAmount;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvCreatePrice;
    public final TextView tvTopAmount;

    /**
     * Public on an abstract class, so it only runs through a subclass; every lookup uses the order
     * module's ids.
     */
    public DialogSetLimitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivBottomAdd = find(root, R.id.ivBottomAdd);
        ivBottomSubtract = find(root, R.id.ivBottomSubtract);
        ivClose = find(root, R.id.ivClose);
        ivTopAdd = find(root, R.id.ivTopAdd);
        ivTopSubtract = find(root, R.id.ivTopSubtract);
        seekBarBottom = find(root, R.id.seekBarBottom);
        seekBarTop = find(root, R.id.seekBarTop);
        tvBottomAmount = find(root, R.id.tvBottomAmount);
        tvCancel = find(root, R.id.tvCancel);
        tvConfirm = find(root, R.id.tvConfirm);
        tvCreatePrice = find(root, R.id.tvCreatePrice);
        tvTopAmount = find(root, R.id.tvTopAmount);
    }
}
