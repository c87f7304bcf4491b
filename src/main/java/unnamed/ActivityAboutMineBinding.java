/*
 * Binding of activity_about_mine that looks up the two agreement text views by id and, when bound,
 * passes the variable to the included toolbar.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gartetro.jrzx.R;

/**
 * Binding of activity_about_mine: the title bar and the two agreement links.
 */
public class ActivityAboutMineBinding extends FinanceDataBinding {
    public final TextView userAgreementText;
    public final TextView privacyPolicyText;

    public ActivityAboutMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        userAgreementText = find(R.id.userAgreementText);
        privacyPolicyText = find(R.id.privacyPolicyText);
    }

    @Override
    protected void bind(Object variable) {
        // Only the toolbar gets the variable; the agreement texts receive no text or click here.
        bindToolbar(R.id.include, variable);
    }
}
