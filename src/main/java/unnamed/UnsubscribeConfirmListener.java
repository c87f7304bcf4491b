/*
 * Holds the adapter, order item and row view captured when the unsubscribe dialog opens. On
 * confirmation it sends the order number through the adapter's repository and passes the response
 * to BeginnerCouponObserver.
 */
package unnamed;

import android.view.View;

import com.gartetro.order.entity.HoldOrderItem;

public class UnsubscribeConfirmListener implements UnsubscribeDialog.OnSureListener {
    public final HoldOrderAdapter adapter;
    public final HoldOrderItem item;
    /**
     * BeginnerCouponObserver uses this view's context to find the FragmentActivity for its
     * dialogs.
     */
    public final View view;

    @Override
    public void onSure() {
        //确认退订后将订单号提交至该接口
        HoldOrderAdapter.getApiService(adapter).unsubscribeOrder(item.getOrderNum()).compose(RxSchedulers.applySchedulers()).subscribe(new BeginnerCouponObserver(this));
    }

    public UnsubscribeConfirmListener(HoldOrderAdapter adapter, HoldOrderItem item, View view) {
        this.adapter = adapter;
        this.item = item;
        this.view = view;
    }
}
