/*
 * Runs a full-screen dialog for placing a reservation order at a user-entered price on one
 * product. The buy response, product and direction passed to newInstance are read back in
 * initViews, which must set selectedPrePayFee before refreshFees and switchDirection run. quantity
 * and selectedPrePayFee are shared by every handler that rebuilds the total, service fee, frozen
 * amount and submit label. A quantity of 1 together with a total label of "0" marks coupon
 * payment, and both the overnight checkbox and submitBooking read that pair. The deviation-point
 * buttons do nothing useful until loadReservationConfig has filled reservationConfig from the
 * cache or the server.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.R;
import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.base.entity.ResevationConfigEvent;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.buy.entity.BuyRequest;
import com.gartetro.buy.entity.BuyResponse;
import com.gartetro.buy.entity.KLineResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购买
 */
public class ReservationBuyDialog extends FullScreenDialogFragment<DialogReservationBinding> {
    /**
     * Read by every total calculation and sent as both number and productNumber; the coupon flows
     * force it back to 1.
     */
    public int quantity = 1;//手数, 默认1
    /**
     * Starts as the first entry of the response's list in initViews, so that list must not be
     * empty; afterwards only onPrePayFeeSelected replaces it.
     */
    public BuyResponse.PrePayFeesBean selectedPrePayFee;//当前选择的产品周期
    public PrePayFeeAdapter prePayFeeAdapter;//产品周期
    public QuantityAdapter quantityAdapter;
    public BuyResponse buyResponse;
    public GoodsEntity goodsEntity;
    /**
     * Kept as a string and parsed with Integer.parseInt for the adapters, so it must be numeric;
     * onBuyClick and onSellClick overwrite it.
     */
    public String buyFlag;// 1:买入，2:卖出
    public TradeRepository apiService;
    /**
     * Starts true, so ordering is allowed until the user taps the agreement icon to turn it off.
     */
    public Boolean agreed = Boolean.TRUE;//是否已同意预约购买声明
    public ResevationConfigEvent reservationConfig;
    /**
     * Deviation points shown beside the plus and minus buttons; stays 0 until a matching
     * reservation config is loaded.
     */
    public BigDecimal minPoints = new BigDecimal("0");


    /**
     * The bundle keys written here must match the ones initViews reads; a missing key gives null
     * there and fails on first use.
     */
    public static ReservationBuyDialog newInstance(BuyResponse response, GoodsEntity goodsEntity, String buyFlag) {
        ReservationBuyDialog dialog = new ReservationBuyDialog();
        Bundle args = new Bundle();
        args.putSerializable("buyResponse", response);
        args.putSerializable("goodsEntity", goodsEntity);
        args.putString("buyFlag", buyFlag);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public int getLayoutId() {
        return com.gartetro.buy.R.layout.dialog_reservation;
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        // Arguments are read here instead of in the factory because the framework can recreate the
        // fragment from its saved bundle.
        buyResponse = (BuyResponse) args.getSerializable("buyResponse");
        goodsEntity = (GoodsEntity) args.getSerializable("goodsEntity");
        buyFlag = args.getString("buyFlag");

        binding.ivAgree.setOnClickListener(view -> {
            // Flips the Boolean and swaps the icon; the submit handler refuses to order while this
            // is false.
            agreed = !agreed;
            binding.ivAgree.setImageResource(agreed ? com.gartetro.buy.R.mipmap.bg_balance_select : com.gartetro.buy.R.mipmap.bg_balance_unselect);
        });

        // The statement text needs at least 8 characters, or the span offsets below go negative
        // and setSpan throws.
        SpannableString builder = new SpannableString(binding.tvStatement.getText().toString());
        int color = Color.parseColor("#FF258BFD");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                new ReservationAgreementDialog().show(getChildFragmentManager(), "YysmDialog");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
            }

        };
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // For a 20-character statement the link covers indices 13 to 18 and the colour covers 12
        // to 19, so the first and last coloured characters are not clickable.
        builder.setSpan(clickableSpan, binding.tvStatement.getText().toString().length() - 7, binding.tvStatement.getText().toString().length() - 1, 0);
        builder.setSpan(colorSpan, binding.tvStatement.getText().toString().length() - 8, binding.tvStatement.getText().toString().length(), 0);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan.
        binding.tvStatement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvStatement.setText(builder);
        CommonUtils.setPriceTypeface(binding.tvLastPrice);
        CommonUtils.setNumberTypeface(binding.tvChange);
        CommonUtils.setNumberTypeface(binding.tvChangeRate);
        CommonUtils.setNumberTypeface(binding.tvBalance);
        CommonUtils.setNumberTypeface(binding.tvPlRatio);
        CommonUtils.setNumberTypeface(binding.tvTotal);
        // Writes the product code into shared app configuration, so other code reading it sees
        // this dialog's product while it is open.
        AppConfig.productCode = goodsEntity.getCode();
        apiService = ApiFactory.getApiService();
        binding.tvLateDays.getPaint().setAntiAlias(true);
        binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvAgreement.getPaint().setAntiAlias(true);
        binding.rvPrePayFees.setHasFixedSize(true);

        prePayFeeAdapter = new PrePayFeeAdapter(buyResponse.getPrePayFees(), Integer.parseInt(buyFlag));
        binding.rvPrePayFees.setAdapter(prePayFeeAdapter);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the agreement page with the user's access token appended directly to the
                // configured URL.
                ARouter.getInstance().build("/home/Web").withSerializable("url", AppConfig.buyAgreementUrl + UserUtils.getAccessToken())
                        .withString("title", "商品订购协议").navigation();
            }
        });
        binding.ivVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new VipExplainDialog().show(getChildFragmentManager(), "vipExplainDialog");
            }
        });
        binding.tvLateDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new LateDaysExplainDialog().show(getChildFragmentManager(), "lateDaysExplainDialog");
            }
        });


        // The same toggle also runs when the -1 item in the quantity list is tapped.
        binding.tvExpand.setOnClickListener(this::onExpandClick);


        binding.rvQuantity.setHasFixedSize(true);
        quantityAdapter = new QuantityAdapter(Integer.parseInt(buyFlag));
        // Starts on the short preset list; the expand toggle swaps in the full 1 to 10 list.
        quantityAdapter.setItems(buildPresetList());// -1 为展开按钮
        // Listeners are set before the adapter is attached so the first tap is already handled.
        prePayFeeAdapter.setOnItemClickListener(this::onPrePayFeeSelected);
        quantityAdapter.setOnItemClickListener(this::onQuantitySelected);
        binding.rvQuantity.setAdapter(quantityAdapter);


        binding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the recharge screen opens.
                dismiss();
                ARouter.getInstance().build("/user/UserPay").navigation();
            }
        });

        binding.llBuy.setOnClickListener(this::onBuyClick);
        binding.llSell.setOnClickListener(this::onSellClick);
        // Switches to cash payment: the total is recomputed from the current quantity and the
        // selected period, and the submit button is dimmed when the total is above the balance.
        binding.llBalancePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the view's selected state is toggled; the cash total below is recomputed on
                // every tap.
                binding.llBalancePay.setSelected(!binding.llBalancePay.isSelected());
                binding.tvLimitHint.setText("现金订购默认差价上限" + selectedPrePayFee.getUpperLimit() + "%，下限" + selectedPrePayFee.getLowerLimit() + "%，可在订单页修改");
                // Same total as in onQuantitySelected: price, fee and lateFee × lateDays scale with
                // quantity.
                String total = NumberUtils.add(NumberUtils.multiply(selectedPrePayFee.getPrice(), String.valueOf(quantity), 2), NumberUtils.multiply(selectedPrePayFee.getFee(), String.valueOf(quantity), 2), NumberUtils.multiply(NumberUtils.multiply(selectedPrePayFee.getLateFee(), selectedPrePayFee.getLateDays(), 2), String.valueOf(quantity), 2), 2);
                if (NumberUtils.isGreaterThan(total, Double.toString(buyResponse.getBalanceResponse().getBalance()))) {
                    binding.tvSubmit.setAlpha(0.5f);
                    binding.tvSubmit.setText("余额不足");
                } else {
                    binding.tvSubmit.setAlpha(1f);
                    binding.tvSubmit.setText("订购");
                }
                binding.tvTotal.setText(total);
                binding.tvFrozen.setText("订购冻结" + NumberUtils.multiply(NumberUtils.multiply(selectedPrePayFee.getLateFee(), selectedPrePayFee.getLateDays(), 2), String.valueOf(quantity), 2) + "元用于");
                binding.tvServiceFee.setText("(服务费：" + NumberUtils.multiply(selectedPrePayFee.getFee(), "" + quantity, 2) + "元)");

                // Cash payment always re-enables the overnight option, which coupon payment
                // clears.
                binding.cbOvernight.setChecked(true);
                binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
                // Without a coupon the coupon icon keeps the no-coupon image set elsewhere.
                if (selectedPrePayFee.getCoupon() != null)
                    binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_unselect));
            }
        });
        // Switches to coupon payment: the total becomes "0" and quantity is forced back to 1,
        // which is the pair submitBooking reads to attach the coupon.
        binding.llCouponPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is set to this text by refreshFees and the selection handlers whenever
                // the selected period has no coupon.
                if (binding.tvCouponCount.getText().equals("无代金券可用")) {
                    ToastUtils.showLong("暂无代金券可用");
                    return;
                }
                binding.tvLimitHint.setText("代金券订购默认差价上限" + selectedPrePayFee.getCoupon().getUpperLimit() + "%，下限" + selectedPrePayFee.getCoupon().getLowerLimit() + "%");
                binding.tvSubmit.setText("订购");
                binding.tvSubmit.setAlpha(1f);
                binding.tvFrozen.setText("订购冻结0元用于");// 余额0
                binding.tvTotal.setText("0");
                binding.tvServiceFee.setText("(服务费：0元)");

                // Both the adapter's highlight and the field are reset so the list and the totals
                // agree on one lot.
                quantityAdapter.setSelectedQuantity(1);
                quantity = 1;
                binding.tvPlRatio.setText(NumberUtils.multiply(selectedPrePayFee.getPlRatio(), String.valueOf(quantity), 2));
                binding.cbOvernight.setChecked(false);
                binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
                binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_unselect));

            }
        });
        binding.cbOvernight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap has already toggled the box, so in coupon mode it is unchecked again;
                // cash mode leaves the user's choice alone.
                if (quantity == 1 && binding.tvTotal.getText().equals("0")) {
                    binding.cbOvernight.setChecked(false);
                    ToastUtils.showShort("代金券暂不支持跨日");
                }
            }
        });
        // Checks run in this order: the price is not blank, it parses as a float, it is above
        // zero, the tap is not too quick, and the statement is agreed; only then is the label
        // compared.
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The price is trimmed before the blank check, so a value of only spaces counts as
                // blank.
                if (!TextUtils.isEmpty(binding.etOrderPrice.getText().toString().trim())) {
                    try {
                        // A non-numeric price throws here and is reported by the catch below; the
                        // catch also covers anything submitBooking throws synchronously, which
                        // shows the same message.
                        Float valueOf = Float.valueOf(Float.parseFloat(binding.etOrderPrice.getText().toString().trim()));
                        if (valueOf > 0) {
                            if (ClickGuard.isFastClick())
                                return;

                            if (!agreed) {
                                ToastUtils.showShort("请点选并确认《预约订购声明》");
                                binding.scrollView.fullScroll(View.FOCUS_DOWN);
                                return;
                            }
                            // When the label reads "余额不足" (insufficient balance) the tap does
                            // nothing further, so the label doubles as the enable flag.
                            if (binding.tvSubmit.getText().equals("订购")) {
                                submitBooking();
                            }
                        } else {
                            ToastUtils.showShort("预约订购价必须大于0");
                        }
                    } catch (Exception e) {
                        ToastUtils.showShort("预约订购价输入错误");
                    }
                } else {
                    ToastUtils.showShort("请输入预约订购价");
                }
            }
        });

        binding.tvName.setText(goodsEntity.getName());
        binding.tvLastPrice.setText(goodsEntity.getQuote().getLast());
        binding.ivAddPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reservationConfig == null) {
                    ToastUtils.showShort("未找到配置");
                    return;
                }
                // No upper bound is applied; each tap adds one unit step from the config.
                minPoints = minPoints.add(reservationConfig.getUnitPoints());
                binding.tvDeviationPoints.setText(minPoints.stripTrailingZeros().toPlainString());
            }
        });

        binding.ivSubtractPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reservationConfig == null) {
                    ToastUtils.showShort("未找到配置");
                    return;
                }
                // Decrementing stops once the value reaches the configured minimum. Example:
                // minimum 2 and step 1 take the value from 3 to 2, then further taps return here.
                BigDecimal currentMinPoint = new BigDecimal(minPoints.toString());
                if (currentMinPoint.compareTo(reservationConfig.getMinPoints()) <= 0) {
                    return;
                }
                minPoints = minPoints.subtract(reservationConfig.getUnitPoints());
                binding.tvDeviationPoints.setText(minPoints.stripTrailingZeros().toPlainString());
            }
        });
        //检查输入位数
        switch (goodsEntity.getCode()) {
            case "XPT":
                addDecimalFilter(binding.etOrderPrice, 2);
                break;
            case "S":
                addDecimalFilter(binding.etOrderPrice, 1);
                break;
            case "XAG":
                addDecimalFilter(binding.etOrderPrice, 0);
                setDigitsKeyListener(binding.etOrderPrice, "0123456789");
                break;
            case "CAD":
                addDecimalFilter(binding.etOrderPrice, 0);
                setDigitsKeyListener(binding.etOrderPrice, "0123456789");
                break;
            default:
                break;
        }
        // The field is prefilled with the last quote after the filter is installed.
        binding.etOrderPrice.setText(goodsEntity.getQuote().getLast());
        selectedPrePayFee = buyResponse.getPrePayFees().get(0);
        // The VIP badge is shown only when the spec type is "LU"; a null spec type would throw
        // here.
        binding.ivVip.setVisibility(selectedPrePayFee.getSpecType().equals("LU") ? View.VISIBLE : View.GONE);// vip标
        // refreshFees needs selectedPrePayFee from the line above and assumes quantity is still
        // the default of 1.
        refreshFees();
        updateQuote(goodsEntity);
        if (buyFlag.equals("1")) {
            // Any buyFlag other than "1" gets the sell styling.
            switchDirection(1);
        } else {
            switchDirection(2);
        }
        // Runs last, so the point buttons have no config until the local cache is read or the
        // network reply arrives.
        loadReservationConfig();
    }

    /**
     * Decides which way to toggle by reading the label text, so the label must stay exactly "展开"
     * (expand) or "收起" (collapse).
     */
    private void onExpandClick(View view) {
        if (binding.tvExpand.getText().equals("展开")) {
            quantityAdapter.setItems(buildQuantityList());
            Drawable drawableRight = getResources().getDrawable(R.mipmap.ic_top_arrow);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without them the arrow is not drawn.
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            binding.tvExpand.setCompoundDrawables(null, null, drawableRight, null);
            binding.tvExpand.setText("收起");
        } else {
            quantityAdapter.setItems(buildPresetList());
            Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_down_arrow);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            binding.tvExpand.setCompoundDrawables(null, null, drawableRight, null);
            binding.tvExpand.setText("展开");
        }
    }

    /**
     * Tapping the already selected period does nothing. Otherwise the cash total is computed
     * first, then overwritten with coupon values when one lot is chosen and the new period has a
     * coupon.
     */
    private void onPrePayFeeSelected(BaseQuickAdapter adapter, View view, int position) {
        if (prePayFeeAdapter.getSelectedPosition() == position) return;
        prePayFeeAdapter.setSelectedPosition(position);
        selectedPrePayFee = prePayFeeAdapter.getItems().get(position);
        binding.ivVip.setVisibility(!selectedPrePayFee.getSpecType().equals("LU") ? View.GONE : View.VISIBLE);// vip标
        // With one lot and a coupon the coupon limits are shown; otherwise the period's own cash
        // limits are shown.
        if (quantity == 1 && selectedPrePayFee.getCoupon() != null)
            binding.tvLimitHint.setText("代金券订购默认差价上限" + selectedPrePayFee.getCoupon().getUpperLimit() + "%，下限" + selectedPrePayFee.getCoupon().getLowerLimit() + "%");
        else
            binding.tvLimitHint.setText("现金订购默认差价上限" + selectedPrePayFee.getUpperLimit() + "%，下限" + selectedPrePayFee.getLowerLimit() + "%，可在订单页修改");
        binding.tvPlRatio.setText(NumberUtils.multiply(selectedPrePayFee.getPlRatio(), String.valueOf(quantity), 2));
        String total = NumberUtils.add(NumberUtils.multiply(selectedPrePayFee.getPrice(), String.valueOf(quantity), 2), NumberUtils.multiply(selectedPrePayFee.getFee(), String.valueOf(quantity), 2), NumberUtils.multiply(NumberUtils.multiply(selectedPrePayFee.getLateFee(), selectedPrePayFee.getLateDays(), 2), String.valueOf(quantity), 2), 2);
        // The balance is turned into a string with Double.toString before the comparison, so both
        // sides are compared as decimal strings.
        if (NumberUtils.isGreaterThan(total, Double.toString(buyResponse.getBalanceResponse().getBalance()))) {
            binding.tvSubmit.setAlpha(0.5f);
            binding.tvSubmit.setText("余额不足");
        } else {
            binding.tvSubmit.setAlpha(1f);
            binding.tvSubmit.setText("订购");
        }
        binding.tvTotal.setText(total);
        binding.tvFrozen.setText("订购冻结" + NumberUtils.multiply(NumberUtils.multiply(selectedPrePayFee.getLateFee(), selectedPrePayFee.getLateDays(), 2), String.valueOf(quantity), 2) + "元用于");
        binding.tvServiceFee.setText("(服务费：" + NumberUtils.multiply(selectedPrePayFee.getFee(), "" + quantity, 2) + "元)");
        // Choosing a period that has a coupon while one lot is selected switches to coupon payment
        // even if cash was picked before.
        if (quantity == 1) {
            if (selectedPrePayFee.getCoupon() != null) {
                binding.tvSubmit.setText("订购");// 无论是否选过
                binding.tvSubmit.setAlpha(1f);
                binding.cbOvernight.setChecked(false);
                binding.tvFrozen.setText("订购冻结0元用于");// 余额0
                binding.tvTotal.setText("0");
                binding.tvServiceFee.setText("(服务费：0元)");

                // 单手选中代金券支付 带上代金券id
                binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
                binding.tvCouponCount.setText(selectedPrePayFee.getUsableCouponCount() + "张代金券可用");
                binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_unselect));
            } else {
                binding.cbOvernight.setChecked(true);
                binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
                binding.tvCouponCount.setText("无代金券可用");
                binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_not_coupon));
            }
        } else {// 默认选余额支付
            binding.cbOvernight.setChecked(true);
            binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
            if (selectedPrePayFee.getCoupon() != null) {
                binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_unselect));
                binding.tvCouponCount.setText(selectedPrePayFee.getUsableCouponCount() + "张代金券可用");
            } else {
                binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_not_coupon));
                binding.tvCouponCount.setText("无代金券可用");
            }
        }
    }

    /**
     * Items come from the adapter, so the position maps to a lot count, or to -1, which only
     * expands or collapses the list.
     */
    private void onQuantitySelected(BaseQuickAdapter adapter, View view, int position) {
        if (quantityAdapter.getItems().get(position) == -1) {
            onExpandClick(binding.tvExpand);
        } else {
            quantityAdapter.setSelectedQuantity(quantityAdapter.getItems().get(position));
            quantity = quantityAdapter.getItems().get(position);
            // The profit per point scales linearly with the lot count.
            binding.tvPlRatio.setText(NumberUtils.multiply(selectedPrePayFee.getPlRatio(), String.valueOf(quantity), 2));

            // Example: price 10, fee 1.5, 3 lots, lateFee 0.8, lateDays 2 gives 30.00 + 4.50 +
            // 4.80 = 39.30. Only a total strictly above the balance disables ordering.
            String total = NumberUtils.add(NumberUtils.multiply(selectedPrePayFee.getPrice(), String.valueOf(quantity), 2), NumberUtils.multiply(selectedPrePayFee.getFee(), String.valueOf(quantity), 2), NumberUtils.multiply(NumberUtils.multiply(selectedPrePayFee.getLateFee(), selectedPrePayFee.getLateDays(), 2), String.valueOf(quantity), 2), 2);
            if (NumberUtils.isGreaterThan(total, Double.toString(buyResponse.getBalanceResponse().getBalance()))) {
                binding.tvSubmit.setAlpha(0.5f);
                binding.tvSubmit.setText("余额不足");
            } else {
                binding.tvSubmit.setAlpha(1f);
                binding.tvSubmit.setText("订购");
            }
            // The coupon limit text applies only to one lot with a coupon; any other count shows
            // the cash limits.
            if (quantity == 1 && selectedPrePayFee.getCoupon() != null) {
                binding.tvLimitHint.setText("代金券订购默认差价上限" + selectedPrePayFee.getCoupon().getUpperLimit() + "%，下限" + selectedPrePayFee.getCoupon().getLowerLimit() + "%");
            } else {
                binding.tvLimitHint.setText("现金订购默认差价上限" + selectedPrePayFee.getUpperLimit() + "%，下限" + selectedPrePayFee.getLowerLimit() + "%，可在订单页修改");
            }
            binding.tvTotal.setText(total);
            binding.tvFrozen.setText("订购冻结" + NumberUtils.multiply(NumberUtils.multiply(selectedPrePayFee.getLateFee(), selectedPrePayFee.getLateDays(), 2), String.valueOf(quantity), 2) + "元用于");
            // 订购金额=价格*数量+服务费*数量+递延费*天数*数量
            binding.tvServiceFee.setText("(服务费：" + NumberUtils.multiply(selectedPrePayFee.getFee(), "" + quantity, 2) + "元)");
            // Same payment-mode rules as in onPrePayFeeSelected, applied after the quantity
            // changes.
            if (quantity == 1) {
                if (selectedPrePayFee.getCoupon() != null) {
                    binding.tvSubmit.setText("订购");// 无论是否选过
                    binding.tvSubmit.setAlpha(1f);
                    binding.cbOvernight.setChecked(false);
                    binding.tvFrozen.setText("订购冻结0元用于");// 余额0
                    binding.tvTotal.setText("0");
                    binding.tvServiceFee.setText("(服务费：0元)");

                    // 单手选中代金券支付 带上代金券id
                    binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
                    binding.tvCouponCount.setText(selectedPrePayFee.getUsableCouponCount() + "张代金券可用");
                    binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_unselect));
                } else {
                    binding.cbOvernight.setChecked(true);
                    binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
                    binding.tvCouponCount.setText("无代金券可用");
                    binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_not_coupon));
                }
            } else {// 默认选余额支付
                binding.cbOvernight.setChecked(true);
                binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
                if (selectedPrePayFee.getCoupon() != null) {
                    binding.tvCouponCount.setText(selectedPrePayFee.getUsableCouponCount() + "张代金券可用");
                    binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_unselect));
                } else {
                    binding.tvCouponCount.setText("无代金券可用");
                    binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_not_coupon));
                }
            }
        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onEventReceived(int event, Bundle args) {
        // The parent handler runs first, then only event 19 is acted on here.
        super.onEventReceived(event, args);
        switch (event) {
            //报价返回结束
            case 19:
                try {
                    // The dialog's product is read again from the live goods list.
                    if (AppConfig.getGoods(goodsEntity.getCode()) != null && goodsEntity.getCode().equals(AppConfig.getGoods(goodsEntity.getCode()).getCode())) {
                        goodsEntity = AppConfig.getGoods(goodsEntity.getCode());
                        updateQuote(goodsEntity);
                    }
                } catch (Exception e) {
                    new StringBuilder().append("onEventMainThread: ").append(e.toString());
                }
                break;
        }
    }

    //限制小数点后位数
    public final void addDecimalFilter(EditText editText, int decimalPlaces) {
        InputFilter decimalFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // dest is the text before the edit, so the check counts decimals already typed,
                // not the ones being inserted.
                String inputString = dest.toString();

                // 检查已有小数位数是否已达上限
                if (inputString.contains(".")) {
                    int dotIndex = inputString.indexOf(".");
                    int decimalDigits = inputString.length() - dotIndex - 1;

                    // 检查输入位置是否在小数点之后
                    int newDotIndex = inputString.indexOf(".");
                    // Example with 2 places: "12.34" has the dot at 2 and 2 decimals, so an edit
                    // ending after index 2 is rejected, while typing before the dot is still
                    // allowed.
                    if (decimalDigits >= decimalPlaces && newDotIndex < dend) {
                        return "";
                    }
                }

                // 确保输入的长度小于等于10
                if (dest.length() + source.length() > 10) {
                    return "";
                }

                return null; // 返回null表示接受输入
            }
        };
        editText.setFilters(new InputFilter[]{decimalFilter});
    }

    // 指定允许输入的字符
    public final void setDigitsKeyListener(EditText editText, String allowedCharacters) {
        // Replaces the key listener so only the listed characters can be typed; the input filter
        // above stays in place.
        editText.setKeyListener(DigitsKeyListener.getInstance(allowedCharacters));
    }

    /**
     * Computes change as last minus previous close, and rate as change divided by close, rounded
     * half-up to 4 decimals, times 100, scaled to 2. Example: last 105 and close 100 give change 5
     * and a rate of 5.00%.
     */
    public void updateQuote(GoodsEntity goodsEntity) {

        BigDecimal last = new BigDecimal(goodsEntity.getQuote().getLast());

        BigDecimal close = new BigDecimal(goodsEntity.getQuote().getClose());

        BigDecimal change = last.subtract(close);


        // close must be non-zero, because BigDecimal.divide throws ArithmeticException on a zero
        // divisor.
        BigDecimal fluctuate_rate = change.divide(close, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100L)).setScale(2, BigDecimal.ROUND_HALF_UP);
        //升降颜色
        if (change.signum() == 1) {

            binding.tvChange.setTextColor(AppContext.context.getResources().getColor(R.color.textColorRed));
            // Rises and flat prices both get a leading plus sign; falls keep BigDecimal's own
            // minus sign.
            binding.tvChange.setText("+" + change + " +");
            binding.tvLastPrice.setTextColor(AppContext.context.getResources().getColor(R.color.textColorRed));
        } else if (change.signum() == 0) {
            binding.tvChange.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGray));
            binding.tvChange.setText("+" + change + " +");
            binding.tvLastPrice.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGray));
        } else if (change.signum() == -1) {
            binding.tvChange.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGreen));
            binding.tvChange.setText(change + " ");
            binding.tvLastPrice.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGreen));
        }
        //升降颜色
        if (fluctuate_rate.signum() == 1) {
            binding.tvChangeRate.setTextColor(AppContext.context.getResources().getColor(R.color.textColorRed));
        } else if (fluctuate_rate.signum() == 0) {
            binding.tvChangeRate.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGray));
        } else if (fluctuate_rate.signum() == -1) {
            binding.tvChangeRate.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGreen));
        }
        binding.tvChangeRate.setText(fluctuate_rate + "%");
        binding.tvLastPrice.setText(goodsEntity.getQuote().getLast());
    }


    /**
     * Direction 1 gets buy styling and every other value gets sell styling; both adapters are told
     * first so the list items match.
     */
    public final void switchDirection(int direction) {
        prePayFeeAdapter.setDirection(direction);// 产品周期
        quantityAdapter.setDirection(direction);
        if (direction == 1) {
            binding.llBuy.setBackground(getResources().getDrawable(R.mipmap.bg_place_order_selected));
            binding.llSell.setBackground(getResources().getDrawable(R.mipmap.bg_settlement_unselected));
            binding.tvBuy.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvSell.setTextColor(Color.parseColor("#FF00B87F"));
            binding.tvProfitHint.setText("原料价格涨一点可赚");
            binding.tvProfitHint.setTextColor(Color.parseColor("#FFFF424A"));
            binding.tvPlRatio.setTextColor(Color.parseColor("#FFFF424A"));
            binding.tvProfitUnit.setTextColor(Color.parseColor("#FFFF424A"));
            binding.tvBuy.setTypeface(null, Typeface.BOLD);
            binding.tvSell.setTypeface(null, Typeface.NORMAL);
            binding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.bg_radius_0dp_red));
        } else {
            binding.tvProfitHint.setText("原料价格跌一点可赚");
            binding.tvProfitHint.setTextColor(Color.parseColor("#FF0BB483"));
            binding.tvPlRatio.setTextColor(Color.parseColor("#FF0BB483"));
            binding.tvProfitUnit.setTextColor(Color.parseColor("#FF0BB483"));
            binding.llBuy.setBackground(getResources().getDrawable(com.gartetro.buy.R.mipmap.bg_place_order_unselected_yd));
            binding.llSell.setBackground(getResources().getDrawable(com.gartetro.buy.R.mipmap.bg_settlement_selected_yd));
            binding.tvBuy.setTextColor(Color.parseColor("#FFFF424A"));
            binding.tvSell.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvSell.setTypeface(null, Typeface.BOLD);
            binding.tvBuy.setTypeface(null, Typeface.NORMAL);
            binding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.bg_radius_6dp_green1));
        }
    }

    private void onBuyClick(View view) {
        // Re-tapping the current direction is ignored; otherwise buyFlag changes and submitBooking
        // later reads it.
        if (TextUtils.equals("1", buyFlag)) return;
        buyFlag = "1";
        switchDirection(1);
    }

    private void onSellClick(View view) {
        if (TextUtils.equals("2", buyFlag)) return;
        buyFlag = "2";
        switchDirection(2);
    }

    //刷新费用
    public final void refreshFees() {
        quantityAdapter.setSelectedQuantity(1);
        binding.tvBalance.setText("￥" + buyResponse.getBalanceResponse().getBalance());
        if (quantity == 1 && selectedPrePayFee.getCoupon() != null)
            binding.tvLimitHint.setText("代金券订购默认差价上限" + selectedPrePayFee.getCoupon().getUpperLimit() + "%，下限" + selectedPrePayFee.getCoupon().getLowerLimit() + "%");
        else
            binding.tvLimitHint.setText("现金订购默认差价上限" + selectedPrePayFee.getUpperLimit() + "%，下限" + selectedPrePayFee.getLowerLimit() + "%，可在订单页修改");
        // Multiplying by 1 leaves the ratio unchanged, which is the value for the single lot shown
        // at start.
        binding.tvPlRatio.setText(new BigDecimal(selectedPrePayFee.getPlRatio()).multiply(new BigDecimal(1)).toString());
        // A period with a coupon opens in coupon payment, with the total and fees shown as zero
        // and the submit label left as the layout set it.
        if (selectedPrePayFee.getCoupon() != null) {
            binding.cbOvernight.setChecked(false);
            binding.tvFrozen.setText("订购冻结0元用于");// 余额0
            binding.tvTotal.setText("0");
            binding.tvServiceFee.setText("(服务费：0元)");
            binding.tvCouponCount.setText(selectedPrePayFee.getUsableCouponCount() + "张代金券可用");
            binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_unselect));
            binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
        } else {
            binding.cbOvernight.setChecked(true);
            binding.tvServiceFee.setText("(服务费：" + NumberUtils.multiply(selectedPrePayFee.getFee(), "" + quantity, 2) + "元)");
            // Cash total: price times lots, plus fee times lots, plus late fee times late days
            // times lots; the submit state follows the comparison with the balance.
            String total = NumberUtils.add(NumberUtils.multiply(selectedPrePayFee.getPrice(), String.valueOf(quantity), 2), NumberUtils.multiply(selectedPrePayFee.getFee(), String.valueOf(quantity), 2), NumberUtils.multiply(NumberUtils.multiply(selectedPrePayFee.getLateFee(), selectedPrePayFee.getLateDays(), 2), String.valueOf(quantity), 2), 2);
            if (NumberUtils.isGreaterThan(total, Double.toString(buyResponse.getBalanceResponse().getBalance()))) {
                binding.tvSubmit.setAlpha(0.5f);
                binding.tvSubmit.setText("余额不足");
            } else {
                binding.tvSubmit.setAlpha(1f);
                binding.tvSubmit.setText("订购");
            }
            binding.tvTotal.setText(total);
            binding.tvFrozen.setText("订购冻结" + NumberUtils.multiply(NumberUtils.multiply(selectedPrePayFee.getLateFee(), selectedPrePayFee.getLateDays(), 2), String.valueOf(quantity), 2) + "元用于");
            binding.ivBalanceSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_balance_select));
            binding.ivCouponSelect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_not_coupon));
            binding.tvCouponCount.setText("无代金券可用");
        }
    }

    /**
     * 提交预约订购
     */

    public final void submitBooking() {
        BuyRequest buyRequest = new BuyRequest();
        buyRequest.setProductId(selectedPrePayFee.getProductId());
        buyRequest.setOaid(CommonUtils.getOaid());
        buyRequest.setDeviceNo(ClickGuard.getDeviceNo());
        // The fee sent is the per-lot fee times the quantity, the same figure shown in the service
        // fee label.
        buyRequest.setFee(new BigDecimal(NumberUtils.multiply(selectedPrePayFee.getFee(), "" + quantity, 2)));// 服务费
        // The request encodes direction the other way round from buyFlag: flag "1" is sent as 2
        // and anything else as 1.
        buyRequest.setDirection(buyFlag.equals("1") ? 2 : 1);
        buyRequest.setNumber(quantity);
        // Coupon payment is detected from one lot plus a total label of exactly "0", the state set
        // by the coupon flows and refreshFees.
        if (quantity == 1 && binding.tvTotal.getText().equals("0")) {
            buyRequest.setCouponId(Long.parseLong(selectedPrePayFee.getCoupon().getCouponId()));
            buyRequest.setCouponFlag(1);
        } else {
            buyRequest.setCouponFlag(0);
        }
        buyRequest.setOvernightFlag(binding.cbOvernight.isChecked() ? 1 : 0);
        // Price is sent as the per-lot price times the quantity, parsed back from the decimal
        // string.
        buyRequest.setPrice(Double.parseDouble(NumberUtils.multiply(selectedPrePayFee.getPrice(), String.valueOf(quantity), 2)));
        buyRequest.setProductType(goodsEntity.getCode());
        // The price is parsed again without trimming, so surrounding spaces that passed the submit
        // check would make parseFloat throw.
        buyRequest.setOrderPrice(Float.parseFloat(binding.etOrderPrice.getText().toString()));
        // Deviation points come from the label text, which holds the layout's initial value until
        // a config is loaded.
        buyRequest.setDeviationPoints(Float.parseFloat(binding.tvDeviationPoints.getText().toString()));
        buyRequest.setProductNumber(quantity);
        apiService.reserveBuy(buyRequest).compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<KLineResponse>>() {
                    @Override
                    public void onResult(BaseResponse<KLineResponse> baseResponse) {
                        if (baseResponse.isOk()) {
                            // On success the dialog closes before the confirmation is shown; any
                            // exception from showing it is dropped, and the tracking call still
                            // runs.
                            dismiss();
                            BaseDialogFragment dialog = DialogFactory.createAppointmentSucceedDialog();
                            try {
                                dialog.show(getFragmentManager(), "appointmentSucceedDialog");
                            } catch (Exception e) {
                            }
                            EventTracker.track(275);
                        } else {
                            ToastUtils.showShort(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Starts two independent lookups: the recharge label from the server, and the product's
     * deviation-point config from the MMKV cache or, when the cache is empty, from the server.
     */
    public void loadReservationConfig() {
        apiService.existsRecharge()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<ExistsRechargeResponse>>() {
                    @Override
                    public void onResult(BaseResponse<ExistsRechargeResponse> response) {
                        if (response.isOk() && response.getData() != null) {
                            // The recharge label is replaced only when the flag is 0; otherwise
                            // the layout text stays.
                            if (response.getData().getFlag() == 0) {
                                binding.tvRecharge.setText(response.getData().getButtonChargeDoc().getOrderPage());
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
        // The cache holds the whole config list as JSON under this key; this method only reads it
        // and never writes the network result back.
        String resevationConfig = MMKV.defaultMMKV().getString("ResevationConfigEvent", "");
        if (TextUtils.isEmpty(resevationConfig)) {
            apiService.getReservationConfigs()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResponseObserver<BaseResponse<List<ResevationConfigEvent>>>() {
                        @Override
                        public void onResult(BaseResponse<List<ResevationConfigEvent>> response) {
                            if (response.isOk() && response.getData() != null) {
                                // Every entry is checked and none breaks the loop, so when several
                                // match the product code the last one wins.
                                for (int i = 0; i < response.getData().size(); i++) {
                                    if (response.getData().get(i).getProductType().equals(goodsEntity.getCode())) {
                                        reservationConfig = response.getData().get(i);
                                        minPoints = reservationConfig.getMinPoints();
                                        // The network path shows the raw BigDecimal string, so a
                                        // minimum of 2.00 reads "2.00" here but "2" on the cache
                                        // path.
                                        binding.tvDeviationPoints.setText(reservationConfig.getMinPoints().toString());
                                        binding.tvDeviationHint.setText("设置较大误差(最少" + reservationConfig.getMinPoints().stripTrailingZeros().toPlainString() + "个点)，预约成功几率更高哦！");
                                    }
                                }
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    });
        } else {
            // Parses the cached JSON into a typed list through a TypeToken; an entry with a null
            // product type would throw in the comparison below.
            List<ResevationConfigEvent> list = GsonUtils.fromJson(resevationConfig, new TypeToken<List<ResevationConfigEvent>>() {
            }.getType());
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getProductType().equals(goodsEntity.getCode())) {
                    reservationConfig = list.get(i);
                    minPoints = reservationConfig.getMinPoints();
                    binding.tvDeviationPoints.setText(reservationConfig.getMinPoints().stripTrailingZeros().toPlainString());
                    binding.tvDeviationHint.setText("设置较大误差(最少" + reservationConfig.getMinPoints().stripTrailingZeros().toPlainString() + "个点)，预约成功几率更高哦！");
                }
            }
        }
    }

    /**
     * Returns the full choice of 1 to 10 lots with no expand item, used while the list is
     * expanded.
     */
    public final List<Integer> buildQuantityList() {
        List<Integer> mutableList = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            mutableList.add(i);
        }
        return mutableList;
    }


    /**
     * Returns the collapsed choices; the trailing -1 is not a quantity and is handled by
     * onQuantitySelected as the expand toggle.
     */
    public final List<Integer> buildPresetList() {
        List<Integer> mutableList = new ArrayList<>();
        // -1 为展开按钮
        mutableList.add(1);
        mutableList.add(3);
        mutableList.add(5);
        mutableList.add(10);
        mutableList.add(-1);
        return mutableList;
    }
}
