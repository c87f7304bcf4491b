/*
 * Abstract data-binding holder for the product order details screen. A subclass passes the
 * screen's views into the constructor, which keeps each one in a final field. The subclass also
 * implements setModel to bind a ProductOrderDetaModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetro.order.ui.viewmodel.ProductOrderDetaModel;

/**
 * The views and the variable of activity_product_order_details; ProductOrderDetailBinding binds
 * them. firstButton raises the count (iv_btn_add), secondButton lowers it (iv_btn_reduce).
 */
public abstract class BaseProductOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout homeConstraintlayout;
    @NonNull
    public final ImageView ivProductPic;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final ImageView firstButton;
    @NonNull
    public final ImageView secondButton;
    /**
     * Included toolbar layout, held as its own binding rather than a plain view.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final View view1;

    /**
     * Public and nullable: it is null until a model is set, and nothing here checks it.
     */
    @Nullable
    public ProductOrderDetaModel model;

    /**
     * Arguments are assigned by position, and several share a type (the two ImageViews for the
     * count buttons, for example). Swapping them at the call still compiles but wires the wrong
     * view.
     */
    protected BaseProductOrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                            Button actionButton, ConstraintLayout homeConstraintlayout,
                                            ImageView ivProductPic, TextView tvProductName, ImageView firstButton,
                                            ImageView secondButton, LayoutToolbarBinding toolbar, View view1) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.homeConstraintlayout = homeConstraintlayout;
        this.ivProductPic = ivProductPic;
        this.tvProductName = tvProductName;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.toolbar = toolbar;
        this.view1 = view1;
    }

    public abstract void setModel(@Nullable ProductOrderDetaModel model);
}
