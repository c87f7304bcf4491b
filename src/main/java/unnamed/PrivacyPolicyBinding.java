/*
 * Abstract binding for the privacy policy dialog that holds its five views as final fields, so
 * dialog code can use them without knowing the concrete class. A subclass maps the layout and
 * passes the views in; this class only stores them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Holds the views of dialog_privacy_policy; {@link PrivacyPolicyDialogBinding} is the class the
 * base module's mapper builds for it.
 */
public abstract class PrivacyPolicyBinding extends ViewsOnlyBinding {
    @NonNull
    public final HtmlTextView agreementLinksText;
    @NonNull
    public final TextView agreeButton;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final HtmlTextView contentText;
    @NonNull
    public final TextView disagreeButton;

    /**
     * The views arrive already resolved, in the order links, agree, close, content, disagree, and
     * each subclass must pass them in that order.
     */
    public PrivacyPolicyBinding(Object bindingComponent, View root, int localFieldCount,
                                HtmlTextView agreementLinksText, TextView agreeButton, TextView closeButton,
                                HtmlTextView contentText, TextView disagreeButton) {
        super(bindingComponent, root, localFieldCount);
        this.agreementLinksText = agreementLinksText;
        this.agreeButton = agreeButton;
        this.closeButton = closeButton;
        this.contentText = contentText;
        this.disagreeButton = disagreeButton;
    }
}
