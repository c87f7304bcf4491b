/*
 * Connects the address form to AddressModel. The constructor looks up the views, including the
 * included toolbar binding, and marks everything for binding; setViewModel wires the three edit
 * boxes two-way once, on the first non-null model, then flags the view for rebinding. bindViews
 * then pushes the model's fields into the views, watching five fields by slot index, and hooks the
 * region and submit clicks.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gartetro.home.ui.viewmodel.AddressModel;

import com.gartetro.home.R;

/**
 * Binding of activity_address: name, mobile and street typed two-way into AddressModel (each change
 * runs its textChangeCommand), the picked region shown and tapped to open the picker, and the submit
 * button enabled by submitEnabled.
 */
public class ActivityAddressBinding extends HomeDataBinding {
    public final LinearLayout agreementLayout;
    public final EditText etName;
    public final EditText etMobile;
    public final TextView tvRegion;
    public final EditText etStreet;
    public final Button submitButton;
    public final ViewDataBinding toolbar;
    public AddressModel mViewModel;

    public ActivityAddressBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 5);
        agreementLayout = find(root, R.id.agreementLayout);
        etName = find(root, R.id.etName);
        etMobile = find(root, R.id.etMobile);
        tvRegion = find(root, R.id.tvRegion);
        etStreet = find(root, R.id.etStreet);
        submitButton = find(root, R.id.submitButton);
        toolbar = toolbar(root, R.id.include);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(AddressModel viewModel) {
        // Two-way links are made only on the change from no model to a model, so setting a model
        // again adds no listeners; a later different model keeps the first model's links.
        boolean first = mViewModel == null && viewModel != null;
        mViewModel = viewModel;
        if (first) {
            twoWay(etName, viewModel.receiverName, viewModel.textChangeCommand);
            twoWay(etMobile, viewModel.receiverMobile, viewModel.textChangeCommand);
            twoWay(etStreet, viewModel.postCode, viewModel.textChangeCommand);
        }
        notifyPropertyChanged(BR.viewModel);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AddressModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
        AddressModel vm = mViewModel;
        // With no model yet nothing is bound, so the views keep their layout defaults.
        if (vm == null) {
            return;
        }
        bindToolbar(toolbar, vm);
        text(etName, watch(0, vm.receiverName));
        text(etMobile, watch(1, vm.receiverMobile));
        text(tvRegion, watch(2, vm.address));
        // The street box shows the model's postCode field, the same field its two-way link writes
        // to.
        text(etStreet, watch(3, vm.postCode));
        // safeUnbox turns a null submitEnabled into false rather than throwing.
        submitButton.setEnabled(safeUnbox(watch(4, vm.submitEnabled)));
        click(tvRegion, vm.pickerCommand);
        click(submitButton, vm.submitCommand);
    }
}
