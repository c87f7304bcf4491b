/*
 * Points InfoDialog at the dialog_vip_explain layout; nothing else is overridden.
 */
package unnamed;

/**
 * The notice of dialog_vip_explain.
 */
public class VipExplainDialog extends InfoDialog<DialogVipExplainBinding> {
    @Override
    public int getLayoutId() {
        return com.gartetro.buy.R.layout.dialog_vip_explain;
    }
}
