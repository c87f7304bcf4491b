/*
 * Gives the order dialog's code typed handles on its views: pay rows and their select marks, fee
 * and quantity lists, price, profit and fee labels, the agreement text and the submit views. The
 * constructor finds each view under the passed root by id and stores it in a final field. It then
 * tags the root and calls invalidateAll, but only once every field is set. No layout variable is
 * bound here, so the code holding this binding does all text, selection and listener work.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.buy.R;

/**
 * Binding of dialog_buy: the order dialog
 */
public class DialogBuyBinding extends HomeDataBinding {
    public final LinearLayout balancePay;
    /**
     * Nothing in this binding reads or sets the check state; the holder does that through this
     * field.
     */
    public final CheckBox cbOvernight;
    public final TextView closeButton;
    public final LinearLayout couponPay;
    public final ImageView ivBalanceSelect;
    public final ImageView ivCouponSelect;
    public final TextView luTag;
    public final LinearLayout placeOrderTab;
    /**
     * No adapter or layout manager is set on either list here, so the holder must attach them
     * before any rows appear.
     */
    public final RecyclerView rvCount;
    public final RecyclerView rvPrePayFees;
    public final LinearLayout settlementTab;
    public final LinearLayout titleLayout;
    public final TextView tvAgreement;
    public final TextView tvAmount;
    public final TextView tvBalance;
    public final TextView tvBookType;
    public final TextView tvChangeRate;
    public final TextView tvCouponCount;
    public final TextView tvExpand;
    public final TextView tvFrozen;
    public final TextView tvGoodsName;
    public final TextView tvLastPrice;
    public final TextView tvLateDaysExplain;
    public final TextView tvLimitTip;
    public final TextView tvPlaceOrder;
    public final TextView tvPriceChange;
    public final TextView tvProfitPerPoint;
    public final TextView tvProfitTip;
    public final TextView tvProfitUnit;
    public final TextView tvRecharge;
    public final TextView tvServiceFee;
    public final TextView tvSettlement;
    public final TextView tvSubmit;
    public final TextView vipExplain;

    public DialogBuyBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 as the third argument, as every HomeDataBinding subclass in this set does.
        super(bindingComponent, root, 0);
        // Each lookup runs under root with the buy module's ids; every field is final, so each
        // must be assigned exactly once in this constructor.
        balancePay = find(root, R.id.balancePay);
        cbOvernight = find(root, R.id.cbOvernight);
        closeButton = find(root, R.id.closeButton);
        couponPay = find(root, R.id.couponPay);
        ivBalanceSelect = find(root, R.id.ivBalanceSelect);
        ivCouponSelect = find(root, R.id.ivCouponSelect);
        luTag = find(root, R.id.luTag);
        placeOrderTab = find(root, R.id.placeOrderTab);
        rvCount = find(root, R.id.rvCount);
        rvPrePayFees = find(root, R.id.rvPrePayFees);
        settlementTab = find(root, R.id.settlementTab);
        titleLayout = find(root, R.id.titleLayout);
        tvAgreement = find(root, R.id.tvAgreement);
        tvAmount = find(root, R.id.tvAmount);
        tvBalance = find(root, R.id.tvBalance);
        tvBookType = find(root, R.id.tvBookType);
        tvChangeRate = find(root, R.id.tvChangeRate);
        tvCouponCount = find(root, R.id.tvCouponCount);
        tvExpand = find(root, R.id.tvExpand);
        tvFrozen = find(root, R.id.tvFrozen);
        tvGoodsName = find(root, R.id.tvGoodsName);
        tvLastPrice = find(root, R.id.tvLastPrice);
        tvLateDaysExplain = find(root, R.id.tvLateDaysExplain);
        tvLimitTip = find(root, R.id.tvLimitTip);
        tvPlaceOrder = find(root, R.id.tvPlaceOrder);
        tvPriceChange = find(root, R.id.tvPriceChange);
        tvProfitPerPoint = find(root, R.id.tvProfitPerPoint);
        tvProfitTip = find(root, R.id.tvProfitTip);
        tvProfitUnit = find(root, R.id.tvProfitUnit);
        tvRecharge = find(root, R.id.tvRecharge);
        tvServiceFee = find(root, R.id.tvServiceFee);
        tvSettlement = find(root, R.id.tvSettlement);
        tvSubmit = find(root, R.id.tvSubmit);
        vipExplain = find(root, R.id.vipExplain);
        // The root is tagged only after every lookup above has run.
        setRootTag(root);
        // Called last, so any rebind it starts sees all fields already assigned.
        invalidateAll();
    }
}
