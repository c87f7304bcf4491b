package unnamed;

/** Permission names compared as the system compares them. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean equalsPermission(String permission, String name) {
        return permission != null && permission.equals(name);
    }
}
