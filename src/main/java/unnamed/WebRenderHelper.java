/*
 * Binding adapter for the "render" attribute that loads an HTML string into a WebView, skipping
 * null or empty content so the current page stays.
 */
package unnamed;

import androidx.databinding.BindingAdapter;
import android.text.TextUtils;
import android.webkit.WebView;

public class WebRenderHelper {

    @BindingAdapter("render")
    public static void render(final WebView webView, final String content) {
        if (TextUtils.isEmpty(content))
            return;
        // A null base URL gives the page no origin for relative links.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

}
