/*
 * Data binding for an order-detail layout that copies five string ObservableFields, a click
 * command and a toolbar model from a ProductOrderDetaModel onto views and an included toolbar
 * binding. Changes are tracked as bits in mDirtyFlags. setModel, invalidateAll and the per-field
 * callbacks reached through onFieldChange set these bits. executeBindings then snapshots and
 * clears the mask, and writes only the views whose mask overlaps it. Each read field is tied to a
 * local id through updateRegistration, so later changes to it return through onFieldChange.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gartetro.base.R;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.order.ui.viewmodel.ProductOrderDetaModel;

public class ProductOrderDetailBinding extends BaseProductOrderDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The twelve slots match the 12 entries mapped in the constructor; slot 0, the root,
        // includes layout_toolbar, whose binding lands at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"},
                new int[] {7},
                new int[] {R.layout.layout_toolbar});
        // Views that have ids but no expressions get slots 8 through 11, after the root, the six
        // bound views and the toolbar at 0 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gartetro.order.R.id.home_constraintlayout, 8);
        sViewsWithIds.put(com.gartetro.order.R.id.iv_btn_reduce, 9);
        sViewsWithIds.put(com.gartetro.order.R.id.iv_btn_add, 10);
        sViewsWithIds.put(com.gartetro.order.R.id.view_1, 11);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvLabelOne;

    @NonNull
    public final TextView tvLabelTwo;

    @NonNull
    public final ImageView ivIcon;

    /**
     * mapBindings walks the inflated tree and fills a 12-entry array using the two tables above;
     * the three-argument constructor then reads that array by index.
     */
    public ProductOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ProductOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable ids, matching cases 0 to 5 in onFieldChange; the
        // array entries after it are handed to the superclass by position.
        super(bindingComponent, root, 6
                , (Button) bindings[6], (ConstraintLayout) bindings[8]
                , (ImageView) bindings[1], (TextView) bindings[2]
                , (ImageView) bindings[10], (ImageView) bindings[9]
                , (LayoutToolbarBinding) bindings[7], (View) bindings[11]
        );
        // Each bound view's tag is cleared once it has been captured, so the layout's binding tags
        // do not stay on the views.
        this.actionButton.setTag(null);
        this.ivProductPic.setTag(null);
        this.tvProductName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabelOne = (TextView) bindings[3];
        this.tvLabelOne.setTag(null);
        this.tvLabelTwo = (TextView) bindings[4];
        this.tvLabelTwo.setTag(null);
        this.ivIcon = (ImageView) bindings[5];
        this.ivIcon.setTag(null);
        // Registers the included toolbar as a child binding before invalidateAll, which then
        // forwards the invalidation to it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x80, which every mask tested in executeBindings
        // contains, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Passes the same owner to the included toolbar, so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped; bit 7 alone
                // still satisfies every check in executeBindings.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding is pending when either this mask or the included toolbar has work left.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false, so the caller can tell it
        // was ignored.
        if (BR.model == variableId) {
            setModel((ProductOrderDetaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProductOrderDetaModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 6 is part of every per-field mask, such as 0xc1 or 0xc2, so a new model rereads
            // all five fields plus the command and the toolbar model on the next pass; the
            // setEnabled step, which needs 0x80, is skipped.
            mDirtyFlags |= 0x40L;
        }
        // Reports the model change to observers of this binding, then asks for a rebind;
        // executeBindings is not run inline here.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 are the model's string fields registered in executeBindings, and 5 is the
        // included toolbar; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProductPic((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelBuyCount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelDeliveryDetailPic((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelProductName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelDeliveryRetailPrice((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Sets bit 5, the one bit the 0xdf guard leaves out; no write step tests it, and
        // executeBindingsOn at the end of every pass refreshes the toolbar anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelBuyCount(ObservableField<String> Model, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit, which is how ObservableField.set
        // reports a change; any other property id returns false and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is snapshotted and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelProductNamegetValue = null;
        String modelBuyCountgetValue = null;
        BindingCommand modelToOrderAddressCommand = null;
        ObservableField<String> modelProductNameget = null;
        ToolbarViewModel modelToolbarViewModel = null;
        ObservableField<String> modelDeliveryRetailPriceget = null;
        ProductOrderDetaModel model = this.model;
        String modelProductPicgetValue = null;
        String modelDeliveryDetailPicgetValue = null;
        String modelDeliveryRetailPricegetValue = null;
        ObservableField<String> modelDeliveryDetailPicget = null;
        ObservableField<String> modelBuyCountget = null;
        ObservableField<String> modelProductPicget = null;

        // 0xdf covers every bit except bit 5, so a change that touches only the toolbar skips all
        // the model reads below.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each read block runs for its own field bit, for bit 6 (a new model) or for bit 7
            // (invalidate): 0xc1 means bits 0, 6 and 7. With a null model the field stays null,
            // and the view is then written with null.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read Model.productPic
                        modelProductPicget = model.productPic;
                    }
                    // Ties local id 0 to the field object just read, so later changes to it arrive
                    // at onFieldChange case 0.
                    updateRegistration(0, modelProductPicget);


                    if (modelProductPicget != null) {
                        // read Model.productPic.get()
                        modelProductPicgetValue = modelProductPicget.get();
                    }
            }
            // Worked example: calling buyCount.set sets bit 1, so dirtyFlags is 0x2. That matches
            // only this block and the tvLabelTwo write (0x2 & 0xc2 != 0), and every other view is
            // left alone.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read Model.buyCount
                        modelBuyCountget = model.buyCount;
                    }
                    updateRegistration(1, modelBuyCountget);


                    if (modelBuyCountget != null) {
                        // read Model.buyCount.get()
                        modelBuyCountgetValue = modelBuyCountget.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read Model.deliveryDetailPic
                        modelDeliveryDetailPicget = model.deliveryDetailPic;
                    }
                    updateRegistration(2, modelDeliveryDetailPicget);


                    if (modelDeliveryDetailPicget != null) {
                        // read Model.deliveryDetailPic.get()
                        modelDeliveryDetailPicgetValue = modelDeliveryDetailPicget.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read Model.productName
                        modelProductNameget = model.productName;
                    }
                    updateRegistration(3, modelProductNameget);


                    if (modelProductNameget != null) {
                        // read Model.productName.get()
                        modelProductNamegetValue = modelProductNameget.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read Model.deliveryRetailPrice
                        modelDeliveryRetailPriceget = model.deliveryRetailPrice;
                    }
                    updateRegistration(4, modelDeliveryRetailPriceget);


                    if (modelDeliveryRetailPriceget != null) {
                        // read Model.deliveryRetailPrice.get()
                        modelDeliveryRetailPricegetValue = modelDeliveryRetailPriceget.get();
                    }
            }
            // The command and the toolbar model are plain fields, not observables, so they are
            // reread only for a new model or a full invalidate.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (model != null) {
                        // read Model.toOrderAddressCommand
                        modelToOrderAddressCommand = model.toOrderAddressCommand;
                        // read Model.toolbarViewModel
                        modelToolbarViewModel = model.toolbarViewModel;
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewCommandAdapter.onClickCommand(this.actionButton, modelToOrderAddressCommand, false);
            this.toolbar.setModel(modelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ImageUrlBindingAdapter.setImageUrl(this.ivProductPic, modelProductPicgetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.tvProductName, modelProductNamegetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.tvLabelOne, modelDeliveryRetailPricegetValue);
        }
        // Only a full invalidate re-enables tvLabelOne; a new model alone (0x40) does not match
        // 0x80.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewCommandAdapter.setEnabled(this.tvLabelOne, true);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.tvLabelTwo, modelBuyCountgetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ImageUrlBindingAdapter.setImageUrl(this.ivIcon, modelDeliveryDetailPicgetValue);
        }
        // Runs on every pass, whatever bits were set, so pending work in the included toolbar is
        // flushed along with this binding's.
        executeBindingsOn(toolbar);
    }
    public final boolean onChangeModelDeliveryRetailPrice(ObservableField<String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelDeliveryDetailPic(ObservableField<String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelProductPic(ObservableField<String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelProductName(ObservableField<String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 0 for Model.productPic: model!=null?model.productPic:null */
    /* flag bit 1 for Model.buyCount: model!=null?model.buyCount:null */
    /* flag bit 2 for Model.deliveryDetailPic: model!=null?model.deliveryDetailPic:null */
    /* flag bit 3 for Model.productName: model!=null?model.productName:null */
    /* flag bit 4 for Model.deliveryRetailPrice: model!=null?model.deliveryRetailPrice:null */
    /* flag bit 5 for the included toolbar binding */
    /* flag bit 6 for the model variable */
    /* flag bit 7 for invalidateAll */
}
