/*
 * Binds the register ad dialog layout and exposes its image and close views as fields. It can be
 * created from an inflater, from an existing view through bind, or by the public constructor,
 * which fills the slots through mapBindings using the static id table.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartetro.base.R;

/**
 * Binding of {@code dialog_register_ad}: its views by id, no variables.
 */
public class RegisterAdDialogBinding extends ViewsOnlyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivClose;


    public RegisterAdDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at index 0, then the two ids from the table, so
        // bindings[1] and bindings[2] line up with the puts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RegisterAdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout binds no variables, so zero observable local fields are passed.
        super(bindingComponent, root, 0);
        this.ivImage = (ImageView) bindings[1];
        this.ivClose = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root, so a later DataBindingUtil.bind on the same
        // view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RegisterAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_register_ad, root, attachToRoot);
    }

    @NonNull
    public static RegisterAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_register_ad, null, false);
    }

    public static RegisterAdDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
