/*
 * An abstract base that holds the address screen's views in final fields. A subclass finds the
 * views and hands them to the constructor, which sets each field once. The toolbar is an included
 * layout, so it is held as its own binding rather than as a view. The screen model is handed over
 * through setModel; the public field that carries it may be null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetro.order.ui.viewmodel.OrderAddressPlaceModel;

/**
 * The views and the variable of activity_order_address_place; OrderAddressPlaceBinding binds them.
 */
public abstract class OrderAddressPlaceBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ConstraintLayout homeConstraintlayout2;
    @NonNull
    public final RelativeLayout layoutChooseAddress;
    @NonNull
    public final RelativeLayout layoutCoupon;
    @NonNull
    public final RelativeLayout homeRelativelayout3;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final RelativeLayout userRelativelayout3;

    /**
     * Null until a model is set, so anything that reads it must handle null.
     */
    @Nullable
    public OrderAddressPlaceModel model;

    protected OrderAddressPlaceBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                           Button btnSubmit, ConstraintLayout homeConstraintlayout2,
                                           RelativeLayout layoutChooseAddress, RelativeLayout layoutCoupon,
                                           RelativeLayout homeRelativelayout3, ImageView ivMore, TextView tvShopName,
                                           ImageView ivImage, LayoutToolbarBinding toolbar,
                                           RelativeLayout userRelativelayout3) {
        // localFieldCount is the number of observable fields the subclass watches. It is passed
        // unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.homeConstraintlayout2 = homeConstraintlayout2;
        this.layoutChooseAddress = layoutChooseAddress;
        this.layoutCoupon = layoutCoupon;
        this.homeRelativelayout3 = homeRelativelayout3;
        this.ivMore = ivMore;
        this.tvShopName = tvShopName;
        this.ivImage = ivImage;
        // Holds the included toolbar's binding, not its root view. The toolbar's views are reached
        // through it.
        this.toolbar = toolbar;
        this.userRelativelayout3 = userRelativelayout3;
    }

    public abstract void setModel(@Nullable OrderAddressPlaceModel model);
}
