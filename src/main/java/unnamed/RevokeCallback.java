/*
 * Handles the revoke response: on success it posts event 276 through EventTracker, and on failure
 * it shows the server message in a toast.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.http.BaseResponse;

class RevokeCallback extends ResponseObserver<BaseResponse<String>> {
    private final RevokeListener listener;

     RevokeCallback(RevokeListener revokeListener) {
          this.listener = revokeListener;
    }

    @Override
    public void onResponse(BaseResponse<String> baseResponse) {
        if (baseResponse.isOk()) {
            EventTracker.post(276);
        } else {
            ToastUtils.showShort(baseResponse.getMessage());
        }
    }
}
