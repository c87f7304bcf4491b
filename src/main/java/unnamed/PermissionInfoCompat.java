/*
 * Reads a PermissionInfo's protection level and protection flags across API levels. From API 28 it
 * uses the platform getters; before that it splits the raw protectionLevel field with
 * complementary bit masks.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.pm.PermissionInfo;
import android.os.Build;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PermissionInfoCompat {

    @SuppressLint({"WrongConstant"})
    public static int getProtectionLevel(@NonNull PermissionInfo permissionInfo) {
        // Before API 28 the level is the low four bits, so a protectionLevel of 18 gives 18 & 15 =
        // 2.
        return Build.VERSION.SDK_INT >= 28 ? Api28Impl.getProtection(permissionInfo) : permissionInfo.protectionLevel & 15;
    }

    @SuppressLint({"WrongConstant"})
    public static int getProtectionFlags(@NonNull PermissionInfo permissionInfo) {
        // Mask -16 keeps every bit above the low four, exactly the complement of the level mask,
        // so 18 gives 16 and level | flags rebuilds the raw value.
        return Build.VERSION.SDK_INT >= 28 ? Api28Impl.getProtectionFlags(permissionInfo) : permissionInfo.protectionLevel & -16;
    }

    @RequiresApi(28)
    public static class Api28Impl {

        @DoNotInline
        public static int getProtection(PermissionInfo permissionInfo) {
            return permissionInfo.getProtection();
        }

        @DoNotInline
        public static int getProtectionFlags(PermissionInfo permissionInfo) {
            return permissionInfo.getProtectionFlags();
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public @interface ProtectionFlags {
    }

    @Retention(RetentionPolicy.SOURCE)
    @SuppressLint({"UniqueConstants"})
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public @interface ProtectionLevel {
    }
}
