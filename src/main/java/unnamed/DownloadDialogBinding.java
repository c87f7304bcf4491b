/*
 * Gives typed access to the download dialog's content layout, version and description texts,
 * progress bar and progress text. The static inflate methods and bind create the binding through
 * DataBindingUtil for the download_dialog layout. DataBindingUtil reaches the public constructor,
 * which lets mapBindings fill a slot array that the private constructor casts into the fields.
 * There are no variables to set; callers write to the views themselves.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartetro.base.R;

/**
 * Binding of {@code download_dialog}: its views by id, no variables.
 */
public class DownloadDialogBinding extends ViewsOnlyBinding {
    /**
     * Null because the layout includes no other layouts, which is what mapBindings is given for
     * includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five view ids to slots 1 through 5 of the mapBindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.tv_version, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
    }

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvProgress;


    public DownloadDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Private, so outside code gets a binding only from the public constructor, inflate or bind.
     */
    private DownloadDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentLayout = (LinearLayout) bindings[1];
        this.tvVersion = (TextView) bindings[2];
        this.tvDescription = (TextView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        this.tvProgress = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.download_dialog, root, attachToRoot);
    }

    @NonNull
    public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller places the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.download_dialog, null, false);
    }

    /**
     * Returns the binding for an already inflated download_dialog view.
     */
    public static DownloadDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
