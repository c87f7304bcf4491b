// Stand-in for the support-library ActivityOptionsCompat named by arouter-api 1.5.2's Postcard: wraps androidx's.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    private final androidx.core.app.ActivityOptionsCompat mOptions;

    public ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        mOptions = options;
    }

    public Bundle toBundle() {
        return mOptions == null ? null : mOptions.toBundle();
    }
}
