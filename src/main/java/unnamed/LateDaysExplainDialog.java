/*
 * Supplies only the layout id; everything else comes from InfoDialog.
 */
package unnamed;

/**
 * The notice of dialog_late_days_explain.
 */
public class LateDaysExplainDialog extends InfoDialog<DialogLateDaysExplainBinding> {
    @Override
    public int getLayoutId() {
        return com.gartetro.buy.R.layout.dialog_late_days_explain;
    }
}
