/*
 * Data binding for the news screen: it wires a MyNewsModel to a message RecyclerView, an image
 * view's visibility and an included toolbar binding. Observable changes and the model setter set
 * bits in mDirtyFlags under a lock; executeBindings takes and clears those bits and updates only
 * the views they cover. The toolbar binding's own pending work is run at the end of each pass.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.base.R;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.user.ui.viewmodel.MyNewsModel;

public class MyNewsBinding extends ActivityMyNewsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes layout_toolbar, whose binding lands in slot 3; slot 4 is the
        // image view looked up by id, for five slots in all.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gartetro.user.R.id.user_imageview, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView newsList;

    public long mDirtyFlags = -1L;

    public MyNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views by slot, which the next constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding is given the same owner so it follows the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    public MyNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[4]
            , (LayoutToolbarBinding) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newsList = (RecyclerView) bindings[1];
        this.newsList.setTag(null);
        this.userImageView.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass binds everything, including the layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; the 0x10 bit alone matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding has no dirty
        // bits.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((MyNewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MyNewsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read the toolbar view model, items, adapter, item
            // binding and visibility, but not reset the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Ids 0 and 1 are the items list and visibility field registered in executeBindings; 2
            // is the toolbar binding.
            case 0 :
                return onChangeItems((ObservableList<MessageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeLayoutVisibility((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarModel((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItems(ObservableList<MessageItemViewModel> Model, int fieldId) {
        // Only whole-object changes (BR._all) set the item bit; any other field id returns false
        // and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutVisibility(ObservableField<Integer> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarModel(LayoutToolbarBinding ToolbarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding modelItemBinding = null;
        ToolbarViewModel modelToolbarViewModel = null;
        MyNewsModel model = this.mModel;
        ObservableList<MessageItemViewModel> modelItems = null;
        BindingRecyclerViewAdapter modelAdapter = null;
        ObservableField<java.lang.Integer> modelLayoutVisibility = null;
        int modelLayoutVisibilityGet = 0;

        // 0x1b covers items, visibility, model and full invalidation; a toolbar-only change (0x4)
        // reads nothing from the model here.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                if (model != null) {
                    // read model.toolbarViewModel
                    modelToolbarViewModel = model.toolbarViewModel;
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.items
                        modelItems = model.items;
                        // read model.adapter
                        modelAdapter = model.adapter;
                        // read model.itemBinding
                        modelItemBinding = model.itemBinding;
                    }
                    // Moves the field-0 observer to the current list, or to null when there is no
                    // model, so later list changes reach onChangeItems.
                    updateRegistration(0, modelItems);
            }
            // Example: after onChangeLayoutVisibility sets 0x2, only this branch and its match
            // below run; safeUnbox turns a null field into 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.visibility
                        modelLayoutVisibility = model.visibility;
                    }
                    updateRegistration(1, modelLayoutVisibility);


                    // read ViewDataBinding.safeUnbox(model.visibility.get())
                    modelLayoutVisibilityGet = ViewDataBinding.safeUnbox(modelLayoutVisibility != null ? modelLayoutVisibility.get() : null);
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on full invalidation: a vertical, non-reversed linear layout manager.
            this.newsList.setLayoutManager(LayoutManagers.linear(RecyclerView.VERTICAL, false).create(this.newsList));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hands the item binding, list and adapter read above to the RecyclerView; all three
            // are null when the model is null.
            BindingRecyclerViewAdapters.setAdapter(this.newsList, modelItemBinding, modelItems, modelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.userImageView.setVisibility(modelLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Passes the toolbar view model down; this runs only when a new model or a full
                // invalidation is pending.
                this.toolbarBinding.setModel(modelToolbarViewModel);
        }
        // Runs the included binding's own pending updates after its model has been set.
        executeBindingsOn(toolbarBinding);
    }
    /* dirty flags
        0x1L: model.items
        0x2L: model.visibility
        0x4L: toolbarBinding
        0x8L: model
        0x10L: invalidateAll
    */
}
