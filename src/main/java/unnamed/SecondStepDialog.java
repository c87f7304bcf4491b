package unnamed;

import com.gartetro.base.R;

/**
 * Honour-agreement step two, shown over the product details: the quantity is fixed and an address
 * is needed.
 */
public class SecondStepDialog extends HomeDialog<SecondStepDialogBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_second_step;
    }

    @Override
    public void setupViews() {
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
        });
    }
}
