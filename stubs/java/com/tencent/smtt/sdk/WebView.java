// Stand-in for the Tencent X5 WebView (not served by Maven Central): the system WebView does the work.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/** X5's WebView API as the app calls it (settings, loadUrl, reload, JavaScript interfaces), handed on to android.webkit.WebView. */
public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
