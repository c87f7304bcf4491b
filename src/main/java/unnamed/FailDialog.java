package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.home.R;

/**
 * "Balance too low" dialog of the order confirmation: recharge opens the pay screen.
 */
public class FailDialog extends HomeDialog<DialogFailBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fail;
    }

    @Override
    public void setupViews() {
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.rechargeButton.setOnClickListener(v -> {
            dismiss();
            ARouter.getInstance().build("/user/UserPay").navigation();
        });
    }
}
