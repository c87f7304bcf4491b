package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the app update is downloaded: a download folder in the app's cache and the apk in it.
 */
public class PathUtils {
    public static File getCacheDownloadDir(Context context) {
        File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(cache, "download");
    }

    public static File getApkFileInDir(Context context) {
        return new File(getCacheDownloadDir(context), "update.apk");
    }
}
