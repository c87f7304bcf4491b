/*
 * Holds the version dialog's title, content and confirm button and binds no data: setVariable
 * rejects every variable and bindViews is empty, so texts and clicks can only be set through the
 * public fields.
 */
package unnamed;

import android.view.View;

import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.base.widget.BrowserLayout;

import com.gartetro.home.R;

/**
 * Binding of activity_version_dialog (no variables): title, text and the close button.
 */
public class ActivityVersionDialogBinding extends HomeDataBinding {
    public final TextView tvTitle;
    public final TextView tvContent;
    public final Button confirmButton;

    public ActivityVersionDialogBinding(Object bindingComponent, View root) {
        // Zero watch slots, since bindViews observes nothing.
        super(bindingComponent, root, 0);
        tvTitle = find(root, R.id.tvTitle);
        tvContent = find(root, R.id.tvContent);
        confirmButton = find(root, R.id.confirmButton);
        // The root's plain tag is cleared before setRootTag records this binding on it, and
        // invalidateAll runs after every view field is assigned.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void bindViews() {
    }
}
