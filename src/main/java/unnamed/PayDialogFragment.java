package unnamed;

import com.gartetro.user.R;

/** Shown when a recharge is confirmed for bank transfer (status 0): the order is placed, the transfer is the user's to make. */
public class PayDialogFragment extends BaseDialogFragment<DialogSelectPayBinding> {

    public PayDialogFragment() {
        super(android.view.Gravity.CENTER);
    }

    @Override
    public void setupViews() {
        binding.contentText.setText("充值订单已提交，请按充值说明完成银行转账，到账后余额自动更新");
        binding.confirmButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_pay;
    }
}
