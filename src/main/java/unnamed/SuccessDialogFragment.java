/*
 * Sets the base dialog's gravity to centre and its cancelable flag to false in the constructor.
 * Pressing confirm dismisses the dialog first and then posts event 288.
 */
package unnamed;

import android.view.Gravity;

/**
 * Tells that the pick-up was placed; closing it ends the pick-up screens (event 288).
 */
public class SuccessDialogFragment extends BaseDialogFragment<DialogSuccessYzBinding> {

    public SuccessDialogFragment() {
        gravity = Gravity.CENTER;
        cancelable = false;
    }

    public String message;

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int getLayoutId() {
        return com.gartetro.order.R.layout.dialog_success_yz;
    }

    @Override
    public void setupViews() {
        binding.btnConfirm.setOnClickListener(v -> {
            dismiss();
            EventTracker.post(288);
        });
    }
}
