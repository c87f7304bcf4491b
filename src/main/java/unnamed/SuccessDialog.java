package unnamed;

import com.gartetro.home.R;

/**
 * "Success" message dialog. Without a status it reports a placed order and closing it closes the
 * order confirmation (event 288); a wallet status names what succeeded.
 */
public class SuccessDialog extends HomeDialog<DialogSucceedBinding> {
    public String status;

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_succeed;
    }

    @Override
    public void setupViews() {
        String message = "下单成功";
        if ("THE_BANK_CARD_IS_SUCCESSFULLY_RECHARGED".equals(status)) {
            message = "充值成功";
        } else if ("JUMP_TO_BANK_CARD".equals(status) || "THE_CARD_BINDING_PAGE_IS_SUCCESSFUL".equals(status)) {
            message = "绑卡成功";
        } else if ("THE_WITHDRAWAL_IS_SUCCESSFUL".equals(status)) {
            message = "提现成功";
        }
        binding.tvMessage.setText(message);
        binding.confirmButton.setOnClickListener(v -> {
            dismiss();
            if (status == null) {
                EventTracker.post(288);
            } else {
                // a card is bound: go on (my bank card, the withdraw page, the card lists) and close the bind page
                if ("JUMP_TO_BANK_CARD".equals(status)) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/UserBankCardSuccess").navigation();
                } else if ("THE_WITHDRAWAL_IS_SUCCESSFUL".equals(status)) {
                    EventTracker.post(312);
                } else if ("THE_CARD_BINDING_PAGE_IS_SUCCESSFUL".equals(status)) {
                    EventTracker.post(338);
                }
                EventTracker.post(322);
            }
        });
    }
}
