/*
 * Binds one bank card row to a view model whose bankCard observable field supplies a logo URL, a
 * bank name and a visibility flag. mDirtyFlags records why a rebind is needed: 0x1 when the
 * bankCard field changes, 0x2 when a new view model is set and 0x4 for a full invalidation.
 * setViewModel, onChangeBankInfo and invalidateAll only set bits and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers the observer on
 * the current field and writes all three views.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gartetro.user.R;
import com.gartetro.user.entity.BankCardListRequest;

public class BankCardItemBinding extends BaseBankCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id becomes index 4 of the bindings array and is handed to the
        // superclass as a LinearLayout; indices 0 to 3 are found through their layout tags.
        sViewsWithIds.put(R.id.user_linearlayout8, 4);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final ImageView bankLogo;
    @NonNull
    public final TextView bankName;
    @NonNull
    public final View divider;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4. Bits
     * 0x8 and 0x10 are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public BankCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped, indices 0 to 4, matching the array reads in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BankCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, so only field slot 0 exists; it is the slot that
        // onFieldChange and updateRegistration use.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that view mapping used to find this view.
        this.mRootLayout.setTag(null);
        this.bankLogo = (ImageView) bindings[1];
        this.bankLogo.setTag(null);
        this.bankName = (TextView) bindings[2];
        this.bankName.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        // Without this call the first pass would have no dirty bits, and the views would stay
        // empty until something changed.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full invalidation already covers every other
            // cause.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and nothing is
        // stored.
        if (BR.viewModel == variableId) {
            // A value that is not a BankCardItem throws ClassCastException.
            setViewModel((BankCardItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BankCardItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The new view model is stored before the bit is set, so the next executeBindings
            // reads the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the bankCard field registered in executeBindings; a change from any
                // other slot is not handled and returns false.
                return onChangeBankInfo((ObservableField<BankCardListRequest>) object
                        , fieldId);
        }
        return false;
    }

    public final boolean onChangeBankInfo(ObservableField<BankCardListRequest> BankInfo
            , int fieldId) {
        // Only a whole-object change marks bit 0x1; BR._all is the id that ObservableField.set
        // reports. Any other field id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBankCardGetBankLogoUrl = null;
        java.lang.String viewModelBankCardGetBankName = null;
        java.lang.Boolean viewModelBankCardGetVisibility = null;
        int viewModelBankCardGetVisibilityViewVISIBLEViewINVISIBLE = 0;
        com.gartetro.user.entity.BankCardListRequest viewModelBankCardGet = null;
        BankCardItem viewModel = this.viewModel;
        ObservableField<com.gartetro.user.entity.BankCardListRequest> viewModelBankCard = null;

        // 0x7 covers all three causes; any one of them recomputes all three view values.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.bankCard
                viewModelBankCard = viewModel.bankCard;
            }
            // Moves the slot 0 observer to the current field, or drops it when there is none, so a
            // replaced view model's field no longer marks this binding dirty.
            updateRegistration(0, viewModelBankCard);


            if (viewModelBankCard != null) {
                // read viewModel.bankCard.get()
                viewModelBankCardGet = viewModelBankCard.get();
            }


            if (viewModelBankCardGet != null) {
                // read viewModel.bankCard.get().bankLogoUrl
                viewModelBankCardGetBankLogoUrl = (String) viewModelBankCardGet.getBankLogoUrl();
                // read viewModel.bankCard.get().bankName
                viewModelBankCardGetBankName = viewModelBankCardGet.getBankName();
                // read viewModel.bankCard.get().visibility
                viewModelBankCardGetVisibility = viewModelBankCardGet.getVisibility();
            }

            // String.valueOf turns a null URL into the text "null". With no view model or card,
            // the logo adapter therefore gets "null", the name gets null, and the divider becomes
            // INVISIBLE.
            viewModelBankCardGetBankLogoUrl = String.valueOf(viewModelBankCardGetBankLogoUrl);


            boolean viewModelBankCardGetVisibilityBoolean = false;
            // safeUnbox maps a null Boolean to false.
            viewModelBankCardGetVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBankCardGetVisibility);
            // These bits record which branch was taken, on the local copy only.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBankCardGetVisibilityBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // true gives VISIBLE; false or a missing value gives INVISIBLE, which hides the
            // divider but keeps its space.
            viewModelBankCardGetVisibilityViewVISIBLEViewINVISIBLE = ((viewModelBankCardGetVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All three views are written in the same pass, so they always reflect the same card.
            ImageUrlBindingAdapter.setImageUrl(this.bankLogo, viewModelBankCardGetBankLogoUrl);
            TextViewBindingAdapter.setText(this.bankName, viewModelBankCardGetBankName);
            this.divider.setVisibility(viewModelBankCardGetVisibilityViewVISIBLEViewINVISIBLE);
        }
    }
}
