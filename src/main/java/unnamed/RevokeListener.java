/*
 * Confirmation handler for the revoke dialog, bound to one adapter and one order. On confirm it
 * sends a revoke request for the order number through the adapter's repository, applies
 * RxSchedulers and hands the result to RevokeCallback.
 */
package unnamed;

import com.gartetro.order.entity.ReservationBean;

class RevokeListener implements RevokeDialog.ConfirmListener {
    private final ReservationOrderAdapter adapter;
    private final ReservationBean.Order order;

    RevokeListener(ReservationOrderAdapter adapter, ReservationBean.Order order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onConfirm() {
        ReservationOrderAdapter.getReservationService(adapter).revokeReservation(order.getOrderNum())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new RevokeCallback(this));
    }
}
