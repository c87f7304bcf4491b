package unnamed;

import com.gartetro.user.R;

/** Shown when a withdrawal is submitted; closing it closes the withdraw page (event 323). */
public class WithdrawSuccessDialog extends BaseDialogFragment<ActivityWitSuccessDialogBinding> {

    public WithdrawSuccessDialog() {
        super(android.view.Gravity.CENTER, false);
    }

    @Override
    public void setupViews() {
        binding.confirmButton.setOnClickListener(v -> {
            EventTracker.post(323);
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wit_success_dialog;
    }
}
