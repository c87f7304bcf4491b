package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.user.R;

/** Shown when the bank-card quick pay is confirmed: goes on to the result page and closes the pay pages (event 322). */
public class PaySuccessDialogFragment extends BaseDialogFragment<ActivityPaySuccessfulDialogBinding> {

    public PaySuccessDialogFragment() {
        super(android.view.Gravity.CENTER, false);
    }

    @Override
    public void setupViews() {
        binding.confirmButton.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/UserPaySuccess").navigation();
            EventTracker.post(322);
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_successful_dialog;
    }
}
