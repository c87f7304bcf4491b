/*
 * Connects the recharge screen's views to a PayModel: the constructor finds each view by id once,
 * and bind casts the model and wires the title, the customer service and recharge clicks, the two
 * selectable lists and the charge document text. bind needs a PayModel; any other object fails the
 * cast before a view is touched.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.PayModel;

/** Binding of activity_pay: amounts, pay channels and the recharge button. */
public class ActivityPayBinding extends ViewModelBinding {
    public final LinearLayout titleBar;
    public final ImageView ivBack;
    public final TextView titleText;
    public final ImageView serviceButton;
    public final RecyclerView amountList;
    public final RecyclerView payTypeList;
    public final TextView chargeDocText;
    public final TextView rechargeButton;

    public ActivityPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.titleBar);
        ivBack = find(R.id.ivBack);
        titleText = find(R.id.titleText);
        serviceButton = find(R.id.serviceButton);
        amountList = find(R.id.amountList);
        payTypeList = find(R.id.payTypeList);
        chargeDocText = find(R.id.chargeDocText);
        rechargeButton = find(R.id.rechargeButton);
    }

    @Override
    protected void bind(Object viewModel) {
        PayModel model = (PayModel) viewModel;
        text(titleText, model.titleText);
        click(serviceButton, model.customerServiceCommand);
        // The three-column grid is installed only when the list has no layout manager yet, so a
        // repeated bind keeps the existing one; six amounts, for example, fill two rows of three.
        if (amountList.getLayoutManager() == null) amountList.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(amountList.getContext(), 3));
        // Each list gets its own item layout, items and selection holder, so the amount grid and
        // the pay channel list keep separate selections.
        list(amountList, model.amountItemBinding, model.amountItems, model.amountSelection);
        list(payTypeList, model.payTypeItemBinding, model.payTypeItems, model.payTypeSelection);
        text(chargeDocText, model.chargeDocPage);
        click(rechargeButton, model.rechargeCommand);
    }
}
