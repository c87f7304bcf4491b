/*
 * Adds a special case for the notification listener permission to the base permission handler. For
 * that one permission string, the grant check and the settings intent come from
 * NotificationListenerPermission, and it is never reported as permanently denied. Every other
 * permission falls through to the superclass unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Callers must be on API level 18 or higher, as lint enforces.
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NotificationPermissionHandler extends BasePermissionHandler {

    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        // The string comparison goes through PermissionUtils.equalsPermission, so all three
        // overrides match the permission the same way.
        if (PermissionUtils.equalsPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            return NotificationListenerPermission.isGranted(context);
        }
        return super.isGranted(context, permission);
    }

    @Override
    public boolean isPermanentDenied(@NonNull Activity activity, @NonNull String permission) {
        // 通知监听权限需在设置页开启，不视为被永久拒绝
        if (PermissionUtils.equalsPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            return false;
        }
        // Other permissions keep the base rule for permanent denial.
        return super.isPermanentDenied(activity, permission);
    }

    @Override
    public Intent getPermissionIntent(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils.equalsPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            // Returns the settings screen intent instead of the base intent, because this
            // permission is granted there rather than through a runtime dialog.
            return NotificationListenerPermission.getSettingIntent(context);
        }
        return super.getPermissionIntent(context, permission);
    }
}
