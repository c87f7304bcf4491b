package unnamed;

import com.gartetro.base.R;

/**
 * Honour-agreement last step, shown over the order confirmation.
 */
public class EndStepDialog extends HomeDialog<EndStepDialogBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_end_step;
    }

    @Override
    public void setupViews() {
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
        });
    }
}
