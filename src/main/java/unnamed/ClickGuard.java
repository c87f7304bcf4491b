package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * Click and device helpers: drops a second click that follows within {@link #MIN_CLICK_INTERVAL},
 * converts dp to pixels, and gives this device's identifier.
 */
public class ClickGuard {

    public static final long MIN_CLICK_INTERVAL = 1000L;
    private static long lastClickTime;

    /** True when the previous click was less than MIN_CLICK_INTERVAL ago. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp2px(context, dp));
    }

    /** This device's identifier. */
    public static String getDeviceId() {
        return DeviceUtils.getUniqueDeviceId();
    }

    public static String getDevice() {
        return getDeviceId();
    }

    public static String getDeviceNo() {
        return getDeviceId();
    }

    public static String getId() {
        return getDeviceId();
    }
}
