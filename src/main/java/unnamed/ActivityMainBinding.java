/*
 * Follows the generated data binding pattern for the main screen. mapBindings collects the root
 * and five views with ids into a six-slot array using sViewsWithIds, and the private constructor
 * casts them into final fields. A dirty-flag word records whether a rebind is pending:
 * invalidateAll sets a flag and requests a rebind, and executeBindings only clears the flags, so
 * the cycle ends with no view changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.base.base.BaseViewModel;
import com.gartetro.base.widget.pagerbottomtabstrip.PageNavigationView;
import com.gartetro.main.R;

/**
 * Binding of {@code activity_main}: the tab container, the bottom bar, the test list and the
 * login and pay buttons. Its variable {@code viewModel} binds no view.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the numbers start
        // at 1 and must match the casts in the private constructor.
        sViewsWithIds.put(R.id.navigation_view, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.rv_test, 3);
        sViewsWithIds.put(R.id.iv_login, 4);
        sViewsWithIds.put(R.id.iv_pay, 5);
    }

    @NonNull
    public final PageNavigationView navigationView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView rvTest;
    @NonNull
    public final ImageView ivLogin;
    @NonNull
    public final ImageView ivPay;

    @Bindable
    public BaseViewModel mViewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before the
     * binding is used.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.navigationView = (PageNavigationView) bindings[1];
        this.frameLayout = (FrameLayout) bindings[2];
        this.rvTest = (RecyclerView) bindings[3];
        this.ivLogin = (ImageView) bindings[4];
        this.ivPay = (ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: after construction the flags are 0x2, so hasPendingBindings returns true
            // until executeBindings sets them to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BaseViewModel viewModel) {
        // Only stores the model; no flag is set and no rebind is requested, since executeBindings
        // reads no variable.
        this.mViewModel = viewModel;
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
