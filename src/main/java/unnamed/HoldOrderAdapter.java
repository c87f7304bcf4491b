/*
 * Binds held orders into item_hold_order rows. Each bind fills in prices, fees, order time and
 * limit ratios, shows the coupon mark, restores the row's expand state from hashMap, and
 * recomputes the floating loss against basePrice through updateLossViews. Clicks start follow-up
 * flows. Pick-up opens the order product route, and the limit area chains queryUsable and
 * getRatioConfig before opening UpperLowerLimitDialog. Unsubscribe opens UnsubscribeDialog, whose
 * confirmation runs through UnsubscribeConfirmListener and BeginnerCouponObserver. All requests
 * share the single repository created in the constructor.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import androidx.fragment.app.FragmentActivity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.order.R;
import com.gartetro.order.entity.HoldOrderItem;
import com.gartetro.order.entity.QueryUsableEntity;
import com.gartetro.order.entity.RatioConfigResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class HoldOrderAdapter extends BaseQuickAdapter<HoldOrderItem, BaseViewHolder> {

    /**
     * The reference price that every row's loss is computed against, also passed as a string to
     * the unsubscribe dialog. Rows show new values only when they are rebound after it changes.
     */
    public BigDecimal basePrice;
    public String tabName;
    /**
     * Read only when building UnsubscribeDialog.
     */
    public String currency;

    /**
     * Created once per adapter by ServiceFactory. The nested listeners and
     * UnsubscribeConfirmListener reach it through getApiService.
     */
    public OrderRepository apiService;
    /**
     * Caller-owned expand state keyed by order number. convert unboxes the entry for each row, so
     * the map must hold a value for every order shown or binding throws NullPointerException.
     */
    public Map<String, Boolean> hashMap;

    public HoldOrderAdapter(@Nullable List<HoldOrderItem> data, BigDecimal basePrice, String tabName, String currency,Map<String, Boolean> hash) {
        super(R.layout.item_hold_order,data);
        this.basePrice = basePrice;
        this.tabName = tabName;
        this.currency = currency;
        this.apiService = ServiceFactory.create();
        this.hashMap = hash;
    }


    @Override
    public void convert(BaseViewHolder helper, HoldOrderItem item) {
        LinearLayout llExpansion = helper.getView(R.id.llExpansion);
        TextView tvLowerUnitBookPrice = helper.getView(R.id.tvLowerUnitBookPrice);
        ImageView ivTicket = helper.getView(R.id.ivTicket);
        CheckBox cbExpansion = helper.getView(R.id.cbExpansion);
        TextView tvLoss = helper.getView(R.id.tvLoss);
        TextView tvLowerUnitPrice = helper.getView(R.id.tvLowerUnitPrice);
        TextView tvInterdayRate = helper.getView(R.id.tvInterdayRate);
        TextView tvOrderTime = helper.getView(R.id.tvOrderTime);
        TextView tvServiceCharge = helper.getView(R.id.tvServiceCharge);
        TextView tvUpperLimit = helper.getView(R.id.tvUpperLimit);
        TextView tvLowerLimit = helper.getView(R.id.tvLowerLimit);
        TextView tvVolatility = helper.getView(R.id.tvVolatility);
        TextView tvLowerUnitBookPriceTitle = helper.getView(R.id.tvLowerUnitBookPriceTitle);

        TextView tvPickUp = helper.getView(R.id.tvPickUpGoods);
        CommonUtils.applyNumberStyle(tvLoss);
        // The pick-up label 提货 is rebuilt on every bind, with an underline span covering its whole
        // length.
        SpannableString content = new SpannableString("提货");
        content.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvPickUp.setText(content);
        ImageView tvHighsLows = helper.getView(R.id.tvHighsLows);
        LinearLayout llCenter = helper.getView(R.id.llCenter);
        tvLowerUnitBookPrice.setText(item.getAmount() + "元");
        //下单价
        tvLowerUnitPrice.setText("下单价：" + CommonUtils.formatPrice(item.getContract(), item.getCreatePrice().toString()));
        // A null late fee falls back to the fixed text 0.00元 instead of calling toString on null.
        if (item.getLateFeeFrozen() != null) {
            tvInterdayRate.setText("跨日提货费：" + item.getLateFeeFrozen().toString() + "元");
        } else {
            tvInterdayRate.setText("跨日提货费：0.00元");
        }
        // Direction 2 gets the order-price title and the up icon. Every other value, not just 1,
        // gets the settlement-price title and the down icon.
        if (item.getDirection() == 2) {
            tvLowerUnitBookPriceTitle.setText("下单价预订：");
            tvHighsLows.setImageResource(com.gartetro.base.R.mipmap.icon_order_goup);
        } else {
            tvLowerUnitBookPriceTitle.setText("结算价预订：");
            tvHighsLows.setImageResource(com.gartetro.base.R.mipmap.icon_order_fall);
        }
        //服务费
        tvServiceCharge.setText("服务费：" + item.getFee().toString() + "元");
        //下单时间
        tvOrderTime.setText("下单时间：" + item.getCreateTimeStr());
        //设置上限
        tvUpperLimit.setText(item.getTopRatio() + "%");
        //设置下限（根据接口bottomRatio的值来设置）
        tvLowerLimit.setText(item.getBottomRatio() + "%");


        // The coupon mark depends on couponId alone, the same test the limit handler uses to
        // refuse editing.
        if (item.getCouponId() != null) {
            //有代金券标识
            ivTicket.setVisibility(View.VISIBLE);
        } else {
            ivTicket.setVisibility(View.GONE);
        }

        //设置展开和隐藏效果
        cbExpansion.setOnCheckedChangeListener(null);
        // The checked-change listener was removed just above. Restoring a recycled row's checkbox
        // here therefore cannot fire the previous item's listener and overwrite another order's
        // entry in hashMap.
        cbExpansion.setChecked(hashMap.get(item.getOrderNum()));
        if (hashMap.get(item.getOrderNum()) == true) {
            llCenter.setVisibility(View.VISIBLE);
        } else {
            llCenter.setVisibility(View.GONE);
        }

        // Attached only after the state is restored, so only user toggles reach onExpandChanged.
        cbExpansion.setOnCheckedChangeListener((buttonView, isChecked) -> onExpandChanged(llCenter, item, buttonView, isChecked));

        helper.getView(R.id.tvPickUpGoods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order number and the product id are both passed as string extras.
                ARouter.getInstance().build("/order/OrderProductOrder").withString("orderNum", item.getOrderNum())
                        .withString("productId", String.valueOf(item.getProductId())).navigation();

            }
        });
        // Coupon orders are refused with a toast before any request is made. Otherwise queryUsable
        // must succeed before getRatioConfig is called, and the dialog opens only when the config
        // carries data. Either failure shows the server message instead.
        helper.getView(R.id.llBound).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置上下限没有代金券的才可以设置上限下限
                if (item.getCouponId() != null) {
                    ToastUtils.showShort("代金券订单暂不支持修改上下限");
                    return;
                }

                getApiService(HoldOrderAdapter.this).queryUsable(item.getOrderNum())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new ResponseObserver<BaseResponse<QueryUsableEntity>>() {
                            @Override
                            public void onResponse(BaseResponse<QueryUsableEntity> response) {
                                if (response.isOk()) {
                                    getApiService(HoldOrderAdapter.this)
                                            .getRatioConfig()
                                            .compose(RxSchedulers.applySchedulers())
                                            .subscribe(new ResponseObserver<BaseResponse<RatioConfigResponse>>() {
                                                @Override
                                                public void onResponse(BaseResponse<RatioConfigResponse> response) {
                                                    if (response.getData() != null) {
                                                        // Config cash limits bound the dialog; the order's
                                                        // top and bottom ratios seed its two bars.
                                                        UpperLowerLimitDialog.newInstance(response.getData().getCashMax().intValue(),
                                                                response.getData().getCashMin().intValue(),
                                                                item.getTopRatio(),
                                                                item.getBottomRatio(),
                                                                item.getOrderNum(), item.getCreatePrice().toString(),
                                                                item.getAmount().toString())
                                                                .show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "setUpperAndLowerLimitsDialog");

                                                    } else {
                                                        ToastUtils.showShort(response.getMessage());
                                                        return;
                                                    }
                                                }
                                            });

                                } else {
                                    ToastUtils.showShort(response.getMessage());
                                    return;
                                }
                            }
                        });
            }
        });

        // Recomputed on every bind, which also overwrites the loss stored on the item through
        // setLoss.
        updateLossViews(basePrice, item.getCreatePrice(), item.getNumber(),
                item.getDirection(), item.getPlRatio(), tvLoss, tvVolatility,item);
        //退订按钮
        helper.getView(R.id.tvUnsubscribe).setOnClickListener(v -> showUnsubscribeDialog(item, v));
    }

    /**
     * Static accessor that lets the anonymous listeners here and UnsubscribeConfirmListener reach
     * the adapter's repository.
     */
    public static OrderRepository getApiService(HoldOrderAdapter holdOrderAdapter) {
        return holdOrderAdapter.apiService;
    }

    /**
     * The dialog receives the contract, both prices as strings, the quantity, direction, ratio and
     * currency. Its confirm callback carries this adapter, the item and the clicked view, whose
     * context must be a FragmentActivity for the cast below to succeed.
     */
    private void showUnsubscribeDialog(HoldOrderItem item, View v) {
        UnsubscribeDialog dialog = UnsubscribeDialog.newInstance(item.getContract(), basePrice.toString(), item.getCreatePrice().toString(), item.getNumber(), item.getDirection(), item.getPlRatio().toString(), currency);
        dialog.setOnSureListener(new UnsubscribeConfirmListener(this,item,v));
        // The row's context is the hosting activity (MainActivity, or ContainerActivity from DebugActivity).
        dialog.show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "dialog");

    }




    /**
     * 更新浮动和浮动展开项数据
     *
     * @param tvLoss 浮动
     */
    public final void updateLossViews(BigDecimal basePrice, BigDecimal orderPrice, int number, int dc, BigDecimal plRatio, TextView tvLoss, TextView textView, HoldOrderItem item) {
        String loss;
        String str_loss = null;
        // Direction 1 passes the order price first and basePrice second; any other direction swaps
        // the two operands.
        if (dc == 1) {
            // str_loss is the per-unit difference and is shown later in textView. loss scales it
            // by number and then by plRatio, and each helper is called with 2 as its last
            // argument.
            str_loss = NumberUtils.subtract(orderPrice.toString(), basePrice.toString(),2);
            loss = NumberUtils.multiply(str_loss, String.valueOf(number),2);
            loss = NumberUtils.multiply(loss, plRatio.toString(),2);
            loss = NumberUtils.add("0", loss, 2);
        } else {
            str_loss = NumberUtils.subtract(basePrice.toString(), orderPrice.toString(),2);
            loss = NumberUtils.multiply(str_loss, String.valueOf(number),2);
            loss = NumberUtils.multiply(loss, plRatio.toString(),2);
            loss = NumberUtils.add("0", loss, 2);
        }
        // The loss string is parsed back so that its sign can pick the style, and the value is
        // also stored on the item.
        BigDecimal aa = new BigDecimal(loss);
        item.setLoss(aa);
        // A positive value gets a plus sign and red, zero gets a plus sign and gray, and a
        // negative value keeps its own minus and turns green. For example, 12.50 shows +12.50 in
        // red, 0.00 shows +0.00 in gray, and -3.20 shows -3.20 in green.
        if (aa.signum() == 1) {
            tvLoss.setText("+" + loss);
            tvLoss.setTextColor(ColorUtils.getColor(com.gartetro.base.R.color.textColorRed));
        } else if (aa.signum() == 0) {
            tvLoss.setText("+" + loss);
            tvLoss.setTextColor(ColorUtils.getColor(com.gartetro.base.R.color.textColorGray));
        } else if (aa.signum() == -1) {
            tvLoss.setText(loss);
            tvLoss.setTextColor(ColorUtils.getColor(com.gartetro.base.R.color.textColorGreen));
        }

        // textView gets the same sign and color scheme, but it is chosen independently from the
        // per-unit difference rather than the scaled loss.
        BigDecimal bb = new BigDecimal(str_loss);
        if (bb.signum() == 1) {
            textView.setText("+" + str_loss);
            textView.setTextColor(ColorUtils.getColor(com.gartetro.base.R.color.textColorRed));
        } else if (bb.signum() == 0) {
            textView.setText("+" + str_loss);
            textView.setTextColor(ColorUtils.getColor(com.gartetro.base.R.color.textColorGray));
        } else if (bb.signum() == -1) {
            textView.setText("" + str_loss);
            textView.setTextColor(ColorUtils.getColor(com.gartetro.base.R.color.textColorGreen));
        }


    }

    @Override
    public void onBindViewHolder(final BaseViewHolder helper, int positions) {
        super.onBindViewHolder(helper, positions);
    }

    /**
     * Updates the visibility and records the new state under the order number, so a later bind of
     * this order restores it.
     */
    private void onExpandChanged(LinearLayout llExpand, HoldOrderItem item, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            llExpand.setVisibility(View.VISIBLE);
        } else {
            llExpand.setVisibility(View.GONE);
        }

        hashMap.put(item.getOrderNum(), isChecked);
    }


}
