package unnamed;

import com.gartetro.base.R;

/**
 * Honour agreement dissolved, the agreement order went through; closing it closes the order
 * confirmation (event 288).
 */
public class DissolutionHonourAgreementSucceedDialog extends HomeDialog<DissolutionHonourAgreementSucceedDialogBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_dissolution_honour_agreement_succeed;
    }

    @Override
    public void setupViews() {
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            EventTracker.post(288);
        });
    }
}
