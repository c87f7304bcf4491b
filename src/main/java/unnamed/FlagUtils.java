package unnamed;

import android.os.Environment;

/** Whether the external storage is mounted, so the image cache may live there. */
public final class FlagUtils {
    private FlagUtils() {
    }

    public static boolean isEnabled() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
