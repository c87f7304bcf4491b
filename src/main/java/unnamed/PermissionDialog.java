/*
 * Bottom-anchored dialog shown after a permission was refused, telling the user to enable it in
 * system settings. A type code stored in the argument bundle by newInstance picks the title and
 * icon in setupViews. The cancel button reports onDeny; the settings button opens this app's
 * system details page and reports onAllow. Both then dismiss. The listener is optional and is only
 * told if it was set through setOnPermissionActionListener before the click.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gartetro.base.R;

public class PermissionDialog extends BaseDialogFragment<DialogRefusePermissionsBinding> {
    public String permissionType;
    public PermissionActionListener listener;

    public interface PermissionActionListener {
         void onAllow(String permissionType);
         void onDeny(String permissionType);
    }

    public static PermissionDialog newInstance(String permissionType) {
        PermissionDialog dialog = new PermissionDialog();
        Bundle args = new Bundle();
        args.putString("type", permissionType);
        dialog.setArguments(args);
        return dialog;
    }
    @Override
    public void setupViews() {
        // Reads the code that newInstance stored; getArguments returns null if the dialog was
        // created without newInstance.
        permissionType = getArguments().getString("type");

        new StringBuilder().append("initDataRefuse===============: ").append(permissionType);

        setDialogCancelable(false);
        binding.cancelButton.setOnClickListener(c -> onCancelClick(c));
        binding.settingsButton.setOnClickListener(c -> onSettingsClick(c));

        SpannableString spannableString = new SpannableString("您可以在“设置-应用管理-权限管理”中开启权限");
        // Span 5 to 17, end exclusive, covers exactly the settings path between the quotes, so
        // rewording the message means recomputing both indices.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 5, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Types 1, 7 and 8 ask for camera access, types 4, 5 and 6 for the photo album
        switch (permissionType){
            // Any other type, such as 2 or 3, leaves the title, message and icon as the layout
            // defines them; a null type throws, because switching on a null String does.
            case "1":
            case "7":
            case "8":
                binding.titleText.setText("相机和麦克风权限");
                binding.contentText.setText(spannableString);
                Glide.with(this).load(R.mipmap.icon_camera).into(binding.iconImage);
                break;
            case "4":
            case "5":
            case "6":
                binding.titleText.setText("相册和媒体文件访问权限");
                binding.contentText.setText(spannableString);
                Glide.with(this).load(R.mipmap.icon_photo_album).into(binding.iconImage);

                break;
        }
    }


    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onDeny(permissionType);
        }
        dismiss();
    }

    private void onSettingsClick(View v) {
        // Settings open before the listener is called, so onAllow only means the user was sent to
        // settings, not that the permission was granted.
        openAppSettings();
        if (listener != null) {
            listener.onAllow(permissionType);
        }
        dismiss();
    }

    public final void openAppSettings() {
        android.content.Intent intent = new android.content.Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package scheme with this app's own package name targets its details page rather than
        // the general settings screen.
        android.net.Uri uri = android.net.Uri.fromParts("package", requireActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_refuse_permissions;
    }
    public void setOnPermissionActionListener(PermissionActionListener listener) {
        this.listener = listener;
    }
    @Override
    public void onStart() {
        super.onStart();
        setGravity(Gravity.BOTTOM);
    }
}
