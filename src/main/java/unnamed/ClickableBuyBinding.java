/*
 * Data binding for a layout that shows a view model's open, high, low and close strings in four
 * text views and gives two RecyclerViews horizontal layout managers. Change notices from the
 * observable fields set bits in mDirtyFlags. executeBindings then reads and clears those bits and
 * refreshes only the text views whose bits were set. An included kline header binding is kept in
 * step: lifecycle owner, invalidation, pending-state checks and execution are all forwarded to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.base.widget.StatusBarView;
import com.gartetro.buy.R;
import com.gartetro.buy.ui.viewmodel.BuyViewModel;

public class ClickableBuyBinding extends BuyBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit flags of work pending for the next executeBindings: 0x1 low, 0x2 included binding, 0x4
     * high, 0x8 close, 0x10 open, 0x20 view model replaced, 0x40 full invalidation. It starts as
     * all ones, and the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    
    static {
        // Twenty-eight slots in all: 0 to 7 are views found through binding tags, 8 is the
        // included binding, and 9 to 27 are views found by ID through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Layout slot 2 (periodLayout) hosts chart_top_kline_layout, whose binding lands in slot 8.
        sIncludes.setIncludes(2, new String[] {"chart_top_kline_layout"}, new int[] {8}, new int[] {R.layout.chart_top_kline_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 9);
        sViewsWithIds.put(R.id.llTopInfo, 10);
        sViewsWithIds.put(R.id.llJk, 11);
        sViewsWithIds.put(R.id.tvGoodInfo, 12);
        sViewsWithIds.put(R.id.tvSwitchingPrice, 13);
        sViewsWithIds.put(R.id.layout_content, 14);
        sViewsWithIds.put(R.id.fragment_market_container, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.tvNoHold, 17);
        sViewsWithIds.put(R.id.tvReservationOrder, 18);
        sViewsWithIds.put(R.id.tvPlaceOrder, 19);
        sViewsWithIds.put(R.id.tvSettlementOrder, 20);
        sViewsWithIds.put(R.id.draggableView, 21);
        sViewsWithIds.put(R.id.tvHoldPrice, 22);
        sViewsWithIds.put(R.id.tvYuan, 23);
        sViewsWithIds.put(R.id.imMore, 24);
        sViewsWithIds.put(R.id.cvClose, 25);
        sViewsWithIds.put(R.id.tvCloseTime, 26);
        sViewsWithIds.put(R.id.tvCloseDoc, 27);
    }

    /**
     * Maps the inflated view tree into the 28 slots first, then delegates to the array
     * constructor.
     */
    public ClickableBuyBinding(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 28,
                sIncludes, sViewsWithIds));
    }

    public ClickableBuyBinding(DataBindingComponent dataBindingComponent, View view,
            Object[] objects) {
        // The 5 is the number of local observable slots (0 to 4) used by updateRegistration and
        // onFieldChange. Each cast index must match the slot numbers declared in the static block.
        super(dataBindingComponent, view, 5
                , (CardView) objects[25]
                , (ConstraintLayout) objects[21]
                , (FrameLayout) objects[15]
                , (ImageView) objects[24]
                , (FrameLayout) objects[14]
                , (View) objects[16]
                , (LinearLayout) objects[2]
                , (ChartTopKlineBinding) objects[8]
                , (LinearLayout) objects[11]
                , (ConstraintLayout) objects[10]
                , (RecyclerView) objects[7]
                , (RecyclerView) objects[1]
                , (StatusBarView) objects[9]
                , (TextView) objects[4]
                , (TextView) objects[27]
                , (TextView) objects[26]
                , (TextView) objects[12]
                , (TextView) objects[5]
                , (TextView) objects[22]
                , (TextView) objects[6]
                , (TextView) objects[17]
                , (TextView) objects[3]
                , (TextView) objects[19]
                , (TextView) objects[18]
                , (TextView) objects[20]
                , (LinearLayout) objects[13]
                , (TextView) objects[23]
        );
        // Views located by binding tag have those tags cleared once mapped, and the included
        // binding is set as contained so its rebind requests go through this binding.
        this.periodLayout.setTag(null);
        setContainedBinding(this.klineInfo);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.periodTabList.setTag(null);
        this.goodsRecyclerView.setTag(null);
        this.tvClose.setTag(null);
        this.tvHigh.setTag(null);
        this.tvLow.setTag(null);
        this.tvOpen.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as this one.
        this.klineInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is recognised, and any other id returns false. A value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any own dirty bit is set or when the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.klineInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 0x40 is set. Every mask tested in
            // executeBindings contains 0x40, so one full pass still refreshes all four text views
            // and both layout managers.
            mDirtyFlags = 64L;
        }
        this.klineInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 low, 2 high, 3 close, 4 open,
        // and 1 for the included binding. Unknown slots return false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLowObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIncludedLayoutBinding((ChartTopKlineBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHighObservable((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCloseObservable((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelOpenObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedLayoutBinding(ChartTopKlineBinding includedLayoutBinding, int fieldId) {
        // Only whole-object changes (BR._all) count, which is what ObservableField.set reports.
        // Each handler sets its own bit and returns true so that a rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLowObservable(ObservableField<String> viewModelLowObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHighObservable(ObservableField<String> viewModelHighObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCloseObservable(ObservableField<String> viewModelCloseObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOpenObservable(ObservableField<String> viewModelOpenObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BuyViewModel viewModel) {
        // Bit 0x20 is in every field mask, so a new view model makes the next pass re-read,
        // re-register and redisplay all four fields.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLowObservableGet = null;
        java.lang.String viewModelHighObservableGet = null;
        java.lang.String viewModelCloseObservableGet = null;
        com.gartetro.buy.ui.viewmodel.BuyViewModel viewModel = this.mViewModel;
        java.lang.String viewModelOpenObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLowObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHighObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCloseObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOpenObservable = null;

        // 0x7d covers bits 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40. Bit 0x2 is absent because the
        // included binding runs its own pass below. Example: a high change alone leaves flags 0x4,
        // which matches only mask 0x64, so only tvHigh is re-read and set.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lowObservable
                        viewModelLowObservable = viewModel.lowObservable;
                    }
                // Moves the slot 0 listener onto the current field. With no view model the field
                // is null, so the listener is dropped and the text is set to null.
                updateRegistration(0, viewModelLowObservable);


                    if (viewModelLowObservable != null) {
                        // read viewModel.lowObservable.get()
                        viewModelLowObservableGet = viewModelLowObservable.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.highObservable
                        viewModelHighObservable = viewModel.highObservable;
                    }
                updateRegistration(2, viewModelHighObservable);


                    if (viewModelHighObservable != null) {
                        // read viewModel.highObservable.get()
                        viewModelHighObservableGet = viewModelHighObservable.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.closeObservable
                        viewModelCloseObservable = viewModel.closeObservable;
                    }
                updateRegistration(3, viewModelCloseObservable);


                    if (viewModelCloseObservable != null) {
                        // read viewModel.closeObservable.get()
                        viewModelCloseObservableGet = viewModelCloseObservable.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.openObservable
                        viewModelOpenObservable = viewModel.openObservable;
                    }
                updateRegistration(4, viewModelOpenObservable);


                    if (viewModelOpenObservable != null) {
                        // read viewModel.openObservable.get()
                        viewModelOpenObservableGet = viewModelOpenObservable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // constant bindings, applied once after invalidateAll()
            this.periodTabList.setLayoutManager(new LinearLayoutManager(getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvClose, viewModelCloseObservableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvHigh, viewModelHighObservableGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvLow, viewModelLowObservableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvOpen, viewModelOpenObservableGet);
        }
        // Runs the included kline binding's pending work after this binding's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(this.klineInfo);
    }
}
