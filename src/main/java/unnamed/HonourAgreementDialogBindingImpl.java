/*
 * Data binding implementation for a layout with no variables or observed fields; it only looks up
 * its five views and does nothing on rebind.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.gartetro.base.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binding of dialog_honour_agreement (no variables): the rule and waiver texts, the agreement box,
 * cancel and confirm.
 */
public class HonourAgreementDialogBindingImpl extends HonourAgreementDialogBinding {

    public HonourAgreementDialogBindingImpl(Object bindingComponent, View root) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0,
                (AppCompatCheckBox) root.findViewById(R.id.agreementCheckBox),
                (HtmlTextView) root.findViewById(R.id.consultHonourAgreementTv),
                (HtmlTextView) root.findViewById(R.id.honourAgreementTv),
                root.findViewById(R.id.tvCancel),
                root.findViewById(R.id.tvConfirm));
        // The root's tag is cleared before setRootTag stores the binding on it, so the root view
        // maps back to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind even though executeBindings has nothing to do and hasPendingBindings
        // stays false.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
