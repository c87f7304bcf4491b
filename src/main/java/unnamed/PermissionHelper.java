package unnamed;

import androidx.annotation.NonNull;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Permission queries: whether it is granted, whether to show a rationale, and an Intent that opens
 * its settings.
 */
public interface PermissionHelper {
    boolean hasPermission(@NonNull Context context, @NonNull String permission);
    boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission);
    Intent getPermissionSettingsIntent(@NonNull Context context, @NonNull String permission);
}
