/*
 * Binds the bank-card quick pay screen to a UnionPayCardModel: the constructor finds the views
 * once, and bind fills the title, amount, masked card and phone texts, ties the code input and
 * send code button to the model, and gates and wires the submit button. The phone shown is derived
 * from the selected card rather than held as a field of its own.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;
import com.gartetro.user.entity.BrandListRequest;
import com.gartetro.user.ui.viewmodel.UnionPayCardModel;

/** Binding of activity_union_pay: bank-card quick pay with SMS code. */
public class ActivityUnionPayBinding extends ViewModelBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView serviceButton;
    public final TextView amountText;
    public final TextView cardText;
    public final TextView selectedOptionTextView;
    public final TextView selectPayButton;
    public final TextView phoneText;
    public final EditText codeEditText;
    public final TextView getCodeButton;
    public final TextView docText;
    public final TextView submitButton;

    public ActivityUnionPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = find(R.id.backButton);
        titleText = find(R.id.titleText);
        serviceButton = find(R.id.serviceButton);
        amountText = find(R.id.amountText);
        cardText = find(R.id.cardText);
        selectedOptionTextView = find(R.id.selectedOptionTextView);
        selectPayButton = find(R.id.selectPayButton);
        phoneText = find(R.id.phoneText);
        codeEditText = find(R.id.codeEditText);
        getCodeButton = find(R.id.getCodeButton);
        docText = find(R.id.docText);
        submitButton = find(R.id.submitButton);
    }

    @Override
    protected void bind(Object viewModel) {
        // The model must be a UnionPayCardModel; another type fails this cast before any view is
        // bound.
        UnionPayCardModel model = (UnionPayCardModel) viewModel;
        text(titleText, model.titleText);
        click(serviceButton, model.contactServiceCommand);
        // the model's mobile holds the amount: the page sets it from its amount extra and sends it as the amount
        text(amountText, model.mobile);
        text(cardText, model.maskedBankAccount);
        // Transformations.map builds a new LiveData that applies getPhone whenever
        // selectedBankCard changes, so the shown phone follows the chosen card; each call to bind
        // builds a fresh mapping.
        text(phoneText, Transformations.map(model.selectedBankCard, BrandListRequest::getPhone));
        // The code input reports edits through verifyCodeChangedCommand, while the submit button's
        // enabled state follows submitEnabled.
        input(codeEditText, model.verifyCode, model.verifyCodeChangedCommand);
        text(getCodeButton, model.sendCodeText);
        click(getCodeButton, model.sendCodeCommand);
        // docText shows uniopayPage, just as chargeDocText shows chargeDocPage on the recharge
        // screen.
        text(docText, model.uniopayPage);
        enabled(submitButton, model.submitEnabled);
        click(submitButton, model.submitCommand);
    }
}
