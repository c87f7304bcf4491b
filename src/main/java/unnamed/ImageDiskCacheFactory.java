/*
 * Gives the sized disk cache factory a size limit and a directory getter that picks where image
 * cache files go. The default is a subdirectory named image_manager_disk_cache, capped at 250 *
 * 1024 * 1024 = 262,144,000 bytes. The getter keeps no state and reads the context's cache
 * locations on each call.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.content.Context;

import java.io.File;

public final class ImageDiskCacheFactory extends SizedDiskCacheFactory {
    public ImageDiskCacheFactory(Context context) {
        this(context, "image_manager_disk_cache", 250 * 1024 * 1024);
    }

    public ImageDiskCacheFactory(final Context context, final long diskCacheSize) {
        this(context, "image_manager_disk_cache", diskCacheSize);
    }

    public ImageDiskCacheFactory(final Context context, final String directoryName, final long diskCacheSize) {
        super(new CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                File internalCacheDirectory = getInternalCacheDirectory();
                // The internal subdirectory wins only if it already exists, and on a first run it
                // is absent. In that case a writable external cache is used, and the internal path
                // is returned uncreated only when there is none. If getCacheDir returns null, the
                // result is null.
                if (internalCacheDirectory != null && internalCacheDirectory.exists()) {
                    return internalCacheDirectory;
                }
                File externalCacheDirectory = context.getExternalCacheDir();
                if (externalCacheDirectory != null && externalCacheDirectory.canWrite()) {
                    return directoryName != null ? new File(externalCacheDirectory, directoryName) : externalCacheDirectory;
                }
                return internalCacheDirectory;
            }

            @Nullable
            public final File getInternalCacheDirectory() {
                File cacheDirectory = context.getCacheDir();
                if (cacheDirectory == null) {
                    return null;
                }
                return directoryName != null ? new File(cacheDirectory, directoryName) : cacheDirectory;
            }
        }, diskCacheSize);
    }
}
