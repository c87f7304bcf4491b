/*
 * Binds one order row to an OrderGoodsItemViewModel, whose data field holds an ObservableField of
 * OrderGoodsEntity. Changes are tracked as bits in mDirtyFlags: 1 means item data changed, 2 means
 * bottom visibility changed, 4 means the item was replaced, and 8 means a full invalidation.
 * setItem, onFieldChange and invalidateAll set these bits and request a rebind. executeBindings
 * then takes and clears the bits under the object lock and writes only the views that the set bits
 * affect. The two observables are registered as local fields 0 and 1, so their change callbacks
 * come back through onFieldChange.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gartetro.home.ui.entity.OrderGoodsEntity;

import java.math.BigDecimal;

public class OrderGoodsItemBinding extends OrderGoodsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;



    @Nullable
    public static final SparseIntArray sViewsWithIds;



    @NonNull

    public final LinearLayout containerTop;

    @NonNull

    public final LinearLayout containerBottom;

    @NonNull
    public final TextView labelProductType;

    @NonNull
    public final TextView labelCycle;

    @NonNull
    public final TextView labelAmount;

    @NonNull
    public final ImageView imageHead;

    @NonNull

    public final TextView labelNickName;

    @NonNull
    public final TextView labelCloseTime;



    /**
     * Starts with all bits set so that hasPendingBindings is true before the constructor's
     * invalidateAll replaces the value with 8.
     */
    public long mDirtyFlags = -1L;



    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public OrderGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 11 tagged views of the layout into an array indexed 0 to 10, which the
        // other constructor reads by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public OrderGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields (ids 0 and 1). The views at indices 1, 4
        // and 5 go to the superclass constructor.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.tvDirection.setTag(null);

        this.containerTop = (LinearLayout) bindings[0];
        this.containerTop.setTag(null);

        this.containerBottom = (LinearLayout) bindings[10];
        this.containerBottom.setTag(null);

        this.labelProductType = (TextView) bindings[2];
        this.labelProductType.setTag(null);

        this.labelCycle = (TextView) bindings[3];
        this.labelCycle.setTag(null);

        this.labelAmount = (TextView) bindings[6];
        this.labelAmount.setTag(null);

        this.imageHead = (ImageView) bindings[7];
        this.imageHead.setTag(null);

        this.labelNickName = (TextView) bindings[8];
        this.labelNickName.setTag(null);

        this.labelCloseTime = (TextView) bindings[9];
        this.labelCloseTime.setTag(null);

        this.tvProfitRate.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Sets flag 8, which passes the masks 15, 13 and 8 alike, so the first executeBindings
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 8 already triggers every branch, so the other bits add
            // nothing.
            mDirtyFlags = 8L;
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
        boolean variableSet = true;
        // Only BR.item belongs to this layout; for any other id it returns false and ignores the
        // value.
        if (BR.item == variableId) {
            setItem((OrderGoodsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderGoodsItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 4 passes the masks 15 and 13 but not 8, so a new item rewrites the texts and
            // visibility but not the enabled state.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 is the item data field
        // and 1 is the bottom visibility field.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((ObservableField<OrderGoodsEntity>) object, fieldId);
            case 1 :
                return onChangeBottomVis((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemData(ObservableField<OrderGoodsEntity> ItemData, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField reports on set) marks the row
        // dirty; any other field id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomVis(ObservableField<Integer> BottomVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the flags inside the lock, so a change that arrives while the views are being
            // written sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String imageHeadImage = null;
        String nickName = null;
        String closeTimeStr = null;
        String profitRate = null;
        String productTypeName = null;
        String cycle = null;
        String amountText = null;
        String totalPrice = null;
        int bottom = 0;
        Drawable bIcon = null;
        int bTextColor = 0;
        ObservableField<OrderGoodsEntity> itemData = null;
        ObservableField<Integer> itemDataBottomVis = null;
        OrderGoodsEntity orderGoodsEntity = null;
        OrderGoodsItemViewModel item = this.mItem;

        if ((dirtyFlags & 15) != 0) {
            if (item != null) {
                itemData = item.data;
            }
            // Re-points listener slot 0 at the current item's data field; passing null removes the
            // earlier listener.
            updateRegistration(0, itemData);

            if (itemData != null) {
                orderGoodsEntity = itemData.get();
            }
            // Mask 13 is bits 1, 4 and 8. For example, flags equal to 2 (only visibility changed)
            // give 2 & 13 = 0, so the entity is not read again for the text views.
            if ((dirtyFlags & 13) != 0) {
                BigDecimal plAmount = null;
                Integer directionColor = null;
                if (orderGoodsEntity != null) {
                    closeTimeStr = orderGoodsEntity.getCloseTimeStr();
                    imageHeadImage = orderGoodsEntity.getHeadImage();
                    bIcon = orderGoodsEntity.getBullishBg();
                    totalPrice = orderGoodsEntity.getPrice();
                    plAmount = orderGoodsEntity.getPlAmount();
                    cycle = orderGoodsEntity.getCycle();
                    directionColor = orderGoodsEntity.getDirectionColor();
                    productTypeName = orderGoodsEntity.getProductTypeName();
                    profitRate = orderGoodsEntity.getProfitRate();
                    nickName = orderGoodsEntity.getNickName();
                }

                if(totalPrice == null){
                    totalPrice = null;
                }
                amountText = String.valueOf(plAmount);
                // A null color unboxes to 0.
                bTextColor = ViewDataBinding.safeUnbox(directionColor);
            }

            if (orderGoodsEntity != null) {
                // read orderGoodsEntity.isBottomVis
                itemDataBottomVis = orderGoodsEntity.isBottomVis;
            }
            // Listening on slot 1 lets a later set on isBottomVis arrive as flag 2 without a
            // change to the whole entity.
            updateRegistration(1, itemDataBottomVis);

            Integer bottomVis = null;
            if (itemDataBottomVis != null) {
                // read orderGoodsEntity.isBottomVis.get()
                bottomVis = itemDataBottomVis.get();
            }
            // A missing value unboxes to 0, which is View.VISIBLE, so the bottom container is
            // shown by default.
            bottom = ViewDataBinding.safeUnbox(bottomVis);
        }
        // batch finished
        if ((dirtyFlags & 13) != 0) {
            // The view writes mirror mask 13 above, so the values computed there are used only
            // when they were computed.
            ViewBindingAdapter.setBackground(tvDirection, bIcon);

            this.tvDirection.setTextColor(bTextColor);
            TextViewBindingAdapter.setText(this.labelProductType,productTypeName);
            TextViewBindingAdapter.setText(this.labelCycle,cycle);
            TextViewBindingAdapter.setText(this.labelAmount,amountText);
            ImageUrlBindingAdapter.setImageUrl(this.imageHead, imageHeadImage);
            TextViewBindingAdapter.setText(this.labelNickName, nickName);
            TextViewBindingAdapter.setText(this.labelCloseTime,closeTimeStr);
            TextViewBindingAdapter.setText(this.tvProfitRate,profitRate);
            TextViewBindingAdapter.setText(this.tvPrice,totalPrice);
        }


        if ((dirtyFlags & 15) != 0) {
            // Mask 15 covers flag 2, so a change to visibility alone still reaches the container.
            this.containerBottom.setVisibility(bottom);
        }

        if ((dirtyFlags & 8) != 0) {
            // Runs only after invalidateAll (flag 8); these constant values do not depend on the
            // item.
            ViewCommandAdapter.setEnabled(this.labelAmount, true);
            ViewCommandAdapter.setEnabled(this.tvPrice, true);
        }
    }
}
