/*
 * Data-binding class for the coupon dialog's layout. A static table maps three view ids to array
 * slots. mapBindings then fills a four-slot array, with the root in slot 0 and those views in
 * slots 1 to 3. The private constructor casts the slots into typed fields, and the static helpers
 * inflate or bind through DataBindingUtil.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartetro.base.R;

/**
 * Binding of {@code dialog_coupon}: its views by id, no variables.
 */
public class CouponDialogBinding extends ViewsOnlyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the indices read in the private constructor; changing one
        // side alone would cast the wrong view.
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final ImageView ivClose;


    public CouponDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CouponDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast relies on the layout declaring that id with this view type, or construction
        // throws ClassCastException.
        this.ivImage = (ImageView) bindings[1];
        this.tvAmount = (TextView) bindings[2];
        this.ivClose = (ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_coupon, root, attachToRoot);
    }

    @NonNull
    public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_coupon, null, false);
    }

    public static CouponDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
