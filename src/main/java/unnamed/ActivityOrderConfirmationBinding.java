/*
 * Fills the order confirmation screen from an OrderConfirModel. setVariable stores the model and
 * marks the binding dirty. bindViews reads twelve watched observables in slots 0 to 11, writes the
 * address, product and payment texts, builds the coupon row from three of them, and routes the
 * address, coupon and submit clicks to the model's commands. A null model leaves every view as it
 * was.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gartetro.home.ui.entity.QueryUsableEntity;
import com.gartetro.home.ui.viewmodel.OrderConfirModel;

import com.gartetro.home.R;

/**
 * Binding of activity_order_confirmation: the address card (tap to edit), the product, the coupon
 * row (the chosen coupon, or how many are usable), the payable amount, the balance and submit.
 */
public class ActivityOrderConfirmationBinding extends HomeDataBinding {
    public final LinearLayout addressLayout;
    public final TextView tvReceivingName;
    public final TextView tvReceivingMobile;
    public final TextView tvFullAddress;
    public final TextView tvProductName;
    public final TextView tvProductPrice;
    public final TextView tvProductType;
    public final TextView tvCounts;
    public final LinearLayout couponLayout;
    public final TextView tvCoupon;
    public final TextView tvAmount;
    public final TextView tvBalance;
    public final TextView noticeText;
    public final Button submitButton;
    public final ViewDataBinding toolbar;
    public OrderConfirModel mViewModel;

    public ActivityOrderConfirmationBinding(Object bindingComponent, View root) {
        // 12 equals the watched slots 0 to 11 used in bindViews, one per observable.
        super(bindingComponent, root, 12);
        addressLayout = find(root, R.id.addressLayout);
        tvReceivingName = find(root, R.id.tvReceivingName);
        tvReceivingMobile = find(root, R.id.tvReceivingMobile);
        tvFullAddress = find(root, R.id.tvFullAddress);
        tvProductName = find(root, R.id.tvProductName);
        tvProductPrice = find(root, R.id.tvProductPrice);
        tvProductType = find(root, R.id.tvProductType);
        tvCounts = find(root, R.id.tvCounts);
        couponLayout = find(root, R.id.couponLayout);
        tvCoupon = find(root, R.id.tvCoupon);
        tvAmount = find(root, R.id.tvAmount);
        tvBalance = find(root, R.id.tvBalance);
        noticeText = find(root, R.id.noticeText);
        submitButton = find(root, R.id.submitButton);
        toolbar = toolbar(root, R.id.include);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            mViewModel = (OrderConfirModel) variable;
            // Listeners of viewModel are notified first, and markDirty then schedules the views to
            // rebind.
            notifyPropertyChanged(BR.viewModel);
            markDirty();
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
        OrderConfirModel vm = mViewModel;
        if (vm == null) {
            return;
        }
        bindToolbar(toolbar, vm);
        text(tvReceivingName, watch(0, vm.receivingName));
        text(tvReceivingMobile, watch(1, vm.receivingMobile));
        text(tvFullAddress, watch(2, vm.fullAddress));
        text(tvProductName, watch(3, vm.productName));
        text(tvProductPrice, watch(4, vm.productPrice));
        text(tvProductType, watch(5, vm.productType));
        // The count is shown with an x prefix, so 3 appears as x3.
        text(tvCounts, "x" + watch(6, vm.counts));
        QueryUsableEntity.CouponsBean coupon = watch(7, vm.selectedCoupon);
        Integer status = watch(8, vm.couponStatus);
        Integer count = watch(9, vm.couponCount);
        // A chosen coupon takes priority, and its name and face value show as, for example, name
        // -10. Only without one is couponStatus checked: 4 shows 暂无可用, and any other status,
        // including null, falls through to the count.
        if (coupon != null) {
            text(tvCoupon, coupon.getCouponName() + " -" + coupon.getFaceValue());
        } else if (status != null && status == 4) {
            text(tvCoupon, "暂无可用");
        } else {
            // Example: with no coupon and a status other than 4, a count of 2 shows as 2张可用.
            text(tvCoupon, safeUnbox(count) + "张可用");
        }
        Double amount = watch(10, vm.productAmount);
        Double balance = watch(11, vm.balance);
        // A null amount or balance clears the text rather than showing a label followed by null;
        // 25.0 shows as 应付：25.0.
        text(tvAmount, amount == null ? "" : "应付：" + amount);
        text(tvBalance, balance == null ? "" : "余额：" + balance);
        // Click targets are set on every bind, from the same model that filled the texts.
        click(addressLayout, vm.addressClickCommand);
        click(couponLayout, vm.couponClickCommand);
        click(submitButton, vm.submitClickCommand);
    }
}
