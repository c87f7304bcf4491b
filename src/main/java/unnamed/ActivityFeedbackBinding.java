/*
 * Finds the feedback page's two text inputs and its close and submit buttons. On bind it passes
 * the variable only to the title bar included under R.id.include.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.gartetro.jrzx.R;

/**
 * Binding of activity_feedback: the title bar, the two inputs and the two buttons.
 */
public class ActivityFeedbackBinding extends FinanceDataBinding {
    /**
     * The inputs and buttons are exposed only as fields; bind attaches nothing to them.
     */
    public final EditText contentInput;
    public final EditText contactInput;
    public final View closeButton;
    public final View submitButton;

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        contentInput = find(R.id.contentInput);
        contactInput = find(R.id.contactInput);
        closeButton = find(R.id.closeButton);
        submitButton = find(R.id.submitButton);
    }

    @Override
    protected void bind(Object variable) {
        bindToolbar(R.id.include, variable);
    }
}
