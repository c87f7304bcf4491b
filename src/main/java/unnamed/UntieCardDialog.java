/*
 * Confirm starts untie, which either unbinds the stored account at once or first looks up the pay
 * code list and that code's card, then unbinds the account the card reply returns. unbind shows a
 * toast either way and dismisses only on success. Both fields must be set through newInstance
 * before the dialog is shown.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.R;
import com.gartetro.user.entity.CardInfoRequest;
import com.gartetro.user.entity.SingleEntity;
import com.gartetro.user.entity.UnbindEntity;
import com.tencent.mmkv.MMKV;

/**
 * Asks to untie a bank card and unbinds it (bank/card/unbind). Without a bank account it unties
 * the card bound under the pay-code key (dict/single, then bank/card/info). On success the card
 * pages refresh: event 304 (my card, withdraw) and 338 (card lists).
 */
public class UntieCardDialog extends DialogFragment {
    public String payCodeKey;
    public String bankAccount;

    /**
     * Fills this instance rather than creating one, so it is called on a fresh dialog, e.g. new
     * UntieCardDialog().newInstance(key, account).
     */
    public UntieCardDialog newInstance(String payCodeKey, String bankAccount) {
        this.payCodeKey = payCodeKey;
        this.bankAccount = bankAccount;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_untie_card, container, false);
        root.findViewById(R.id.cancelButton).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.confirmButton).setOnClickListener(v -> untie());
        return root;
    }

    public void untie() {
        // A null or empty account falls back to the lookup by payCodeKey.
        if (!TextUtils.isEmpty(bankAccount)) {
            unbind(bankAccount);
            return;
        }
        UserApiFacade api = UserApiProvider.get();
        api.getSingle(payCodeKey).subscribe(new ResponseObserver<BaseResponse<SingleEntity>>() {
            @Override
            public void onSuccess(BaseResponse<SingleEntity> single) {
                // A failed response, missing data or an empty list stops here with the server's
                // message.
                if (!single.isOk() || single.getData() == null || single.getData().getList() == null
                        || single.getData().getList().isEmpty()) {
                    ToastUtils.showShort(single.getMessage());
                    return;
                }
                // Only the first entry's value is used for the card lookup; the token is read from
                // the default MMKV store, with an empty string when none is saved.
                api.getCardInfo(MMKV.defaultMMKV().getString("accessToken", ""), single.getData().getList().get(0).getValue())
                        .subscribe(new ResponseObserver<BaseResponse<CardInfoRequest>>() {
                            @Override
                            public void onSuccess(BaseResponse<CardInfoRequest> card) {
                                if (card.isOk() && card.getData() != null) {
                                    unbind(card.getData().getBankAccount());
                                } else {
                                    // A successful reply without data means no card is bound,
                                    // which gets a fixed message instead of the server's.
                                    ToastUtils.showShort(card.isOk() ? "暂无绑定的银行卡" : card.getMessage());
                                }
                            }
                        });
            }
        });
    }

    public void unbind(String account) {
        UserApiProvider.get().unbindCard(MMKV.defaultMMKV().getString("accessToken", ""), account)
                .subscribe(new ResponseObserver<BaseResponse<UnbindEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UnbindEntity> response) {
                        if (response.isOk()) {
                            ToastUtils.showShort("解绑成功");
                            EventTracker.post(304);
                            EventTracker.post(338);
                            // Allows state loss because the reply can arrive after the host's
                            // state was saved, where a plain dismiss would throw.
                            dismissAllowingStateLoss();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }
}
