/*
 * Keeps a logout screen in sync with a LogoutModel through a long of dirty bits. Model setters and
 * observed fields set bits, and requestRebind schedules work. executeBindings snapshots and clears
 * the bits, re-reads only the model values behind set bits, re-registers observers on those fields
 * and pushes the values into the views. Two inverse listeners carry edits in the account and code
 * views back into the model. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed alongside this one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gartetro.base.R;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.user.ui.viewmodel.LogoutModel;

public class LogoutActivityBinding extends ActivityLogoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    // Writes the text of accountText back into the model's phone field
    public InverseBindingListener accountTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view text through the static accessor; nothing is written while the model
            // or its phone field is null.
            String accountTextTextValue = TextViewBindingAdapter.getTextString(LogoutActivityBinding.getAccountText(LogoutActivityBinding.this));
            LogoutModel model = LogoutActivityBinding.this.model;
            if (model != null) {
                ObservableField<String> phoneField = model.phone;
                if (phoneField != null) {
                    phoneField.set(accountTextTextValue);
                }
            }
        }
    };
    // Writes the text of passwordInput back into the model's verifyCode field
    public InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordInputTextValue = TextViewBindingAdapter.getTextString(LogoutActivityBinding.getPasswordInput(LogoutActivityBinding.this));
            LogoutModel model = LogoutActivityBinding.this.model;
            if (model != null) {
                ObservableField<String> verifyCodeField = model.verifyCode;
                if (verifyCodeField != null) {
                    verifyCodeField.set(passwordInputTextValue);
                }
            }
        }
    };
    @NonNull
    public final TextView accountText;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView logoutText;
    /**
     * Bits: 1 sendCodeText, 2 submitEnabled, 4 phone, 8 verifyCode, 16 toolbar binding, 32 model
     * replaced, 64 full refresh; the value is -1 only until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 (the root layout) includes layout_toolbar, whose binding lands in slot 5 of the
        // six-slot array.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        viewsWithIds = null;
    }

    public LogoutActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public LogoutActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots are reserved, matching the ids 0 to 4 handled in onFieldChange;
        // slot 4 holds the submit button and slot 5 the toolbar binding.
        super(bindingComponent, root, 5, (Button) bindings[4], (LayoutToolbarBinding) bindings[5]);
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountText = (TextView) bindings[1];
        this.accountText.setTag(null);
        this.passwordInput = (EditText) bindings[2];
        this.passwordInput.setTag(null);
        this.logoutText = (TextView) bindings[3];
        this.logoutText.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Sets bit 64, so the first executeBindings fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.model == variableId) {
            setModel((LogoutModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, even when this binding's own bits are clear.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them; bit 64 alone is enough because every group
            // mask in executeBindings includes 0x40.
            this.dirtyFlags = 64;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 is sendCodeText, 1
        // submitEnabled, 2 phone, 3 verifyCode, 4 the toolbar binding.
        switch (localFieldId) {
            case 0:
                return onChangeAccount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangePasswordVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeLoading((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLoading(LayoutToolbarBinding LayoutToolbarBinding, int fieldId) {
        // Only whole-object notifications (BR._all) mark the toolbar dirty; other property ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAccount(ObservableField<String> ObservableField, int fieldId) {
        // Slot 0 holds sendCodeText; ObservableField.set notifies with BR._all, which sets bit 1
        // so only logoutText is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePasswordVisible(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHint(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable LogoutModel Model) {
        // Bit 32 makes the next executeBindings re-read the commands, the toolbar view model and
        // all four fields from the new model.
        this.model = Model;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        BindingCommand cancelAccountCommand = null;
        String phoneGet = null;
        BindingCommand sendCodeCommand = null;
        Boolean submitEnabledGet = null;
        String sendCodeTextGet = null;
        BindingCommand codeChangedCommand = null;
        String verifyCodeGet = null;
        ToolbarViewModel toolbarViewModel = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LogoutModel model = this.model;
        if ((dirtyFlags & 0x6fL) != 0L) {
            // A null model leaves the commands and toolbar view model null, and they are then
            // passed to the adapters below as null.
            if ((dirtyFlags & 0x60L) != 0L && model != null) {
                toolbarViewModel = model.toolbarViewModel;
                cancelAccountCommand = model.cancelAccountCommand;
                sendCodeCommand = model.sendCodeCommand;
                codeChangedCommand = model.codeChangedCommand;
            }

            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField<String> sendCodeText = null;
                if (model != null) {
                    sendCodeText = model.sendCodeText;
                }
                // Re-registers slot 0 on the current field each pass, so a swapped model's field
                // is observed, and passing null removes the slot's observer.
                updateRegistration(0, sendCodeText);
                if (sendCodeText != null) {
                    sendCodeTextGet = sendCodeText.get();
                }
            }

            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField<Boolean> submitEnabled = null;
                if (model != null) {
                    submitEnabled = model.submitEnabled;
                }
                updateRegistration(1, submitEnabled);
                if (submitEnabled != null) {
                    submitEnabledGet = submitEnabled.get();
                }
            }

            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableField<String> phone = null;
                if (model != null) {
                    phone = model.phone;
                }
                updateRegistration(2, phone);
                if (phone != null) {
                    phoneGet = phone.get();
                }
            }

            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<String> verifyCode = null;
                if (model != null) {
                    verifyCode = model.verifyCode;
                }
                updateRegistration(3, verifyCode);
                if (verifyCode != null) {
                    verifyCodeGet = verifyCode.get();
                }
            }
        }

        // If only verifyCode changes, the bits are 8, so only passwordInput text is set; commands
        // are not rebound because 8 & 0x60 is 0.
        if ((dirtyFlags & 0x62L) != 0L) {
            ViewCommandAdapter.setEnabled(this.submitButton, submitEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // The submit button runs cancelAccountCommand, logoutText runs sendCodeCommand, and
            // passwordInput reports edits to codeChangedCommand.
            ViewCommandAdapter.onClickCommand(this.submitButton, cancelAccountCommand, false);
            TextChangedAdapter.bindTextChanged(this.passwordInput, codeChangedCommand);
            ViewCommandAdapter.onClickCommand(this.logoutText, sendCodeCommand, false);
            this.toolbarBinding.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.accountText, phoneGet);
        }
        // Installed only on a full refresh (bit 64), not on ordinary model or field changes.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.accountText, null, null, null, accountTextWatcher);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordTextWatcher);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, verifyCodeGet);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.logoutText, sendCodeTextGet);
        }
        // Runs the toolbar's own pending bindings on every pass, after its view model was set
        // above.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /**
     * Static accessors used by the inverse listeners to read the views.
     */
    public static TextView getAccountText(LogoutActivityBinding binding) {
        return binding.accountText;
    }

    public static EditText getPasswordInput(LogoutActivityBinding binding) {
        return binding.passwordInput;
    }
}
