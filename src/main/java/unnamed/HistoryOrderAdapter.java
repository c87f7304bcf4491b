/*
 * Fills one row layout per HistoryOrderItem, turning the item's fields into labelled texts, a
 * direction icon and a colored profit figure.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartetro.order.R;
import com.gartetro.order.entity.HistoryOrderItem;

import java.math.BigDecimal;
import java.util.List;

/**
 * Rows of the history page: a closed or picked-up order with its prices, profit and times.
 */
public class HistoryOrderAdapter extends BaseQuickAdapter<HistoryOrderItem, BaseViewHolder> {

    public HistoryOrderAdapter(List<HistoryOrderItem> data) {
        super(R.layout.item_history_order, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HistoryOrderItem item) {
        // Any direction other than 2 gets the fall icon.
        ImageView direction = helper.getView(R.id.ivDirection);
        // Direction 2 is an order on a rise, as in the held rows.
        direction.setImageResource(item.getDirection() == 2 ? com.gartetro.base.R.mipmap.icon_order_goup
                : com.gartetro.base.R.mipmap.icon_order_fall);
        // Order type 2 adds the picked-up suffix to the product name; every other type shows the
        // name alone.
        helper.setText(R.id.tvName, item.getProductName() + (item.getOrderType() == 2 ? "（已提货）" : ""));
        TextView plAmount = helper.getView(R.id.tvPlAmount);
        // A missing profit counts as zero and is shown as a gray 0.
        BigDecimal pl = item.getPlAmount() == null ? BigDecimal.ZERO : item.getPlAmount();
        // Only positive values get a plus sign, and toPlainString avoids exponent notation and
        // keeps the scale: 12.50 gives +12.50, and -3 gives -3.
        plAmount.setText((pl.signum() > 0 ? "+" : "") + pl.toPlainString());
        // Positive is red, negative is green and zero is gray.
        plAmount.setTextColor(ColorUtils.getColor(pl.signum() > 0 ? com.gartetro.base.R.color.textColorRed
                : pl.signum() < 0 ? com.gartetro.base.R.color.textColorGreen : com.gartetro.base.R.color.textColorGray));
        helper.setText(R.id.tvCreatePrice, "下单价：" + item.getCreatePrice());
        helper.setText(R.id.tvClosePrice, "结算价：" + item.getClosePrice());
        helper.setText(R.id.tvAmount, "订购金额：" + item.getAmount() + "元（" + item.getNumber() + "手）");
        helper.setText(R.id.tvFee, "服务费：" + item.getFee() + "元");
        // A missing actual late fee is shown as 0.00.
        helper.setText(R.id.tvLateFee, "跨日提货费：" + (item.getLateFeeActual() == null ? "0.00" : item.getLateFeeActual()) + "元");
        helper.setText(R.id.tvCreateTime, "下单时间：" + item.getCreateTimeStr());
        helper.setText(R.id.tvCloseTime, "结算时间：" + item.getCloseTimeStr());
    }
}
