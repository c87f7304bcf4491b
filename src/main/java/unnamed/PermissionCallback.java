package unnamed;

import java.util.List;

/**
 * The answer to a permission request: the permissions granted (and whether all were), or those
 * denied (and whether the user asked not to be asked again).
 */
public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
