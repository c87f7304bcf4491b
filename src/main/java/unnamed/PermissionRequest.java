package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions and reports the outcome to a PermissionCallback: what is already
 * granted is reported at once, the rest is asked through the system dialog.
 */
public class PermissionRequest {
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionRequest with(FragmentActivity activity) {
        return new PermissionRequest(activity);
    }

    public PermissionRequest permissions(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void callback(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.all = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permissionRequest").commitAllowingStateLoss();
    }

    /** Opens the app's settings page, where the user can grant what was refused. */
    public static void openSettings(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A headless fragment that runs the system permission dialog and hands on the result. */
    public static class RequestFragment extends Fragment {
        static final int REQUEST = 0x70;
        String[] permissions;
        List<String> all;
        PermissionCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions != null) {
                requestPermissions(permissions, REQUEST);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            List<String> granted = new ArrayList<>(all);
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < names.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    granted.remove(names[i]);
                    denied.add(names[i]);
                    never |= !shouldShowRequestPermissionRationale(names[i]);
                }
            }
            if (callback != null) {
                if (!granted.isEmpty()) {
                    callback.onGranted(granted, denied.isEmpty());
                }
                if (!denied.isEmpty()) {
                    callback.onDenied(denied, never);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
