/*
 * Bottom-anchored dialog that explains a permission request chosen by a type string. The type is
 * read from the arguments in setupViews and picks the title, text and icon. Confirm and cancel
 * pass the type to the listener and then dismiss; close only dismisses. It must be built with
 * newInstance so that the arguments exist.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gartetro.base.R;

public class PermissionRequestDialog extends BaseDialogFragment<DialogPermissionsBinding> {
    public String type;
    public PermissionActionListener listener;

    /**
     * 设置权限操作监听器
     *
     * @param listener 权限操作监听器
     */
    public void setOnPermissionActionListener(PermissionActionListener listener) {
        this.listener = listener;
    }

    /**
     * The type is kept in the arguments, which survive recreation, rather than only in a field.
     */
    public static PermissionRequestDialog newInstance(String type) {
        PermissionRequestDialog fragment = new PermissionRequestDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupViews() {

        // getArguments is null when the dialog was built with its constructor, so this line then
        // throws.
        type = getArguments().getString("type");
        new StringBuilder().append("initData: ").append(type);

        // Outside touches are ignored, so the user has to press one of the buttons.
        setCancelOnTouchOutside(false);
        binding.closeView.setOnClickListener(view -> onCloseClick(view));
        binding.confirmView.setOnClickListener(view -> onConfirmClick(view));
        binding.cancelView.setOnClickListener(view -> onCancelClick(view));
        //根据type动态设置图标和内容
        switch (type) {
            // Types 1, 7 and 8 ask for camera and microphone, and types 4, 5 and 6 for album and
            // media files; any other type leaves the layout's own texts and icon.
            case "1":
            case "7":
            case "8":
                binding.titleView.setText("相机和麦克风权限");
                binding.contentView.setText("使用该功能需获取您的相机和麦克风权限");
                Glide.with(this).load(R.mipmap.icon_camera).into(binding.iconView);
                break;

            case "4":
            case "5":
            case "6":
                binding.titleView.setText("相册和媒体文件访问权限");
                binding.contentView.setText("使用该功能需要获取您的相册和媒体文件 访问权限");
                Glide.with(this).load(R.mipmap.icon_photo_album).into(binding.iconView);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Gravity is reapplied on every start.
        setGravity(Gravity.BOTTOM);
    }

    private void onCloseClick(View view) {

        // Close notifies no listener, so the caller hears neither confirm nor cancel.
        dismiss();
    }

    private void onCancelClick(View view) {
        // 取消操作监听器不为null
        if (listener != null) {
            // The listener runs before dismiss. It is a plain field, so it is not restored if the
            // dialog is recreated.
            listener.onCancelled(type);
        }
        dismiss();
    }

    private void onConfirmClick(View view) {
        // 确认操作监听器不为null
        if (listener != null) {
            listener.onConfirmed(type);
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permissions;
    }

    public interface PermissionActionListener {
        void onConfirmed(String type);

        void onCancelled(String type);
    }
}
