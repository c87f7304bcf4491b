/*
 * Gives the reservation dialog's code typed handles on its views: buy and sell choices, the order
 * price input and point steppers, pay-method rows, fee and quantity lists, and the price, profit,
 * deviation, limit and total labels. The constructor finds each under root by id into a final
 * field; the scroll view is the root itself, not a child. After all fields are set it tags the
 * root and calls invalidateAll. No variables are bound, so the holder drives all text, state and
 * listeners.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.buy.R;

/**
 * Binding of dialog_reservation: the reservation dialog
 */
public class DialogReservationBinding extends HomeDataBinding {
    public final CheckBox cbOvernight;
    /**
     * Nothing in this binding reads or watches the entered text.
     */
    public final EditText etOrderPrice;
    public final ImageView ivAddPoints;
    public final ImageView ivAgree;
    public final ImageView ivBalanceSelect;
    public final ImageView ivClose;
    public final ImageView ivCouponSelect;
    public final ImageView ivSubtractPoints;
    public final ImageView ivVip;
    public final LinearLayout llBalancePay;
    public final LinearLayout llBuy;
    public final LinearLayout llCouponPay;
    public final LinearLayout llSell;
    /**
     * Neither list gets an adapter or layout manager here, so the holder must attach them.
     */
    public final RecyclerView rvPrePayFees;
    public final RecyclerView rvQuantity;
    public final ScrollView scrollView;
    public final TextView tvAgreement;
    public final TextView tvBalance;
    public final TextView tvBuy;
    public final TextView tvChange;
    public final TextView tvChangeRate;
    public final TextView tvCouponCount;
    public final TextView tvDeviationHint;
    public final TextView tvDeviationPoints;
    public final TextView tvExpand;
    public final TextView tvFrozen;
    public final TextView tvLastPrice;
    public final TextView tvLateDays;
    public final TextView tvLimitHint;
    public final TextView tvName;
    public final TextView tvPlRatio;
    public final TextView tvProfitHint;
    public final TextView tvProfitUnit;
    public final TextView tvRecharge;
    public final TextView tvSell;
    public final TextView tvServiceFee;
    public final TextView tvStatement;
    public final TextView tvSubmit;
    public final TextView tvTotal;

    public DialogReservationBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 as the third argument, like the other HomeDataBinding subclasses in this set.
        super(bindingComponent, root, 0);
        // Each lookup runs under root with the buy module's ids; the fields are final, so each
        // must be assigned exactly once here.
        cbOvernight = find(root, R.id.cbOvernight);
        etOrderPrice = find(root, R.id.etOrderPrice);
        ivAddPoints = find(root, R.id.ivAddPoints);
        ivAgree = find(root, R.id.ivAgree);
        ivBalanceSelect = find(root, R.id.ivBalanceSelect);
        ivClose = find(root, R.id.ivClose);
        ivCouponSelect = find(root, R.id.ivCouponSelect);
        ivSubtractPoints = find(root, R.id.ivSubtractPoints);
        ivVip = find(root, R.id.ivVip);
        llBalancePay = find(root, R.id.llBalancePay);
        llBuy = find(root, R.id.llBuy);
        llCouponPay = find(root, R.id.llCouponPay);
        llSell = find(root, R.id.llSell);
        rvPrePayFees = find(root, R.id.rvPrePayFees);
        rvQuantity = find(root, R.id.rvQuantity);
        // The root itself is cast, not searched, so the layout's top view must be a ScrollView or
        // construction fails with a ClassCastException.
        scrollView = (ScrollView) root;
        tvAgreement = find(root, R.id.tvAgreement);
        tvBalance = find(root, R.id.tvBalance);
        tvBuy = find(root, R.id.tvBuy);
        tvChange = find(root, R.id.tvChange);
        tvChangeRate = find(root, R.id.tvChangeRate);
        tvCouponCount = find(root, R.id.tvCouponCount);
        tvDeviationHint = find(root, R.id.tvDeviationHint);
        tvDeviationPoints = find(root, R.id.tvDeviationPoints);
        tvExpand = find(root, R.id.tvExpand);
        tvFrozen = find(root, R.id.tvFrozen);
        tvLastPrice = find(root, R.id.tvLastPrice);
        tvLateDays = find(root, R.id.tvLateDays);
        tvLimitHint = find(root, R.id.tvLimitHint);
        tvName = find(root, R.id.tvName);
        tvPlRatio = find(root, R.id.tvPlRatio);
        tvProfitHint = find(root, R.id.tvProfitHint);
        tvProfitUnit = find(root, R.id.tvProfitUnit);
        tvRecharge = find(root, R.id.tvRecharge);
        tvSell = find(root, R.id.tvSell);
        tvServiceFee = find(root, R.id.tvServiceFee);
        tvStatement = find(root, R.id.tvStatement);
        tvSubmit = find(root, R.id.tvSubmit);
        tvTotal = find(root, R.id.tvTotal);
        // Tagging and invalidation follow the lookups, so they only act on a binding whose fields
        // are all set.
        setRootTag(root);
        invalidateAll();
    }
}
