/*
 * Binds dialog_jrzx_privacy_policy with no variables and no views kept by id. inflate and bind go
 * through DataBindingUtil, which builds this class; the public constructor collects the layout's
 * views with mapBindings, and the private one clears the root's tag and stores this binding on it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartetro.base.R;

/**
 * Binding of {@code dialog_jrzx_privacy_policy}: its views by id, no variables.
 */
public class JrzxPrivacyPolicyDialogBinding extends ViewsOnlyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Stays empty, so no view besides the root is collected by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }



    public JrzxPrivacyPolicyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of views to collect, the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private JrzxPrivacyPolicyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the binding observes nothing.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static JrzxPrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_jrzx_privacy_policy, root, attachToRoot);
    }

    @NonNull
    public static JrzxPrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_jrzx_privacy_policy, null, false);
    }

    public static JrzxPrivacyPolicyDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
