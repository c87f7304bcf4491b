/*
 * Keeps the withdraw screen's views in step with a WithdrawModel. Each registered model field that
 * changes sets its own bit in mDirtyFlags through onFieldChange; executeBindings then takes and
 * clears those bits under the same lock and reruns only the blocks whose mask shares a bit with
 * them. Three InverseBindingListener objects carry edits in the amount and code views back into
 * model.amount and model.verifyCode. invalidateAll's 0x800 bit is the only one that attaches text
 * watchers and amount input settings, while setModel's 0x400 refreshes all model-derived values
 * but leaves those watchers in place.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartetro.base.widget.StatusBarView;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.WithdrawModel;

import java.math.BigDecimal;

public class WithdrawBinding extends BaseWithdrawBinding  {

    /**
     * No included layouts are declared; mapBindings receives this null together with
     * sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots 17 to 31 of the bindings array for views that take no binding
     * expression; the constructor reads them back from the same slots, so a slot here must match
     * its cast there (R.id.toolbar is slot 18, cast to Toolbar).
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.user_nestedscrollview, 19);
        sViewsWithIds.put(R.id.user_textview8, 20);
        sViewsWithIds.put(R.id.user_linearlayout5, 21);
        sViewsWithIds.put(R.id.user_view, 22);
        sViewsWithIds.put(R.id.user_relativelayout6, 23);
        sViewsWithIds.put(R.id.withdrawTo, 24);
        sViewsWithIds.put(R.id.iv_revise_card, 25);
        sViewsWithIds.put(R.id.user_constraintlayout3, 26);
        sViewsWithIds.put(R.id.user_textview4, 27);
        sViewsWithIds.put(R.id.ll_version_code, 28);
        sViewsWithIds.put(R.id.tvCodeText, 29);
        sViewsWithIds.put(R.id.view, 30);
        sViewsWithIds.put(R.id.llView, 31);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * containerLayout and dividerView show only when model.bankCardText has text, while
     * bottomLayout shows only when it is empty; executeBindings sets all three from one check.
     */
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView titleTextView;
    /**
     * Hidden only when model.amount is the empty string; a click runs model.clearAmountCommand.
     */
    @NonNull
    public final ImageView iconImageView;
    /**
     * A click runs model.amountCheckCommand.
     */
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final View dividerView;
    // listeners
    // writes the text of amountEditText back into model.amount
    public InverseBindingListener inverseBindingListener1 = new InverseBindingListener() {
        // Fires on each text change of amountEditText once the 0x800 pass has attached it. Trace:
        // typing 12 sets model.amount to "12", the field's change marks bit 0x8, and the next
        // executeBindings writes "12" into both amountEditText and amountTextView and shows
        // iconImageView.
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(amountEditText);
            // localize variables for thread safety
            WithdrawModel withdrawModel = mModel;
            // With no model yet, the edit is dropped rather than failing, and the text stays only
            // in the view.
            if (withdrawModel != null) {
                ObservableField<String> withdrawModelAmount = withdrawModel.amount;
                if (withdrawModelAmount != null) {
                    withdrawModelAmount.set(callbackArg);
                }
            }
        }
    };
    // writes the text of verifyCodeEditText back into model.verifyCode
    public InverseBindingListener inverseBindingListener2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(verifyCodeEditText);
            // localize variables for thread safety
            WithdrawModel withdrawModel = mModel;
            if (withdrawModel != null) {
                ObservableField<String> withdrawModelVerifyCode = withdrawModel.verifyCode;
                if (withdrawModelVerifyCode != null) {
                    withdrawModelVerifyCode.set(callbackArg);
                }
            }
        }
    };
    // writes the text of amountTextView back into model.amount
    public InverseBindingListener inverseBindingListener3 = new InverseBindingListener() {
        // amountTextView also writes model.amount, so an edit in either amount view reaches the
        // other on the next pass.
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(amountTextView);
            // localize variables for thread safety
            WithdrawModel withdrawModel = mModel;
            if (withdrawModel != null) {
                ObservableField<String> withdrawModelAmount = withdrawModel.amount;
                if (withdrawModelAmount != null) {
                    withdrawModelAmount.set(callbackArg);
                }
            }
        }
    };

    /**
     * Builds the binding for an already inflated root: mapBindings walks the view tree and returns
     * an array of 32 slots, filled from tagged views and from the ids in sViewsWithIds.
     */
    public WithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includedLayouts, sViewsWithIds));
    }
    /**
     * Each slot must hold a view of the type it is cast to below, or a ClassCastException stops
     * construction.
     */
    public WithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of local observable ids, matching cases 0 to 9 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 10
            , (EditText) bindings[4]
            , (EditText) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[25]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[28]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[16]
            , (Toolbar) bindings[18]
            , (StatusBarView) bindings[17]
            , (TextView) bindings[29]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[26]
            , (LinearLayout) bindings[21]
            , (NestedScrollView) bindings[19]
            , (RelativeLayout) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[20]
            , (View) bindings[22]
            , (View) bindings[30]
            , (TextView) bindings[24]
            , (TextView) bindings[15]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.amountEditText.setTag(null);
        this.verifyCodeEditText.setTag(null);
        this.backImageView.setTag(null);
        this.rightIconImageView.setTag(null);
        this.confirmTextView.setTag(null);
        // Slot 0 is the layout's root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[10];
        this.containerLayout.setTag(null);
        this.titleTextView = (TextView) bindings[11];
        this.titleTextView.setTag(null);
        this.iconImageView = (ImageView) bindings[5];
        this.iconImageView.setTag(null);
        this.subtitleTextView = (TextView) bindings[7];
        this.subtitleTextView.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[8];
        this.bottomLayout.setTag(null);
        this.dividerView = (View) bindings[9];
        this.dividerView.setTag(null);
        this.sendCodeTextView.setTag(null);
        this.balanceTextView.setTag(null);
        this.withdrawPageTextView.setTag(null);
        this.toolbarTitleTextView.setTag(null);
        this.amountTextView.setTag(null);
        // Links this binding to the root view so the binding can be looked up from it later.
        setRootTag(root);
        // Sets bit 0x800, so the first pass runs every block, including the one-time watcher
        // setup; it comes after all view fields are assigned.
        invalidateAll();
    }

    /**
     * True while any dirty bit, whether from a field change, setModel or invalidateAll, is waiting
     * for executeBindings to take it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2048 is 0x800, a bit contained in every mask executeBindings tests (0xc01,
                // 0xd00, 0xe00, 0x800 and the rest), so the next pass reads every field and sets
                // every view; plain assignment loses nothing, since this bit already covers all
                // the work the other bits select.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // Only the viewModel id is accepted; a value that is not a WithdrawModel makes the cast
        // throw ClassCastException, while null passes.
        if (BR.viewModel == variableId) {
            setModel((WithdrawModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WithdrawModel Model) {
        // Written outside the lock; executeBindings reads it once into a local, so a single pass
        // sees one model throughout.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x400 is in every mask except the 0x800 block, so a new model re-registers and
            // reads all ten fields and rebinds all commands, while the text watchers and amount
            // input settings attached earlier are kept.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // maps a registered observable's local id to its dirty flag
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of each updateRegistration call in executeBindings; a
        // case returns true only when its handler marked a bit, which makes the library schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBankCardText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelWithdrawPage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelSendCodeText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeModelAmount((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelSubmitEnabled((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelTitleText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeModelMaskedBankAccount((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeModelBalance((ObservableField<BigDecimal>) object, fieldId);
            case 9 :
                return onChangeModelVerifyCode((ObservableField<String>) object, fieldId);
        }
        // An id outside 0 to 9 marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Only a whole-object change (fieldId BR._all, which ObservableField.set sends) marks bit 0x1,
     * rerunning the 0xc01 block that re-evaluates the bank card visibilities; any other property
     * id is ignored, and the handlers below follow the same rule.
     */
    public final boolean onChangeModelBankCardText(ObservableField<String> modelBankCardText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes withdrawPageTextView through the 0xc02 block.
     */
    public final boolean onChangeModelWithdrawPage(ObservableField<String> modelWithdrawPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes sendCodeTextView from the LiveData's current value.
     */
    public final boolean onChangeModelSendCodeText(MutableLiveData<String> modelSendCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes both amount views and the visibility of iconImageView.
     */
    public final boolean onChangeModelAmount(ObservableField<String> modelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the enabled state of confirmTextView.
     */
    public final boolean onChangeModelSubmitEnabled(ObservableField<Boolean> modelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reapplies the visibility of rightIconImageView.
     */
    public final boolean onChangeModelRightIconVisibleObservable(ObservableInt modelRightIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes toolbarTitleTextView.
     */
    public final boolean onChangeModelTitleText(ObservableField<String> modelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes titleTextView.
     */
    public final boolean onChangeModelMaskedBankAccount(ObservableField<String> modelMaskedBankAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes balanceTextView through the 0xd00 block.
     */
    public final boolean onChangeModelBalance(ObservableField<BigDecimal> modelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes verifyCodeEditText through the 0xe00 block.
     */
    public final boolean onChangeModelVerifyCode(ObservableField<String> modelVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it reads the model fields selected by the dirty bits, keeps each
     * registration in step with the current model, then writes the values to views. Reads and
     * writes test the same masks, so the default set in an else branch is never written to a view.
     */
    @Override
    public void executeBindings() {
        // Taking and clearing the flags happen in one locked step, so a change that arrives
        // mid-pass sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, so a setModel call during the pass cannot mix two models' values.
        WithdrawModel model = mModel;
        String modelVerifyCodeGet;
        int modelRightIconVisibleObservableGet;
        BindingCommand modelConfirmWithdrawCommand;
        BindingCommand modelAmountCheckCommand;
        int modelAmountEmptyViewGONEViewVISIBLE;
        BindingCommand modelBackOnClick;
        String modelTitleTextGet;
        String stringValueOfModelBalanceGet;
        String modelAmountGet;
        String modelMaskedBankAccountGet;
        String modelWithdrawPageGet;
        BindingCommand modelSubmitCommand;
        BindingCommand modelInputChangedCommand;
        BindingCommand modelHistoryCommand;
        int modelBankCardTextNotEmptyViewGONEViewVISIBLE;
        String modelSendCodeTextGetValue;
        BindingCommand modelContactServiceCommand;
        BindingCommand modelClearAmountCommand;
        Boolean modelSubmitEnabledGet;
        int modelBankCardTextEmptyViewGONEViewVISIBLE;

        // 0xfff covers bits 0 to 11, every bit a block below tests; with none set, the else branch
        // fills defaults and no view is touched.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xc01 selects bankCardText (0x1), model (0x400) or a full pass (0x800); the other
            // field blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0xc01L) != 0) {
                // read model.bankCardText
                ObservableField<String> modelBankCardText = model != null ? model.bankCardText : null;
                // Listens to the current field under local id 0; a null field drops the listener
                // and a different field replaces the old one, so after a model swap the previous
                // model's changes no longer reach this binding.
                updateRegistration(0, modelBankCardText);
                // read TextUtils.isEmpty(model.bankCardText.get())
                boolean modelBankCardTextEmpty = TextUtils.isEmpty(modelBankCardText != null ? modelBankCardText.get() : null);
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (modelBankCardTextEmpty) {
                        // Records which branch was taken in the local copy only; mDirtyFlags never
                        // sees these bits.
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                boolean modelBankCardTextNotEmpty = !modelBankCardTextEmpty;
                // Worked values: bankCardText "x" gives empty false, so containerLayout and
                // dividerView get VISIBLE and bottomLayout, through the inverted value below, gets
                // GONE; null or "" gives the reverse.
                modelBankCardTextEmptyViewGONEViewVISIBLE = modelBankCardTextEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (modelBankCardTextNotEmpty) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                modelBankCardTextNotEmptyViewGONEViewVISIBLE = modelBankCardTextNotEmpty ? View.GONE : View.VISIBLE;
            }
            else {
                // 0 equals View.VISIBLE, but these defaults are never applied, because the block
                // that sets these visibilities tests the same 0xc01 mask.
                modelBankCardTextNotEmptyViewGONEViewVISIBLE = 0;
                modelBankCardTextEmptyViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                // read model.withdrawPage
                ObservableField<String> modelWithdrawPage = model != null ? model.withdrawPage : null;
                updateRegistration(1, modelWithdrawPage);
                modelWithdrawPageGet = modelWithdrawPage != null ? modelWithdrawPage.get() : null;
            }
            else {
                modelWithdrawPageGet = null;
            }
            // Commands have no registration, so only a model change or a full pass rereads them; a
            // null model leaves all eight null.
            if ((dirtyFlags & 0xc00L) != 0 && model != null) {
                // read the model's commands
                modelHistoryCommand = model.historyCommand;
                modelAmountCheckCommand = model.amountCheckCommand;
                modelConfirmWithdrawCommand = model.confirmWithdrawCommand;
                modelContactServiceCommand = model.contactServiceCommand;
                modelClearAmountCommand = model.clearAmountCommand;
                modelSubmitCommand = model.submitCommand;
                modelInputChangedCommand = model.inputChangedCommand;
                modelBackOnClick = model.backOnClick;
            }
            else {
                modelBackOnClick = null;
                modelHistoryCommand = null;
                modelConfirmWithdrawCommand = null;
                modelContactServiceCommand = null;
                modelAmountCheckCommand = null;
                modelSubmitCommand = null;
                modelInputChangedCommand = null;
                modelClearAmountCommand = null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                // read model.sendCodeText
                LiveData<String> modelSendCodeText = model != null ? model.sendCodeText : null;
                updateLiveDataRegistration(2, modelSendCodeText);
                modelSendCodeTextGetValue = modelSendCodeText != null ? modelSendCodeText.getValue() : null;
            }
            else {
                modelSendCodeTextGetValue = null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                // read model.amount
                ObservableField<String> modelAmount = model != null ? model.amount : null;
                updateRegistration(3, modelAmount);
                modelAmountGet = modelAmount != null ? modelAmount.get() : null;
                // read model.amount.get().isEmpty()
                boolean modelAmountGetIsEmpty = modelAmountGet != null ? modelAmountGet.isEmpty() : false;
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (modelAmountGetIsEmpty) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                modelAmountEmptyViewGONEViewVISIBLE = modelAmountGetIsEmpty ? View.GONE : View.VISIBLE;
            }
            else {
                modelAmountGet = null;
                modelAmountEmptyViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                // read model.submitEnabled
                ObservableField<Boolean> modelSubmitEnabled = model != null ? model.submitEnabled : null;
                updateRegistration(4, modelSubmitEnabled);
                // get may return null, and the Boolean goes to ViewCommandAdapter.setEnabled as it
                // is.
                modelSubmitEnabledGet = modelSubmitEnabled != null ? modelSubmitEnabled.get() : null;
            }
            else {
                modelSubmitEnabledGet = null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                // read model.rightIconVisibleObservable
                ObservableInt modelRightIconVisibleObservable = model != null ? model.rightIconVisibleObservable : null;
                updateRegistration(5, modelRightIconVisibleObservable);
                // A missing ObservableInt yields 0, which equals View.VISIBLE; the stored int is
                // used directly as a visibility value.
                modelRightIconVisibleObservableGet = modelRightIconVisibleObservable != null ? modelRightIconVisibleObservable.get() : 0;
            }
            else {
                modelRightIconVisibleObservableGet = 0;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                // read model.titleText
                ObservableField<String> modelTitleText = model != null ? model.titleText : null;
                updateRegistration(6, modelTitleText);
                modelTitleTextGet = modelTitleText != null ? modelTitleText.get() : null;
            }
            else {
                modelTitleTextGet = null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                // read model.maskedBankAccount
                ObservableField<String> modelMaskedBankAccount = model != null ? model.maskedBankAccount : null;
                updateRegistration(7, modelMaskedBankAccount);
                modelMaskedBankAccountGet = modelMaskedBankAccount != null ? modelMaskedBankAccount.get() : null;
            }
            else {
                modelMaskedBankAccountGet = null;
            }
            // 0xd00 selects balance (0x100), model or a full pass.
            if ((dirtyFlags & 0xd00L) != 0) {
                // read model.balance
                ObservableField<BigDecimal> modelBalance = model != null ? model.balance : null;
                updateRegistration(8, modelBalance);
                // read String.valueOf(model.balance.get())
                stringValueOfModelBalanceGet = String.valueOf(modelBalance != null ? modelBalance.get() : null);
            }
            else {
                stringValueOfModelBalanceGet = null;
            }
            // 0xe00 selects verifyCode (0x200), model or a full pass.
            if ((dirtyFlags & 0xe00L) != 0) {
                // read model.verifyCode
                ObservableField<String> modelVerifyCode = model != null ? model.verifyCode : null;
                updateRegistration(9, modelVerifyCode);
                modelVerifyCodeGet = modelVerifyCode != null ? modelVerifyCode.get() : null;
            }
            else {
                modelVerifyCodeGet = null;
            }
        }
        else {
            modelVerifyCodeGet = null;
            modelAmountGet = null;
            modelBackOnClick = null;
            modelRightIconVisibleObservableGet = 0;
            modelSubmitEnabledGet = null;
            modelSubmitCommand = null;
            modelAmountCheckCommand = null;
            modelClearAmountCommand = null;
            modelConfirmWithdrawCommand = null;
            modelAmountEmptyViewGONEViewVISIBLE = 0;
            modelInputChangedCommand = null;
            modelHistoryCommand = null;
            modelContactServiceCommand = null;
            modelTitleTextGet = null;
            modelWithdrawPageGet = null;
            stringValueOfModelBalanceGet = null;
            modelSendCodeTextGetValue = null;
            modelMaskedBankAccountGet = null;
            modelBankCardTextNotEmptyViewGONEViewVISIBLE = 0;
            modelBankCardTextEmptyViewGONEViewVISIBLE = 0;
        }

        // Both amount views take the same model.amount text, so after a pass they show matching
        // values.
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.amountEditText, modelAmountGet);
            this.iconImageView.setVisibility(modelAmountEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.amountTextView, modelAmountGet);
        }
        // Runs only on invalidateAll's bit: applies the amount input setting to both amount views
        // and attaches the three text watchers whose inverse listeners write edits back; setModel
        // does not repeat this.
        if ((dirtyFlags & 0x800L) != 0) {
            EditTextAdapter.setAmountInput(this.amountEditText, true);
            TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, null, null, inverseBindingListener1);
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeEditText, null, null, null, inverseBindingListener2);
            EditTextAdapter.setAmountInput(this.amountTextView, true);
            TextViewBindingAdapter.setTextWatcher(this.amountTextView, null, null, null, inverseBindingListener3);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.verifyCodeEditText, modelVerifyCodeGet);
        }
        // Click and text-change commands are rebound whenever the model changes; with no model
        // each adapter receives null.
        if ((dirtyFlags & 0xc00L) != 0) {
            // Text changes in verifyCodeEditText go both to inputChangedCommand here and to
            // inverseBindingListener2.
            TextChangedAdapter.bindTextChanged(this.verifyCodeEditText, modelInputChangedCommand);
            ViewCommandAdapter.onClickCommand(this.backImageView, modelBackOnClick, false);
            ViewCommandAdapter.onClickCommand(this.rightIconImageView, modelContactServiceCommand, false);
            ViewCommandAdapter.onClickCommand(this.confirmTextView, modelConfirmWithdrawCommand, false);
            ViewCommandAdapter.onClickCommand(this.iconImageView, modelClearAmountCommand, false);
            ViewCommandAdapter.onClickCommand(this.subtitleTextView, modelAmountCheckCommand, false);
            ViewCommandAdapter.onClickCommand(this.bottomLayout, modelHistoryCommand, false);
            ViewCommandAdapter.onClickCommand(this.sendCodeTextView, modelSubmitCommand, false);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.rightIconImageView.setVisibility(modelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ViewCommandAdapter.setEnabled(this.confirmTextView, modelSubmitEnabledGet);
        }
        // All three visibilities come from one bankCardText check, so containerLayout and
        // dividerView always agree and bottomLayout shows the opposite state.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.containerLayout.setVisibility(modelBankCardTextEmptyViewGONEViewVISIBLE);
            this.bottomLayout.setVisibility(modelBankCardTextNotEmptyViewGONEViewVISIBLE);
            this.dividerView.setVisibility(modelBankCardTextEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The masked account text goes to titleTextView, not to toolbarTitleTextView, which
            // takes model.titleText below.
            TextViewBindingAdapter.setText(this.titleTextView, modelMaskedBankAccountGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.sendCodeTextView, modelSendCodeTextGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.balanceTextView, stringValueOfModelBalanceGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.withdrawPageTextView, modelWithdrawPageGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.toolbarTitleTextView, modelTitleTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.bankCardText
        flag 1 (0x2L): model.withdrawPage
        flag 2 (0x4L): model.sendCodeText
        flag 3 (0x8L): model.amount
        flag 4 (0x10L): model.submitEnabled
        flag 5 (0x20L): model.rightIconVisibleObservable
        flag 6 (0x40L): model.titleText
        flag 7 (0x80L): model.maskedBankAccount
        flag 8 (0x100L): model.balance
        flag 9 (0x200L): model.verifyCode
        flag 10 (0x400L): model
        flag 11 (0x800L): (N/A)
        flag 12 (0x1000L): !TextUtils.isEmpty(model.bankCardText.get()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): !TextUtils.isEmpty(model.bankCardText.get()) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): model.amount.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): model.amount.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): TextUtils.isEmpty(model.bankCardText.get()) ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): TextUtils.isEmpty(model.bankCardText.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/

}
