package unnamed;

import android.view.Gravity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Tells that the balance does not cover the pick-up, with a way to recharge.
 */
public class FailDialogFragment extends BaseDialogFragment<DialogFYzBinding> {

    public FailDialogFragment() {
        gravity = Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return com.gartetro.order.R.layout.dialog_f_yz;
    }

    @Override
    public void setupViews() {
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnRecharge.setOnClickListener(v -> {
            dismiss();
            ARouter.getInstance().build("/user/UserPay").navigation();
        });
    }
}
