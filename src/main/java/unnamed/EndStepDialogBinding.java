/*
 * Holds the title, content and confirm button of the end-step dialog layout for EndStepDialog.
 * There are no variables, so nothing is bound into the views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gartetro.home.R;

/**
 * Binding of dialog_end_step (no variables): title, text and the confirm button.
 */
public class EndStepDialogBinding extends HomeDataBinding {
    public final TextView tvTitle;
    public final TextView tvContent;
    public final Button tvConfirm;

    /**
     * Finds the three views in root by id, clears the root's plain tag, tags the root with this
     * binding and requests a rebind.
     */
    public EndStepDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvTitle = find(root, R.id.tvTitle);
        tvContent = find(root, R.id.tvContent);
        tvConfirm = find(root, R.id.tvConfirm);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The layout has no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void bindViews() {
    }
}
