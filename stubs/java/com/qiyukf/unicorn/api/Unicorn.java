// Stand-in for the Qiyu (Unicorn) customer-service SDK: a plain stand-in that opens nothing real (no service to reach).
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn {
    private static final String TAG = "Unicorn";

    private Unicorn() {
    }

    /** The SDK would open its chat screen with the service desk; here it only logs the request. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i(TAG, "customer service requested: " + title + " from " + (source == null ? null : source.uri)
                + " (no customer-service SDK in this build)");
    }
}
