/*
 * Drives a purchase dialog that reads a BuyResponse, a GoodsEntity and a direction flag from its
 * arguments, lists the pre-pay fee options and quantity choices, and keeps the amount, frozen
 * amount, service fee, profit per point and payment method labels in step with the current
 * selection. The fields prePayFee, count and buyFlag hold that selection; each click handler
 * updates them and then rewrites the same set of labels. Coupon mode exists only in the views:
 * count is 1 and the amount label reads "0". The submit handler and submitOrder read that pair
 * back to decide how to build the BuyRequest. Quote changes arrive through onMessage and are
 * redrawn by updateQuote.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.R;
import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.buy.entity.BuyRequest;
import com.gartetro.buy.entity.BuyResponse;
import com.gartetro.buy.entity.KLineResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BuyDialog extends BaseDialogFragment<DialogBuyBinding> {

    /**
     * Shows buyResponse's pre-pay fee options. Its selected index stays in step with prePayFee
     * through onPrePayItemClick.
     */
    public PrePayFeeAdapter feeAdapter;
    public QuantityAdapter countAdapter;
    /**
     * The option currently chosen. It starts as the first entry in setupViews and is replaced only
     * in onPrePayItemClick. Every price, fee, limit and coupon label is computed from it.
     */
    public BuyResponse.PrePayFeesBean prePayFee;
    public BuyResponse buyResponse;
    public GoodsEntity goods;
    public TradeRepository orderService;

    /**
     * Units to order. onCountItemClick changes it, and the coupon pay click sets it back to 1.
     * refreshSummary selects 1 in countAdapter but does not write this field.
     */
    public int count = 1;
    /**
     * Used only as the last factor of the revenue text built in submitOrder.
     */
    public String tradeType = "5";

    /**
     * Either "1" or "2". It is parsed as an int for both adapters. "1" selects tab 1 and request
     * direction 2; any other value gives direction 1.
     */
    public String buyFlag;


    @Override
    public int getLayoutId() {
        return com.gartetro.buy.R.layout.dialog_buy;
    }

    /**
     * Packs the three values under the keys setupViews reads back. buyFlag must parse as an int,
     * because setupViews passes it to Integer.parseInt for both adapters.
     */
    public static BuyDialog newInstance(BuyResponse buyResponse, GoodsEntity goods, String buyFlag) {
        BuyDialog dialog = new BuyDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("buyResponse", buyResponse);
        bundle.putSerializable("goodsEntity", goods);
        bundle.putString("buyFlag", buyFlag);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void setupViews() {
        // The arguments are read first because every later step depends on buyResponse, goods or
        // buyFlag.
        Bundle bundle = getArguments();
        buyResponse = (BuyResponse) bundle.getSerializable("buyResponse");
        goods = (GoodsEntity) bundle.getSerializable("goodsEntity");
        buyFlag = bundle.getString("buyFlag");

        CommonUtils.setupFont(binding.tvLastPrice);
        CommonUtils.setupTouch(binding.tvPriceChange);
        CommonUtils.setupTouch(binding.tvChangeRate);
        CommonUtils.setupTouch(binding.tvBalance);
        CommonUtils.setupTouch(binding.tvProfitPerPoint);
        CommonUtils.setupTouch(binding.tvAmount);

        // Publishes the goods code through the shared AppConfig.productCode before any request is
        // made.
        AppConfig.productCode = goods.getCode();
        orderService = ApiFactory.create();

        binding.tvLateDaysExplain.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvLateDaysExplain.getPaint().setAntiAlias(true);//抗锯齿

        binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvAgreement.getPaint().setAntiAlias(true);//抗锯齿

        binding.rvPrePayFees.setHasFixedSize(true);
        // The fee list is handed to the adapter, and later clicks read options back from
        // adapter.getData().
        feeAdapter = new PrePayFeeAdapter(buyResponse.getPrePayFees(), Integer.parseInt(buyFlag));
        binding.rvPrePayFees.setAdapter(feeAdapter);

        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.titleLayout.setOnClickListener(v -> dismiss());
        // Opens the "/home/Web" route with the user's access token appended to AppConfig.webUrl.
        binding.tvAgreement.setOnClickListener(v -> ARouter.getInstance().build("/home/Web").withSerializable("url", AppConfig.webUrl + UserUtils.getAccessToken()).withString("title", "商品订购协议").navigation());


        binding.vipExplain.setOnClickListener(v -> new VipExplainDialog().show(getChildFragmentManager(), "vipExplainDialog"));
        binding.tvLateDaysExplain.setOnClickListener(v -> new LateDaysExplainDialog().show(getChildFragmentManager(), "lateDaysExplainDialog"));
        binding.tvExpand.setOnClickListener(this::toggleExpand);
        binding.rvCount.setHasFixedSize(true);
        // The count list starts in its collapsed form. toggleExpand later swaps it for the full
        // 1..10 list.
        countAdapter = new QuantityAdapter(Integer.parseInt(buyFlag));
        countAdapter.setData(getQuickCountOptions());
        feeAdapter.setOnItemClickListener((adapter, view, position) -> onPrePayItemClick(adapter, view, position));
        countAdapter.setOnItemClickListener((adapter, view, position) -> onCountItemClick(adapter, view, position));
        binding.rvCount.setAdapter(countAdapter);
        // The dialog is dismissed before navigating to "/user/UserPay".
        binding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ARouter.getInstance().build("/user/UserPay").navigation();
            }
        });
        binding.placeOrderTab.setOnClickListener(this::onBuyOneClick);
        binding.settlementTab.setOnClickListener(this::onBuyTwoClick);

        // Each click flips the selected flag, but the rest of the handler applies the cash view
        // for the current count whatever the new flag is.
        binding.balancePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.balancePay.setSelected(!binding.balancePay.isSelected());
                binding.tvLimitTip.setText("现金订购默认差价上限" + prePayFee.getUpperLimit() + "%，下限" + prePayFee.getLowerLimit() + "%，可在订单页修改");
                // Amount = price x count + fee x count + late fee x late days x count. With price
                // 10, fee 1, late fee 0.5, 2 late days and count 3, that is 30 + 3 + 3 = 36.
                String amount = NumberUtils.sum(NumberUtils.multiply(prePayFee.getPrice(), String.valueOf(count), 2),
                        NumberUtils.multiply(prePayFee.getFee(), String.valueOf(count), 2),
                        NumberUtils.multiply(NumberUtils.multiply(prePayFee.getLateFee(), prePayFee.getLateDays(), 2), String.valueOf(count), 2), 2);
                // The balance double is turned into a string for the comparison. The submit
                // handler only acts when the label is "下单", so switching the label to "余额不足" here
                // is also what blocks ordering.
                if (NumberUtils.isGreaterThan(amount, Double.toString(buyResponse.getBalanceResponse().getBalance()))) {
                    binding.tvSubmit.setAlpha(0.5f);
                    binding.tvSubmit.setText("余额不足");
                } else {
                    binding.tvSubmit.setAlpha(1f);
                    binding.tvSubmit.setText("下单");
                }
                binding.tvAmount.setText(amount);
                binding.tvFrozen.setText("下单冻结" + NumberUtils.multiply(NumberUtils.multiply(prePayFee.getLateFee(),
                        prePayFee.getLateDays(), 2),
                        String.valueOf(count), 2) + "元用于");
                binding.tvServiceFee.setText("(服务费：" + NumberUtils.multiply(prePayFee.getFee(), count + "", 2) + "元)");
                // Cash payment always turns overnight on. In coupon mode, cbOvernight's handler
                // forces it back off.
                binding.cbOvernight.setChecked(true);
                binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
                // The coupon icon is reset only when a coupon exists. Otherwise it keeps
                // bg_not_coupon.
                if (prePayFee.getCoupon() != null) {
                    binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_unselect));
                }
            }
        });
        binding.couponPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "无代金券可用" label, written by refreshSummary and the item handlers, is the only
                // check here for whether a coupon exists.
                if (binding.tvCouponCount.getText().equals("无代金券可用")) {
                    ToastUtils.showLong("暂无代金券可用");
                    return;
                }
                // From here the dialog enters coupon mode. The amount label is set to "0" and
                // count is forced to 1, both in the adapter and in the field. submitOrder uses
                // that pair to attach the coupon id.
                binding.tvLimitTip.setText("代金券订购默认差价上限" + prePayFee.getCoupon().getUpperLimit() + "%，下限" + prePayFee.getCoupon().getLowerLimit() + "%");
                binding.tvSubmit.setText("下单");
                binding.tvSubmit.setAlpha(1f);
                binding.tvFrozen.setText("下单冻结0元用于");
                binding.tvAmount.setText("0");
                binding.tvServiceFee.setText("(服务费：0元)");
                countAdapter.setSelected(1);
                count = 1;
                // Profit per point is plRatio times count, so here it is plRatio times 1.
                binding.tvProfitPerPoint.setText(NumberUtils.multiply(prePayFee.getPlRatio(), String.valueOf(count), 2));
                binding.cbOvernight.setChecked(false);
                binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
                binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_unselect));
            }
        });

        // A CheckBox toggles itself before this listener runs. In coupon mode (count 1, amount
        // "0") the tick is undone, so overnight stays off.
        binding.cbOvernight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count == 1 && binding.tvAmount.getText().equals("0")) {
                    binding.cbOvernight.setChecked(false);
                    ToastUtils.showShort("代金券暂不支持跨日");
                }
            }
        });


        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps that ClickGuard.isFastClick reports as repeated are dropped, so one order
                // is not sent twice.
                if (ClickGuard.isFastClick()) {
                    return;
                }

                // Only the "下单" label submits. The "余额不足" label set by the balance checks makes
                // the tap do nothing.
                if (binding.tvSubmit.getText().equals("下单")) {
                    submitOrder();
                }
            }
        });

        binding.tvGoodsName.setText(goods.getName());
        binding.tvLastPrice.setText(goods.getQuote().getLast());
        // Needs at least one pre-pay fee entry, because get(0) throws on an empty list. prePayFee
        // must be set before refreshSummary reads it.
        prePayFee = buyResponse.getPrePayFees().get(0);
        binding.vipExplain.setVisibility(prePayFee.getSpecType().equals("LU") ? View.VISIBLE : View.GONE);
        refreshSummary();
        updateQuote(goods);
        // "1" opens tab 1; any other flag opens tab 2.
        if (buyFlag.equals("1")) {
            switchTab(1);
        } else {
            switchTab(2);
        }
        // Runs asynchronously and can replace the recharge button text once the response arrives.
        checkRechargeStatus();
    }

    /**
     * The -1 entry expands or collapses the list instead of becoming a count. Any other value
     * becomes count, and every label is recomputed. Example: lateFee 0.5, lateDays 2 and count 3
     * give a frozen amount of 0.5 × 2 × 3 = 3.
     */
    private void onCountItemClick(BaseQuickAdapter adapter, View view, int position) {
        if ((int) countAdapter.getData().get(position) == -1) {  //展开
            toggleExpand(binding.tvExpand);
        } else {
            countAdapter.setSelected((int) countAdapter.getData().get(position));
            count = (int) countAdapter.getData().get(position);

            // Example: plRatio 0.8 and count 5 give a profit per point of 4.
            binding.tvProfitPerPoint.setText(NumberUtils.multiply(prePayFee.getPlRatio(), String.valueOf(count), 2));

            String amount = NumberUtils.sum(NumberUtils.multiply(prePayFee.getPrice(), String.valueOf(count), 2),
                    NumberUtils.multiply(prePayFee.getFee(),String.valueOf(count), 2),
                    NumberUtils.multiply(NumberUtils.multiply(prePayFee.getLateFee(), prePayFee.getLateDays(), 2), String.valueOf(count), 2), 2);
            if (NumberUtils.isGreaterThan(amount, Double.toString(buyResponse.getBalanceResponse().getBalance()))) {
                binding.tvSubmit.setAlpha(0.5f);
                binding.tvSubmit.setText("余额不足");
            } else {
                binding.tvSubmit.setAlpha(1f);
                binding.tvSubmit.setText("下单");
            }
            // The coupon limits are shown only when count is 1 and a coupon exists. Every other
            // case shows the cash limits.
            if (count == 1 && prePayFee.getCoupon() != null) {
                binding.tvLimitTip.setText("代金券订购默认差价上限" + prePayFee.getCoupon().getUpperLimit() + "%，下限" + prePayFee.getCoupon().getLowerLimit() + "%");
            } else {
                binding.tvLimitTip.setText("现金订购默认差价上限" + prePayFee.getUpperLimit() + "%，下限" + prePayFee.getLowerLimit() + "%，可在订单页修改");
            }
            binding.tvAmount.setText(amount);
            binding.tvFrozen.setText("下单冻结" + NumberUtils.multiply(NumberUtils.multiply(prePayFee.getLateFee(),prePayFee.getLateDays(), 2), String.valueOf(count), 2) + "元用于");
            binding.tvServiceFee.setText("(服务费：" + NumberUtils.multiply(prePayFee.getFee(),count+"", 2) + "元)");
            // At count 1 with a coupon, the cash totals just written are overwritten with the
            // coupon view: amount "0", overnight off, submit enabled. Any count above 1 always
            // uses the cash view with overnight on.
            if (count == 1) {
                if (prePayFee.getCoupon() != null) {
                    binding.tvSubmit.setText("下单");
                    binding.tvSubmit.setAlpha(1f);
                    binding.cbOvernight.setChecked(false);
                    binding.tvFrozen.setText("下单冻结0元用于");
                    binding.tvAmount.setText("0");
                    binding.tvServiceFee.setText("(服务费：0元)");
                    binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
                    binding.tvCouponCount.setText(prePayFee.getUsableCouponCount() + "张代金券可用");
                    binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_unselect));
                } else {
                    binding.cbOvernight.setChecked(true);
                    binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
                    binding.tvCouponCount.setText("无代金券可用");
                    binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_not_coupon));
                }
            } else {
                binding.cbOvernight.setChecked(true);
                binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
                if (prePayFee.getCoupon() != null) {
                    binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_unselect));
                    binding.tvCouponCount.setText(prePayFee.getUsableCouponCount() + "张代金券可用");
                } else {
                    binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_not_coupon));
                    binding.tvCouponCount.setText("无代金券可用");
                }
            }
        }
    }

    /**
     * Does nothing if tab 1 is already active. Otherwise buyFlag is set before switchTab, so
     * submitOrder sends direction 2. The totals are not recomputed.
     */
    private void onBuyOneClick(View view) {
        if (TextUtils.equals("1", buyFlag)) {
            return;
        }
        buyFlag = "1";
        switchTab(1);
    }

    /**
     * Mirror of onBuyOneClick for tab 2. With buyFlag "2", submitOrder sends direction 1.
     */
    private void onBuyTwoClick(View view) {
        if (TextUtils.equals("2", buyFlag)) {
            return;
        }
        buyFlag = "2";
        switchTab(2);
    }

    /**
     * Tapping the option that is already selected does nothing. Otherwise prePayFee is replaced
     * and the labels are recomputed for the unchanged count, using the same rules as
     * onCountItemClick.
     */
    private void onPrePayItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (feeAdapter.getSelectedIndex() == position) {
            return;
        }

        feeAdapter.setSelectedIndex(position);
        prePayFee = feeAdapter.getData().get(position);

        // The VIP explanation is shown only for options whose spec type is "LU".
        binding.vipExplain.setVisibility(prePayFee.getSpecType().equals("LU") ? View.VISIBLE : View.GONE);

        if (count == 1 && prePayFee.getCoupon() != null) {
            binding.tvLimitTip.setText("代金券订购默认差价上限" + prePayFee.getCoupon().getUpperLimit() + "%，下限" + prePayFee.getCoupon().getLowerLimit() + "%");
        } else {
            binding.tvLimitTip.setText("现金订购默认差价上限" + prePayFee.getUpperLimit() + "%，下限" + prePayFee.getLowerLimit() + "%，可在订单页修改");
        }

        binding.tvProfitPerPoint.setText(NumberUtils.multiply(prePayFee.getPlRatio(), String.valueOf(count), 2));
        String amount = NumberUtils.sum(NumberUtils.multiply(prePayFee.getPrice(), String.valueOf(count), 2),
                NumberUtils.multiply(prePayFee.getFee(),String.valueOf(count), 2),
                NumberUtils.multiply(NumberUtils.multiply(prePayFee.getLateFee(), prePayFee.getLateDays(), 2), String.valueOf(count), 2), 2);
        if (NumberUtils.isGreaterThan(amount, Double.toString(buyResponse.getBalanceResponse().getBalance()))) {
            binding.tvSubmit.setAlpha(0.5f);
            binding.tvSubmit.setText("余额不足");
        } else {
            binding.tvSubmit.setAlpha(1f);
            binding.tvSubmit.setText("下单");
        }
        binding.tvAmount.setText(amount);
        binding.tvFrozen.setText("下单冻结" + NumberUtils.multiply(NumberUtils.multiply(prePayFee.getLateFee(),prePayFee.getLateDays(), 2), String.valueOf(count), 2) + "元用于");
        binding.tvServiceFee.setText("(服务费：" + NumberUtils.multiply(prePayFee.getFee(),count+"", 2) + "元)");

        // Same coupon or cash choice as in onCountItemClick. With count 1 the new option's coupon
        // decides the mode, so changing the option can enter or leave coupon mode.
        if (count == 1) {
            if (prePayFee.getCoupon() != null) {
                binding.tvSubmit.setText("下单");
                binding.tvSubmit.setAlpha(1f);
                binding.cbOvernight.setChecked(false);
                binding.tvFrozen.setText("下单冻结0元用于");
                binding.tvAmount.setText("0");
                binding.tvServiceFee.setText("(服务费：0元)");
                binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
                binding.tvCouponCount.setText(prePayFee.getUsableCouponCount() + "张代金券可用");
                binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_unselect));
            } else {
                binding.cbOvernight.setChecked(true);
                binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
                binding.tvCouponCount.setText("无代金券可用");
                binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_not_coupon));
            }
        } else {
            binding.cbOvernight.setChecked(true);
            binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
            if (prePayFee.getCoupon() != null) {
                binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_unselect));
                binding.tvCouponCount.setText(prePayFee.getUsableCouponCount() + "张代金券可用");
            } else {
                binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_not_coupon));
                binding.tvCouponCount.setText("无代金券可用");
            }
        }
    }

    /**
     * The button's own label is the expand state. "展开" loads 1..10 and switches the label to "收起";
     * any other label loads the quick list back.
     */
    private void toggleExpand(View view) {
        Drawable drawable;
        if (binding.tvExpand.getText().equals("展开")) {
            countAdapter.setData(getCountOptions());
            drawable = getResources().getDrawable(R.mipmap.ic_top_arrow);
            binding.tvExpand.setText("收起");
        } else {
            countAdapter.setData(getQuickCountOptions());
            drawable = getResources().getDrawable(R.mipmap.icon_down_arrow);
            binding.tvExpand.setText("展开");
        }

        // setCompoundDrawables draws the drawable at its current bounds, so the bounds must be set
        // from its minimum size first or the arrow would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvExpand.setCompoundDrawables(null, null, drawable, null);
    }


    /**
     * Builds the request from the current state: option id, direction taken from buyFlag, count,
     * overnight tick and goods code. A coupon id is added only in coupon mode, parsed with
     * Long.parseLong.
     */
    public final void submitOrder() {
        BuyRequest request = new BuyRequest();
        request.setOaid(CommonUtils.getOaid());
        request.setProductId(prePayFee.getProductId());
        request.setDirection(buyFlag.equals("1") ? 2 : 1);
        request.setNumber(count);
        if (count == 1 && binding.tvAmount.getText().equals("0")) {
            request.setCouponId(Long.parseLong(prePayFee.getCoupon().getCouponId()));
        }
        request.setOvernightFlag(binding.cbOvernight.isChecked() ? 1 : 0);
        // The price sent is the unit price times count only, without fee or late fee. Example:
        // price 10 and count 3 send 30.
        request.setPrice(Double.parseDouble(NumberUtils.multiply(prePayFee.getPrice(), String.valueOf(count), 2)));
        request.setProductType(goods.getCode());
        // The request runs through RxSchedulers.ioToMain, so the handler below can touch the
        // views.
        orderService.placeOrder(request)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<BaseResponse<KLineResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<KLineResponse> response) {
                        // On success the dialog is dismissed, and a success dialog is built from
                        // the labels and the current selection.
                        if (response.isOk()) {
                            dismiss();
                            // Revenue is price × count × tradeType. Example: 10 × 3 × 5 gives
                            // "+150". In coupon mode the text is left empty.
                            String revenue = "+" + NumberUtils.multiply(NumberUtils.multiply(prePayFee.getPrice(), String.valueOf(count), 0), tradeType, 0);
                            if (count == 1 && binding.tvAmount.getText().equals("0")) {
                                revenue = "";
                            }
                            // In coupon mode the coupon's amount is shown instead of the "0"
                            // amount label. The profit text depends on the direction flag.
                            BaseDialogFragment dialog = BuySucceedDialog.create(goods.getName(),
                                    binding.tvAmount.getText().equals("0") ? String.valueOf(prePayFee.getCoupon().getAmount()) : binding.tvAmount.getText().toString(),
                                    buyFlag.equals("1") ? "每涨一点,可受益" : "每跌一点,可受益",
                                    binding.tvProfitPerPoint.getText().toString(),
                                    prePayFee.getPrice() + "元/份 x " + count + "份",
                                    revenue);
                            // Any exception from show is caught and ignored, so the tracking call
                            // below still runs.
                            try {
                                dialog.show(getFragmentManager(), "buySucceedDialog");
                            } catch (Exception e) {
                            }
                            EventTracker.track(275);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }

    /**
     * A flag of 0 replaces the recharge button text with the order page text from buttonChargeDoc.
     * Other flags leave it as it is. A response that is not ok, or has no data, shows its message
     * in a toast.
     */
    public void checkRechargeStatus() {
        orderService.getExistsRecharge().compose(RxSchedulers.ioToMain()).subscribe(new ResponseObserver<BaseResponse<ExistsRechargeResponse>>() {
            @Override
            public void onSuccess(BaseResponse<ExistsRechargeResponse> response) {
                if (response.isOk() && response.getData() != null) {
                    if (response.getData().getFlag() == 0) {
                        binding.tvRecharge.setText(response.getData().getButtonChargeDoc().getOrderPage());
                    }
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });
    }

    /**
     * Counts 1 to 10 inclusive, with no -1 entry, since the full list has nothing left to expand.
     */
    public final List<Integer> getCountOptions() {
        List<Integer> list = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            list.add(i);
        }
        return list;
    }

    // -1 is the entry that expands to the full list
    public final List<Integer> getQuickCountOptions() {
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(3);
        list.add(5);
        list.add(10);
        list.add(-1);
        return list;
    }

    @Override
    @RequiresApi(api = 17)
    public void onMessage(int code, Bundle msg) {
        super.onMessage(code, msg);
        // Only message code 19 is handled. The dialog's product is read again from the live goods
        // list, and any failure is ignored.
        if (code == 19) {
            try {
                if (AppConfig.getGoods(goods.getCode()) != null) {
                    if (goods.getCode().equals(AppConfig.getGoods(goods.getCode()).getCode())) {
                        goods = AppConfig.getGoods(goods.getCode());
                        updateQuote(goods);
                    }
                }
            } catch (Exception e) {
                new StringBuilder().append("onEventMainThread: ").append(e.toString());
            }
        }
    }

    public void updateQuote(GoodsEntity detail) {
        // Change is last minus close. The rate is change divided by close, rounded half up to 4
        // places, times 100 and set to 2 places. Example: last 105 and close 100 give +5 and
        // 5.00%. A close of zero makes divide throw ArithmeticException.
        BigDecimal bdLast = new BigDecimal(detail.getQuote().getLast());
        BigDecimal bdLastClose = new BigDecimal(detail.getQuote().getClose());
        BigDecimal bdLastDiffPrice = bdLast.subtract(bdLastClose);
        BigDecimal bdLastDiffRate = bdLastDiffPrice.divide(bdLastClose, 4, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        // Red for a rise, gray for no change, green for a fall. A rise or no change gets a "+"
        // prefix; a fall keeps its own minus sign.
        if (bdLastDiffPrice.signum() == 1) {
            binding.tvPriceChange.setTextColor(AppContext.context.getResources().getColor(R.color.textColorRed));
            binding.tvPriceChange.setText("+" + bdLastDiffPrice + " +");
            binding.tvLastPrice.setTextColor(AppContext.context.getResources().getColor(R.color.textColorRed));
        } else if (bdLastDiffPrice.signum() == 0) {
            binding.tvPriceChange.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGray));
            binding.tvPriceChange.setText("+" + bdLastDiffPrice + " +");
            binding.tvLastPrice.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGray));
        } else if (bdLastDiffPrice.signum() == -1) {
            binding.tvPriceChange.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGreen));
            binding.tvPriceChange.setText(bdLastDiffPrice + " ");
            binding.tvLastPrice.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGreen));
        }
        // The rate is coloured on its own sign, which can differ from the change's after rounding.
        // Example: a change of 0.001 on a close of 1000 rounds to a rate of 0.00, so the rate is
        // gray while the price is red.
        if (bdLastDiffRate.signum() == 1) {
            binding.tvChangeRate.setTextColor(AppContext.context.getResources().getColor(R.color.textColorRed));
        } else if (bdLastDiffRate.signum() == 0) {
            binding.tvChangeRate.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGray));
        } else if (bdLastDiffRate.signum() == -1) {
            binding.tvChangeRate.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGreen));
        }
        binding.tvChangeRate.setText(bdLastDiffRate + "%");
        binding.tvLastPrice.setText(detail.getQuote().getLast());
    }

    /**
     * Tells both adapters the tab index, then restyles the tabs, the profit tip, its colours, the
     * title background and the submit button. Index 1 gets the red style; any other index gets the
     * green style.
     */
    public final void switchTab(int index) {
        feeAdapter.select(index);
        countAdapter.select(index);

        if (index == 1) {
            binding.placeOrderTab.setBackground(getResources().getDrawable(R.mipmap.bg_place_order_selected));
            binding.settlementTab.setBackground(getResources().getDrawable(R.mipmap.bg_settlement_unselected));
            binding.tvPlaceOrder.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvSettlement.setTextColor(Color.parseColor("#666666"));
            binding.tvProfitTip.setText("原料价格涨一点可赚");
            binding.tvProfitTip.setTextColor(Color.parseColor("#FFFF424A"));
            binding.tvProfitPerPoint.setTextColor(Color.parseColor("#FFFF424A"));
            binding.tvProfitUnit.setTextColor(Color.parseColor("#FFFF424A"));
            binding.titleLayout.setBackgroundResource(com.gartetro.buy.R.mipmap.pic_titlered_bg);
            binding.tvPlaceOrder.setTypeface(null, Typeface.BOLD);
            binding.tvSettlement.setTypeface(null, Typeface.NORMAL);
            binding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.bg_radius_6dp_red1));
            binding.tvBookType.setText("下单价预订");
        } else {
            binding.tvProfitTip.setText("原料价格跌一点可赚");
            binding.tvProfitTip.setTextColor(Color.parseColor("#FF0BB483"));
            binding.tvProfitPerPoint.setTextColor(Color.parseColor("#FF0BB483"));
            binding.tvProfitUnit.setTextColor(Color.parseColor("#FF0BB483"));
            binding.tvBookType.setText("结算价预订");
            binding.titleLayout.setBackgroundResource(com.gartetro.buy.R.mipmap.pic_title_bg);
            binding.placeOrderTab.setBackground(getResources().getDrawable(R.mipmap.bg_place_order_unselected));
            binding.settlementTab.setBackground(getResources().getDrawable(R.mipmap.bg_settlement_selected));
            binding.tvPlaceOrder.setTextColor(Color.parseColor("#666666"));
            binding.tvSettlement.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvSettlement.setTypeface(null, Typeface.BOLD);
            binding.tvPlaceOrder.setTypeface(null, Typeface.NORMAL);
            binding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.bg_radius_6dp_green1));
        }
    }

    /**
     * Sets the initial state for prePayFee. A coupon starts coupon mode with amount "0". Without a
     * coupon, the cash totals are computed from count, which is 1 on the first call from
     * setupViews.
     */
    public final void refreshSummary() {
        countAdapter.setSelected(1);
        binding.luTag.setVisibility(prePayFee.getSpecType().equals("LU") ? View.VISIBLE : View.GONE);
        binding.tvBalance.setText("￥" + buyResponse.getBalanceResponse().getBalance());
        if (count == 1 && prePayFee.getCoupon() != null) {
            binding.tvLimitTip.setText("代金券订购默认差价上限" + prePayFee.getCoupon().getUpperLimit() + "%，下限" + prePayFee.getCoupon().getLowerLimit() + "%");
        } else {
            binding.tvLimitTip.setText("现金订购默认差价上限" + prePayFee.getUpperLimit() + "%，下限" + prePayFee.getLowerLimit() + "%，可在订单页修改");
        }
        // Profit per point here is always plRatio times one, whatever count holds.
        BigDecimal bd = new BigDecimal(prePayFee.getPlRatio());
        BigDecimal bdCount = new BigDecimal(1);
        binding.tvProfitPerPoint.setText(bd.multiply(bdCount).toString());
        if (prePayFee.getCoupon() != null) {
            binding.cbOvernight.setChecked(false);
            binding.tvFrozen.setText("下单冻结0元用于");
            binding.tvAmount.setText("0");
            binding.tvServiceFee.setText("(服务费：0元)");
            binding.tvCouponCount.setText(prePayFee.getUsableCouponCount() + "张代金券可用");
            binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_unselect));
            binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
        } else {
            binding.cbOvernight.setChecked(true);
            binding.tvServiceFee.setText("(服务费：" + NumberUtils.multiply(prePayFee.getFee(), count+"", 2) + "元)");
            String amount = NumberUtils.sum(NumberUtils.multiply(prePayFee.getPrice(), String.valueOf(count), 2),
                    NumberUtils.multiply(prePayFee.getFee(), String.valueOf(count),2),
                    NumberUtils.multiply(NumberUtils.multiply(prePayFee.getLateFee(), prePayFee.getLateDays(), 2), String.valueOf(count), 2), 2);
            // Same balance check as the click handlers. The submit label doubles as the flag the
            // submit handler reads.
            if (NumberUtils.isGreaterThan(amount, Double.toString(buyResponse.getBalanceResponse().getBalance()))) {
                binding.tvSubmit.setAlpha(0.5f);
                binding.tvSubmit.setText("余额不足");
            } else {
                binding.tvSubmit.setAlpha(1f);
                binding.tvSubmit.setText("下单");
            }
            binding.tvAmount.setText(amount);
            binding.tvFrozen.setText("下单冻结" + NumberUtils.multiply(NumberUtils.multiply(prePayFee.getLateFee(),
                    prePayFee.getLateDays(), 2),
                    String.valueOf(count), 2) + "元用于");
            binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
            binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_not_coupon));
            binding.tvCouponCount.setText("无代金券可用");
        }
    }


}
