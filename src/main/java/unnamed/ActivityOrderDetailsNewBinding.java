package unnamed;

import android.view.View;
import com.gartetro.user.entity.ProductOrdersEntity;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartetro.user.ui.viewmodel.OrderDetailsModel;

/**
 * Binding of the order details screen (activity_order_details_new) to OrderDetailsModel.
 */
public class ActivityOrderDetailsNewBinding extends UserFieldBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView statusHint;
    public final TextView productName;
    public final TextView orderNumText;
    public final TextView amountText;
    public final TextView addressText;
    public final TextView trackingText;
    public final TextView copyButton;
    public final TextView createTimeText;
    public final TextView closeButton;

    public ActivityOrderDetailsNewBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = find(com.gartetro.user.R.id.ivBack);
        tvTitle = find(com.gartetro.user.R.id.tvTitle);
        statusIcon = find(com.gartetro.user.R.id.statusIcon);
        statusText = find(com.gartetro.user.R.id.statusText);
        statusHint = find(com.gartetro.user.R.id.statusHint);
        productName = find(com.gartetro.user.R.id.productName);
        orderNumText = find(com.gartetro.user.R.id.orderNumText);
        amountText = find(com.gartetro.user.R.id.amountText);
        addressText = find(com.gartetro.user.R.id.addressText);
        trackingText = find(com.gartetro.user.R.id.trackingText);
        copyButton = find(com.gartetro.user.R.id.copyButton);
        createTimeText = find(com.gartetro.user.R.id.createTimeText);
        closeButton = find(com.gartetro.user.R.id.closeButton);
    }

    @Override
    protected void bindModel(Object model) {
        OrderDetailsModel m = (OrderDetailsModel) model;
        text(tvTitle, m.titleText);
        click(ivBack, m.backOnClick);
        text(statusText, m.statusText);
        text(statusHint, m.statusHint);
        watch(m.statusIcon, () -> { if (m.statusIcon.get() != null) statusIcon.setImageResource(m.statusIcon.get()); });
        watch(m.orderBean, () -> showOrder(m.orderBean.get()));
        click(copyButton, m.copyCommand);
        click(closeButton, m.closeCommand);
    }

    private void showOrder(ProductOrdersEntity.OrdersBean order) {
        if (order == null) {
            return;
        }
        productName.setText(order.getProductName());
        orderNumText.setText("订单号：" + order.getOrderNum());
        amountText.setText("金额：" + order.getActualAmount());
        addressText.setText("收货信息：" + order.getReceivingName() + " " + order.getReceivingMobile() + " " + order.getReceivingAddress());
        trackingText.setText("物流单号：" + (order.getTrackingNumber() == null ? "" : order.getTrackingNumber()));
        createTimeText.setText(order.getCreateTimeStr());
    }
}
