/*
 * Turns one order entity into display fields for a list row: the constructor copies the product
 * name, a labelled order number, a yuan amount and a status label into observable fields and sets
 * canConfirm for status 11. The fields start empty or false and the constructor overwrites each of
 * them, so the entity must be non-null.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.gartetro.user.entity.ProductOrdersEntity;
import com.gartetro.user.ui.viewmodel.AlreadyPaidModel;

/**
 * One row of the order list: product, order number, amount and status; a shipped order (status
 * 11) offers confirm receipt.
 */
public class AlreadyPaidItem {
    public final AlreadyPaidModel viewModel;
    public final ProductOrdersEntity.OrdersBean entity;
    public final ObservableField<String> productName = new ObservableField<>("");
    public final ObservableField<String> orderNum = new ObservableField<>("");
    public final ObservableField<String> amount = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<Boolean> canConfirm = new ObservableField<>(false);
    public String orderStatus;

    public AlreadyPaidItem(AlreadyPaidModel viewModel, ProductOrdersEntity.OrdersBean entity) {
        this.viewModel = viewModel;
        this.entity = entity;
        productName.set(entity.getProductName());
        // The order number gets the label 订单号： (order number:) in front, so A1 shows as 订单号：A1,
        // and the amount gets ¥, so 99.5 shows as ¥99.5.
        orderNum.set("订单号：" + entity.getOrderNum());
        amount.set("¥" + entity.getActualAmount());
        statusText.set(statusName(entity.getStatus()));
        // Only status 11 enables confirm receipt; 12 and 13 are already confirmed, so they leave
        // it false.
        canConfirm.set(entity.getStatus() == 11);
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Maps status codes to labels: 0 awaiting payment, 1 pending review, 2 review rejected, 3
     * review approved, 11 shipped, 12 receipt confirmed, 13 receipt confirmed automatically by the
     * system; codes 4 to 10 and any other value give an empty label.
     */
    static String statusName(int status) {
        switch (status) {
            case 0:
                return "待付款";
            case 1:
                return "待审核";
            case 2:
                return "审核拒绝";
            case 3:
                return "审核通过";
            case 11:
                return "已发货";
            case 12:
                return "已确认收货";
            case 13:
                return "系统自动确认收货";
            default:
                return "";
        }
    }
}
