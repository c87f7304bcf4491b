/*
 * A list adapter that renders each reservation order row: fee, upper and lower ratio limits, order
 * price, direction icon, points, creation time and an expandable detail area. Expansion state
 * lives in a map shared with the caller and keyed by order number, so it survives row recycling.
 * Tapping the limits area fetches ratio config from the repository and opens a limit-editing
 * dialog, unless the order carries a coupon. The unsubscribe button opens a confirmation dialog
 * whose listener sends the revoke request.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import androidx.fragment.app.FragmentActivity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.order.R;
import com.gartetro.order.entity.RatioConfigResponse;
import com.gartetro.order.entity.ReservationBean;

import java.math.BigDecimal;
import java.util.Map;

public class ReservationOrderAdapter extends BaseQuickAdapter<ReservationBean.Order, BaseViewHolder> {
    // Expansion state keyed by order number
    public Map<String, Boolean> expandedOrders;
    /**
     * Created once in the constructor and reached by the click handler and by RevokeListener
     * through the static getter.
     */
    public OrderRepository reservationService;

    public ReservationOrderAdapter(Map<String, Boolean> expandedOrders) {
        super(R.layout.item_reservation_order_item);
        this.expandedOrders = expandedOrders;
        reservationService = ServiceFactory.create();
    }

    @Override
    public void convert(BaseViewHolder helper, final ReservationBean.Order item) {
        ((TextView) helper.getView(R.id.tvServiceCharge)).setText("服务费 "+item.getFee()+"元");
        TextView tvUpperLimit = helper.getView(R.id.tvUpperLimit);
        TextView tvLowerLimit = helper.getView(R.id.tvLowerLimit);
        // stripTrailingZeros followed by toPlainString drops redundant zeros without switching to
        // exponent notation, so a ratio of 5.00 displays as 5%.
        tvUpperLimit.setText(new BigDecimal(item.getTopRatio()).stripTrailingZeros().toPlainString() + "%");
        tvLowerLimit.setText(new BigDecimal(item.getBottomRatio()).stripTrailingZeros().toPlainString() + "%");
        ImageView imageView = helper.getView(R.id.ivTicket);

        // Coupon orders (flag 1) show the ticket icon, and the same flag blocks limit editing in
        // the click handler below.
        if (item.getCouponFlag()==1){
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }


        TextView tvLowerUnitPrice = helper.getView(R.id.tvLowerUnitPrice);
        tvLowerUnitPrice.setText("预约订购价  " + new BigDecimal(item.getOrderPrice()).stripTrailingZeros().toPlainString());
        TextView tvLowerUnitBookPrice = helper.getView(R.id.tvLowerUnitBookPrice);
        tvLowerUnitBookPrice.setText(item.getPrice() + " 元");
        CommonUtils.styleText(tvLowerUnitBookPrice);
        ImageView tvHighsLows = helper.getView(R.id.tvHighsLows);
        // Direction 2 selects icon_order_goup; every other value falls back to icon_order_fall.
        if (item.getDirection() == 2) {
            tvHighsLows.setImageResource(com.gartetro.base.R.mipmap.icon_order_goup);
        } else {
            tvHighsLows.setImageResource(com.gartetro.base.R.mipmap.icon_order_fall);
        }
        ((TextView) helper.getView(R.id.tvVolatility)).setText(item.getDeviationPoints() + "点");
        ((TextView) helper.getView(R.id.tvOrderTime)).setText("预约订购时间 " + item.getCreateTime());

        CheckBox cbExpansion = helper.getView(R.id.cbExpansion);
        LinearLayout linearLayout = helper.getView(R.id.llCenter);
        Boolean isExpanded = expandedOrders.get(item.getOrderNum());
        // The old listener is detached before setChecked because a recycled view still holds the
        // previous row's listener. Otherwise it would fire and write this row's checked state
        // under the previous order number.
        cbExpansion.setOnCheckedChangeListener(null);
        // An order missing from the map is shown collapsed. onExpansionChanged removes entries
        // instead of storing false, so absence is the normal collapsed state.
        if (isExpanded != null) {
            linearLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            cbExpansion.setChecked(isExpanded);
        } else {
            linearLayout.setVisibility(View.GONE);
            cbExpansion.setChecked(false);
        }
        cbExpansion.setOnCheckedChangeListener((buttonView, isChecked) -> onExpansionChanged(item, linearLayout, buttonView, isChecked));
        helper.getView(R.id.llBound).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getCouponFlag()==1){
                    ToastUtils.showShort("代金券订单暂不支持修改上下限");
                }else {
                    // Ratio config is fetched on every tap and not cached. The dialog gets the
                    // server's cash max and min truncated to int, together with the order's
                    // current limits, number and prices.
                    getReservationService(ReservationOrderAdapter.this).getRatioConfig()
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(new ResponseObserver<BaseResponse<RatioConfigResponse>>() {
                                @Override
                                public void onResponse(BaseResponse<RatioConfigResponse> baseResponse) {
                                    // A null data payload shows the server message instead of
                                    // opening the dialog.
                                    if (baseResponse.getData()!=null){
                                        // Needs the row's context to be a FragmentActivity; any
                                        // other context makes the cast throw.
                                        UpperLowerLimitDialog.newInstance(baseResponse.getData().getCashMax().intValue(),
                                                baseResponse.getData().getCashMin().intValue(), item.getTopRatio(),
                                                item.getBottomRatio(), item.getOrderNum(), item.getOrderPrice()+"",item.getPrice()+"")
                                                .show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "SetReserveAndLowerLimitsDialog");
                                    }else {
                                        ToastUtils.showShort(baseResponse.getMessage());
                                    }

                                }
                            });
                }

            }
        });
        helper.getView(R.id.tvUnsubscribe).setOnClickListener(v -> onUnsubscribeClick(item, v));
    }

    /**
     * Keeps the shared map and the detail area in step: checking stores true under the order
     * number, and unchecking removes the entry and hides the area.
     */
    private void onExpansionChanged(final ReservationBean.Order item, LinearLayout linearLayout, CompoundButton cbExpansion, boolean isChecked) {
        if (isChecked) {
            expandedOrders.put(item.getOrderNum(), true);
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            expandedOrders.remove(item.getOrderNum());
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * RevokeListener captures this adapter and this order, so confirming the dialog sends the
     * revoke request for that order.
     */
    private void onUnsubscribeClick(final ReservationBean.Order item, View v) {
        RevokeDialog dialog = new RevokeDialog();
        dialog.setOnSureListener(new RevokeListener(this, item));
        dialog.show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "RevokeDialogYz");
    }

    /**
     * Static accessor through which the anonymous click handler and RevokeListener reach the
     * repository.
     */
    public static OrderRepository getReservationService(ReservationOrderAdapter adapter) {
        return adapter.reservationService;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
