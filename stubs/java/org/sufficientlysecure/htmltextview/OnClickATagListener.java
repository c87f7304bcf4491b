// Stand-in for HtmlTextView (not served by Maven Central): told when a link (<a href>) of the text is clicked.
package org.sufficientlysecure.htmltextview;

import android.view.View;

public interface OnClickATagListener {
    /** Returns true when it handled the click; otherwise the link opens as a URL. */
    boolean onClick(View widget, String spannedText, String href);
}
