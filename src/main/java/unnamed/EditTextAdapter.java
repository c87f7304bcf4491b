/*
 * Turns a text view into a decimal amount field when its layout sets amountInput to true. It
 * switches the keyboard to decimal numbers and installs a filter that rebuilds the text each edit
 * would produce. The filter rejects the edit if that text has a second point or more than two
 * digits after the first one.
 */
package unnamed;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter that makes a text view an amount input: digits with at most two decimals.
 */
public class EditTextAdapter {

    @BindingAdapter("amountInput")
    public static void setAmountInput(TextView textView, boolean amountInput) {
        // With false the view is left as it was: input type and filters are not touched.
        if (!amountInput) {
            return;
        }
        textView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // setFilters replaces any filters already on the view with this single one.
        textView.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit: the kept text before dstart,
                // the inserted slice of source, then the kept text from dend on.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                int point = result.indexOf('.');
                // Example: typing 5 at the end of 12.34 gives 12.345. The point is at index 2 and
                // 6 - 2 - 1 = 3 digits follow, which is more than 2, so the edit is dropped.
                // Typing a point into 1.2 gives 1.2., which has a second point and is also
                // dropped.
                if (point >= 0 && (result.length() - point - 1 > 2 || result.indexOf('.', point + 1) >= 0)) {
                    // An empty replacement cancels the inserted text.
                    return "";
                }
                // null accepts source unchanged.
                return null;
            }
        }});
    }
}
