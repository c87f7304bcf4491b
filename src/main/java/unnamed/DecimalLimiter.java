/*
 * Trims an EditText's text in place: the part before the first dot is cut to integerDigits
 * characters, and the part after it to two.
 */
package unnamed;

import android.widget.EditText;

/** Keeps an amount field to at most the given integer digits and two decimals. */
public final class DecimalLimiter {
    private DecimalLimiter() {
    }

    public static void limit(EditText edit, int integerDigits) {
        String text = edit.getText().toString();
        String limited = text;
        int dot = limited.indexOf('.');
        String integer = dot < 0 ? limited : limited.substring(0, dot);
        String decimals = dot < 0 ? null : limited.substring(dot + 1);
        if (integer.length() > integerDigits) integer = integer.substring(0, integerDigits);
        if (decimals != null && decimals.length() > 2) decimals = decimals.substring(0, 2);
        // With integerDigits 5, "1234567.891" becomes "12345.89". A trailing dot as in "12." is
        // kept, because decimals is then an empty string, not null.
        limited = decimals == null ? integer : integer + "." + decimals;
        // Text is replaced only when it changed, so a repeated call on already-limited text does
        // nothing; after a change the cursor moves to the end.
        if (!limited.equals(text)) {
            edit.setText(limited);
            edit.setSelection(limited.length());
        }
    }
}
