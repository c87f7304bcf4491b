/*
 * Binds each past reservation order to a list row. The row shows the product title, the booking
 * price, a coupon icon, a direction icon, and an expand checkbox that swaps a detail block
 * (llCenter) with a summary block (llView1). Expanded state lives in a caller-supplied map keyed
 * by order number, so it survives view recycling. Status 1 fills the row with completed-order
 * labels and prices; any other status fills the same views with failure details.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetro.order.R;
import com.gartetro.order.entity.ReservationBean;

import java.math.BigDecimal;
import java.util.Map;

public class ReservationOldOrderAdapter extends BaseQuickAdapter<ReservationBean.Order, BaseViewHolder> {

    public OrderRepository subscription;
    /**
     * Only expanded orders are stored, always as true. Collapsing removes the key, so a missing
     * key means collapsed.
     */
    public Map<String, Boolean> checkedStates;

    /**
     * Runs only from the checkbox listener set in convert. It records or forgets the order and
     * keeps exactly one of llCenter and llView1 visible.
     */
    private void onExpandChanged(ReservationBean.Order item, LinearLayout llCenter, LinearLayout llView1, CompoundButton compoundButton, boolean b) {
        if (b) {
            checkedStates.put(item.getOrderNum(), true);
            llCenter.setVisibility(View.VISIBLE);
            llView1.setVisibility(View.GONE);
        } else {
            checkedStates.remove(item.getOrderNum());
            llCenter.setVisibility(View.GONE);
            llView1.setVisibility(View.VISIBLE);
        }
    }

    public ReservationOldOrderAdapter(Map<String, Boolean> map) {
        super(R.layout.item_reservation_old_order_item);
        checkedStates = map;
        subscription = ServiceFactory.getApiService();
    }

    @Override
    public void convert(BaseViewHolder helper, ReservationBean.Order item) {
        TextView titleText = helper.getView(R.id.tvLowerUnitBookPriceTitle);
        titleText.setText(item.getProductTypeName());

        CheckBox cbExpandButton = helper.getView(R.id.cbExpansion);
        TextView tvOrderTimes = helper.getView(R.id.tvOrderTimes);
        TextView tvOrderPrice = helper.getView(R.id.tvOrderPrice);
        TextView tvOrderMoney = helper.getView(R.id.tvOrderMoney);
        TextView tvTime = helper.getView(R.id.tvTime);
        //下单价
        TextView tvLowerUnitBookPrice = helper.getView(R.id.tvLowerUnitBookPrice);
        // String concatenation shows the price in its default form, without the trailing-zero
        // stripping used for the detail prices below.
        tvLowerUnitBookPrice.setText(item.getPrice() + "");
        CommonUtils.applyTextStyle(tvLowerUnitBookPrice);

        LinearLayout llView1 = helper.getView(R.id.llView1);

        ImageView ivTicket = helper.getView(R.id.ivTicket);
        // Only couponFlag 1 shows the ticket icon; every other value hides it.
        if (item.getCouponFlag() == 1) {
            ivTicket.setVisibility(View.VISIBLE);
        } else {
            ivTicket.setVisibility(View.GONE);
        }
        ImageView tvHighsLows = helper.getView(R.id.tvHighsLows);
        // Direction 2 gets the up icon, and every other value gets the fall icon.
        if (item.getDirection() == 2) {
            tvHighsLows.setImageResource(com.gartetro.base.R.mipmap.icon_order_goup);
        } else {
            tvHighsLows.setImageResource(com.gartetro.base.R.mipmap.icon_order_fall);
        }

        LinearLayout llCenter = helper.getView(R.id.llCenter);
        //状态保存
        cbExpandButton.setOnCheckedChangeListener(null);
        // The listener was cleared just before, so calling setChecked on a recycled view cannot
        // fire the previous row's lambda and write this state under the wrong order number.
        Boolean checked = checkedStates.get(item.getOrderNum());
        if (checked != null) {
            llCenter.setVisibility(checked ? View.VISIBLE : View.GONE);
            cbExpandButton.setChecked(checked);
        } else {
            // An order missing from the map is drawn collapsed.
            llCenter.setVisibility(View.GONE);
            cbExpandButton.setChecked(false);
        }

        //折叠与展开状态
        if (llCenter.getVisibility() == View.VISIBLE) {
            // llView1 is derived from llCenter's visibility rather than from the map, so the two
            // blocks always end up complementary.
            llView1.setVisibility(View.GONE);
        } else {
            llView1.setVisibility(View.VISIBLE);
        }

        // The listener is attached only after state is restored. It captures this row's item and
        // views, which is why it is replaced on every bind.
        cbExpandButton.setOnCheckedChangeListener((c, b) -> {
            onExpandChanged(item, llCenter, llView1, c, b);
        });
        TextView tvTitle1 = helper.getView(R.id.tvTitle1);
        TextView tvMsg1 = helper.getView(R.id.tvMsg1);
        TextView tvTitle2 = helper.getView(R.id.tvTitle2);
        TextView tvMsg2 = helper.getView(R.id.tvMsg2);
        TextView tvTitle3 = helper.getView(R.id.tvTitle3);
        TextView tvMsg3 = helper.getView(R.id.tvMsg3);

        TextView tvTitle4 = helper.getView(R.id.tvTitle4);
        TextView tvMsg4 = helper.getView(R.id.tvMsg4);
        TextView tvTitle5 = helper.getView(R.id.tvTitle5);
        TextView tvMsg5 = helper.getView(R.id.tvMsg5);
        TextView tvTitle6 = helper.getView(R.id.tvTitle6);
        TextView tvMsg6 = helper.getView(R.id.tvMsg6);
        // Status 1 gets the completed layout; any other status value is treated as a failed order.
        if (item.getStatus() == 1) {
            //已完成
            cbExpandButton.setText("已完成");
            cbExpandButton.setTextColor(Color.parseColor("#FF353535"));

            tvOrderMoney.setText("订购价");
            // stripTrailingZeros with toPlainString shows 12.50 as 12.5 and 100 as 100 rather than
            // 1E+2.
            tvOrderPrice.setText(new BigDecimal(item.getRealOrderPrice()).stripTrailingZeros().toPlainString() + "");
            tvTime.setText("订购时间");
            tvOrderTimes.setText(item.getCreateTime());
            tvTime.setVisibility(View.VISIBLE);
            tvOrderTimes.setVisibility(View.VISIBLE);

            tvTitle1.setText("下单价");
            tvMsg1.setText(new BigDecimal(item.getRealOrderPrice()).stripTrailingZeros().toPlainString() + "");
            tvTitle2.setText("预约价");
            tvMsg2.setText(new BigDecimal(item.getOrderPrice()).stripTrailingZeros().toPlainString() + "");
            tvTitle3.setText("购买方式");
            // CouponFlag 0 reads as account balance, and any other value reads as voucher.
            tvMsg3.setText(item.getCouponFlag() == 0 ? "账户余额" : "代金券");
            // These rows must be made visible again here, because the failure branch hides them
            // and a recycled view may still carry that state.
            tvTitle4.setVisibility(View.VISIBLE);
            tvMsg4.setVisibility(View.VISIBLE);
            tvTitle4.setText("下单时间");
            tvMsg4.setText(item.getOrderTime());
            tvTitle5.setText("预约时间");
            tvMsg5.setText(item.getCreateTime());
            tvTitle6.setText("允许误差");
            tvMsg6.setText(item.getDeviationPoints() + "点");
        } else {
            cbExpandButton.setText("订购失败");
            cbExpandButton.setTextColor(Color.parseColor("#FF999999"));

            tvOrderMoney.setText("失败原因");
            tvOrderPrice.setText(item.getOrderFailMsg());
            tvTime.setVisibility(View.GONE);
            tvOrderTimes.setVisibility(View.GONE);

            tvTitle1.setText("失败原因");
            tvMsg1.setText(item.getOrderFailMsg());
            tvTitle2.setText("购买方式");
            tvMsg2.setText(item.getCouponFlag() == 0 ? "账户余额" : "代金券");
            tvTitle3.setText("允许误差");
            tvMsg3.setText(item.getDeviationPoints() + "点");
            // INVISIBLE still reserves the rows' space, unlike GONE.
            tvTitle4.setVisibility(View.INVISIBLE);
            tvMsg4.setVisibility(View.INVISIBLE);
            tvTitle5.setText("预约价");
            // The order price is set directly here, without the BigDecimal formatting used in the
            // completed branch.
            tvMsg5.setText(item.getOrderPrice());
            tvTitle6.setText("预约时间");
            tvMsg6.setText(item.getCreateTime());
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


}
