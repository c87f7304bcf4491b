package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Permission requests and queries: whether a permission is granted, whether the user refused it for
 * good, and the Intent of its settings page. {@code with(activity).permissions(..).callback(..)}
 * reports what is already granted at once and asks for the rest through the system dialog.
 */
public class PermissionHelper {
    /** Answers the queries; the notification listener permission is read from its settings page. */
    public static final BasePermissionHandler handler = new NotificationPermissionHandler();

    public final FragmentActivity activity;
    public final List<String> permissions = new ArrayList<>();

    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionHelper with(FragmentActivity activity) {
        return new PermissionHelper(activity);
    }

    public PermissionHelper permissions(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return handler.isGranted(context, permission);
    }

    public boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission) {
        return !handler.isPermanentDenied(activity, permission);
    }

    public Intent getPermissionSettingsIntent(@NonNull Context context, @NonNull String permission) {
        return handler.getPermissionIntent(context, permission);
    }

    public void callback(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.helper = this;
        fragment.missing = missing.toArray(new String[0]);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permissionRequest").commitAllowingStateLoss();
    }

    /** Opens the settings page of the first permission, where the user can grant what was refused. */
    public static void openSettings(Context context, List<String> permissions) {
        Intent intent = handler.getPermissionIntent(context, permissions.isEmpty() ? "" : permissions.get(0));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A headless fragment that runs the system permission dialog and hands on the result. */
    public static class RequestFragment extends Fragment {
        static final int REQUEST = 0x70;
        PermissionHelper helper;
        String[] missing;
        PermissionCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (missing == null) {
                // recreated without its request: nothing to wait for
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing, REQUEST);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            List<String> granted = new ArrayList<>(helper.permissions);
            List<String> denied = new ArrayList<>();
            boolean never = false;
            if (names.length == 0) {
                // An interrupted request returns empty arrays: nothing that was asked for is granted.
                granted.removeAll(Arrays.asList(missing));
                denied.addAll(Arrays.asList(missing));
            }
            for (int i = 0; i < names.length; i++) {
                if (results[i] != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    granted.remove(names[i]);
                    denied.add(names[i]);
                    never |= !helper.shouldShowRationale(requireActivity(), names[i]);
                }
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, never);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
