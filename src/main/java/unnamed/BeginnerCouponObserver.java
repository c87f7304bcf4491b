/*
 * Handles the response to an unsubscribe request. On success it posts tracking events and shows
 * one of three dialogs chosen by the returned RatioConfigResponse; on failure it toasts the server
 * message. Every dialog is shown on the FragmentActivity reached through the context of the
 * listener's row view, so that context must be a FragmentActivity.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import androidx.fragment.app.FragmentActivity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.order.entity.RatioConfigResponse;

public class BeginnerCouponObserver extends ResponseObserver<BaseResponse<RatioConfigResponse>> {

    public final UnsubscribeConfirmListener listener;

    public BeginnerCouponObserver(UnsubscribeConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(BaseResponse<RatioConfigResponse> response) {
        if (response.isOk()) {
            EventTracker.post(276);
            EventTracker.post(275);
            // Only an isBeginnerCoupon value of 1 leads to a coupon dialog followed by event 296.
            // Any other value shows OrderDialog instead.
            if (response.getData().getIsBeginnerCoupon() == 1) {
                // CouponDialog appears only when plType is 1 and the default MMKV int "flag" is 0,
                // with a missing key read as 0. Otherwise CouponSuccessDialog gets the product
                // type, type name, image and amount.
                if (response.getData().getPlType() == 1 && MMKV.defaultMMKV().getInt("flag", 0) == 0) {
                    new CouponDialog();
                    CouponDialog.newInstance(response.getData().getImageUrl(),
                            String.valueOf(response.getData().getPlAmount())).show(((FragmentActivity) listener.view.getContext()).getSupportFragmentManager(), "coupon");
                } else {
                    new CouponSuccessDialog();
                    CouponSuccessDialog.newInstance(
                            response.getData().getProductType(),
                            response.getData().getProductTypeName(), response.getData().getImageUrl(),
                            String.valueOf(response.getData().getPlAmount())
                    ).show(((FragmentActivity) listener.view.getContext()).getSupportFragmentManager(), "novice");
                }
                EventTracker.post(296);
            } else {
                //退订成功判断是否新手用户
                OrderDialog.newInstance().show(((FragmentActivity) listener.view.getContext()).getSupportFragmentManager(), "dialog");
            }
        } else {
            ToastUtils.showShort(response.getMessage());
            return;
        }
    }
}
