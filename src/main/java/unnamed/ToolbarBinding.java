/*
 * Binding that pushes a ToolbarViewModel into the toolbar views: title text, right text, right
 * icon visibility, right text visibility, and click commands for back, right icon and right text.
 * setModel, and changes to four observable fields of the model, set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under the lock, reads only the
 * model parts whose bits are set, re-registers the observables it read and updates only the
 * affected views. Bits 0x10 (model replaced) and 0x20 (invalidateAll) are in every mask, so either
 * one refreshes all views.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.gartetro.base.R;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.widget.StatusBarView;

public class ToolbarBinding extends LayoutToolbarBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.top and R.id.toolbar take slots 5 and 6 of the seven-slot bindings array, which the
        // constructor casts to StatusBarView and Toolbar.
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root at 0, four other views at 1 to 4, and the two id-mapped
        // views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of tracked observables, matching local field ids 0 to 3 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[6]
            , (StatusBarView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags on the bound views and the root are cleared once they are mapped, and setRootTag
        // then links the root view to this binding.
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones initial value of mDirtyFlags with 0x20. That bit is in every
            // mask in executeBindings, so the next rebind refreshes every view and registers all
            // four observables.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.toolbarViewModel is accepted; any other id returns false, which tells the caller
        // this binding has no such variable.
        if (BR.toolbarViewModel == variableId) {
            setModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ToolbarViewModel model) {
        // The model is stored before the flag is set, so a rebind that sees bit 0x10 reads the new
        // model.
        this.mModel = model;
        synchronized(this) {
            // 0x10 overlaps every mask through 0x30, so replacing the model reruns all reads and
            // view updates.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is titleText, 1 is
        // rightIconVisibleObservable, 2 is rightTextVisibleObservable and 3 is rightText. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitleText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelRightText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelTitleText(ObservableField<String> ModelTitleText, int fieldId) {
        // Only BR._all counts as a change; any other field id sets no bit and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelRightIconVisibleObservable(ObservableInt ModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelRightTextVisibleObservable(ObservableInt ModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelRightText(ObservableField<String> ModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleTextGet = null;
        int modelRightIconVisibleObservableGet = 0;
        androidx.databinding.ObservableInt modelRightIconVisibleObservable = null;
        ObservableField<java.lang.String> modelTitleText = null;
        int modelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableInt modelRightTextVisibleObservable = null;
        ObservableField<java.lang.String> modelRightText = null;
        java.lang.String modelRightTextGet = null;
        BindingCommand modelBackOnClick = null;
        BindingCommand modelRightTextOnClick = null;
        BindingCommand modelRightIconOnClick = null;
        // mModel is read once, so every read in this pass uses the same model even if setModel
        // runs meanwhile.
        ToolbarViewModel model = mModel;

        // 0x3f covers all six bits; when none is set, nothing is read and the write guards below
        // all fail.
        if ((dirtyFlags & 0x3fL) != 0) {






                // The click commands are plain fields, not observables, so they are reread only
                // when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (model != null) {
                            // read model.backOnClick
                            modelBackOnClick = model.backOnClick;
                            // read model.rightTextOnClick
                            modelRightTextOnClick = model.rightTextOnClick;
                            // read model.rightIconOnClick
                            modelRightIconOnClick = model.rightIconOnClick;
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (model != null) {
                            // read model.titleText
                            modelTitleText = model.titleText;
                        }
                        // The registration runs even when the observable is null, so a null here
                        // replaces whatever slot 0 held for a previous model.
                        updateRegistration(0, modelTitleText);


                        if (modelTitleText != null) {
                            // read model.titleText.get()
                            modelTitleTextGet = modelTitleText.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (model != null) {
                            // read model.rightIconVisibleObservable
                            modelRightIconVisibleObservable = model.rightIconVisibleObservable;
                        }
                        // With dirtyFlags 0x2 only this block and the icon visibility write run,
                        // because 0x2 shares no bit with 0x30, 0x31, 0x34 or 0x38.
                        updateRegistration(1, modelRightIconVisibleObservable);


                        // A null observable leaves the value at 0, which setVisibility treats as
                        // View.VISIBLE.
                        if (modelRightIconVisibleObservable != null) {
                            // read model.rightIconVisibleObservable.get()
                            modelRightIconVisibleObservableGet = modelRightIconVisibleObservable.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (model != null) {
                            // read model.rightTextVisibleObservable
                            modelRightTextVisibleObservable = model.rightTextVisibleObservable;
                        }
                        updateRegistration(2, modelRightTextVisibleObservable);


                        if (modelRightTextVisibleObservable != null) {
                            // read model.rightTextVisibleObservable.get()
                            modelRightTextVisibleObservableGet = modelRightTextVisibleObservable.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (model != null) {
                            // read model.rightText
                            modelRightText = model.rightText;
                        }
                        updateRegistration(3, modelRightText);


                        // A null rightText leaves modelRightTextGet null, and that null is what
                        // reaches setText below.
                        if (modelRightText != null) {
                            // read model.rightText.get()
                            modelRightTextGet = modelRightText.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Each view write is guarded by the same mask as the read that produced its value. A
            // null model leaves all three commands null.
            ViewCommandAdapter.onClickCommand(this.ivBack, modelBackOnClick, false);
            ViewCommandAdapter.onClickCommand(this.ivRightIcon, modelRightIconOnClick, false);
            ViewCommandAdapter.onClickCommand(this.tvRightText, modelRightTextOnClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The observable's int goes straight to setVisibility, so the model must hold a View
            // visibility constant.
            this.ivRightIcon.setVisibility(modelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvRightText, modelRightTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvRightText.setVisibility(modelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for bit 0x1 or a model change, writing the title read above, which is null if
            // either the model or its titleText is null.
            TextViewBindingAdapter.setText(this.tvTitle, modelTitleTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.titleText
        flag 1 (0x2L): model.rightIconVisibleObservable
        flag 2 (0x4L): model.rightTextVisibleObservable
        flag 3 (0x8L): model.rightText
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
