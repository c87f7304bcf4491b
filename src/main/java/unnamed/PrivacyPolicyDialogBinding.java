/*
 * Maps dialog_privacy_policy's root and five id'd views into a six-slot array and hands them to
 * PrivacyPolicyBinding. Slot numbers come from the static block, not from the order of the super
 * constructor's parameters, so the constructor reorders them: 3 links, 5 agree, 1 close, 2
 * content, 4 disagree.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gartetro.base.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/** The binding of dialog_privacy_policy: it has views only, no variables. */
public class PrivacyPolicyDialogBinding extends PrivacyPolicyBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.content_text, 2);
        sViewsWithIds.put(R.id.agreement_links_text, 3);
        sViewsWithIds.put(R.id.disagree_button, 4);
        sViewsWithIds.put(R.id.agree_button, 5);
    }


    public PrivacyPolicyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts, so null is passed in place of an include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PrivacyPolicyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must read the slot given to that id in the static block; a mismatch would
        // store the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0, (HtmlTextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[1], (HtmlTextView) bindings[2], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }
}
