/*
 * A centred confirm dialog: a caller sets a ConfirmListener, the confirm button calls it once and
 * then dismisses, and cancel only dismisses.
 */
package unnamed;

import android.view.Gravity;

/**
 * Asks before a pending reservation is revoked; confirming calls the listener.
 */
public class RevokeDialog extends BaseDialogFragment<DialogRevijeBinding> {

    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmListener confirmListener;

    public RevokeDialog() {
        gravity = Gravity.CENTER;
    }

    public void setOnSureListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public int getLayoutId() {
        return com.gartetro.order.R.layout.dialog_revije;
    }

    @Override
    public void setupViews() {
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            // Without a listener, confirm just closes the dialog.
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            // The dialog is dismissed after the listener returns, so the listener runs while it is
            // still shown.
            dismiss();
        });
    }
}
