/*
 * Lets a layout set textChanged on any TextView. The adapter attaches a watcher whose
 * onTextChanged sends the whole new text to the command as a String, and the before and after
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter that hands each change of a text view's text to a {@link BindingCommand}.
 */
public class TextChangedAdapter {

    @BindingAdapter("textChanged")
    public static void bindTextChanged(TextView textView, final BindingCommand<String> textChanged) {
        // A watcher is added, not set, so binding the same view again attaches another one
        // alongside the first.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // With a null command the watcher stays attached but ignores edits.
                if (textChanged != null) {
                    textChanged.execute(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
