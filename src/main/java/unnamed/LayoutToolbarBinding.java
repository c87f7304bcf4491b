/*
 * Declares the views of the title bar and the bindable ToolbarViewModel, leaving setModel to the
 * subclass that applies the model. The constructor receives views the subclass has already found;
 * inflate and bind go through DataBindingUtil, which creates the subclass for layout_toolbar.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartetro.base.R;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.widget.StatusBarView;

/**
 * Binding of {@code layout_toolbar}, the title bar a ToolbarViewModel drives (implementation:
 * {@link ToolbarBinding}).
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final StatusBarView top;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final TextView tvTitle;

    /**
     * Read by getModel; this class never writes it, so its value comes from elsewhere, such as the
     * subclass.
     */
    @Bindable
    public ToolbarViewModel mModel;

    protected LayoutToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivBack, ImageView ivRightIcon, Toolbar toolbar, StatusBarView top,
            TextView tvRightText, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivRightIcon = ivRightIcon;
        this.toolbar = toolbar;
        this.top = top;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable ToolbarViewModel model);

    /**
     * Same as setModel under the name viewModel, so callers using either name reach one
     * implementation.
     */
    public void setViewModel(@Nullable ToolbarViewModel viewModel) {
        setModel(viewModel);
    }

    @Nullable
    public ToolbarViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_toolbar, root, attachToRoot);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_toolbar, null, false);
    }

    /**
     * Returns the binding for a view already inflated from layout_toolbar.
     */
    public static LayoutToolbarBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
