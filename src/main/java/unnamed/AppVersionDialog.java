/*
 * Bottom-anchored dialog that shows the latest app version number and description from the user
 * API, with two actions. The update button asks for two media read permissions before opening an
 * AppUpdateDialog. The service button opens the Unicorn online customer service screen and then
 * closes this dialog. setupViews wires both buttons and starts the version request, and onResume
 * focuses the content layout so its key listener receives back key presses.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.R;
import com.gartetro.user.entity.AppVersionUpDateRequest;

import java.util.List;

public class AppVersionDialog extends BaseDialogFragment<ActivityAppVersionYesDialogBinding> {

    public UserApiFacade versionService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_version_yes_dialog;
    }

    @Override
    public void setupViews() {
        // This must be assigned before loadVersionInfo runs, because that method calls
        // getAppVersion on this field.
        versionService = UserApiProvider.get();
        setDialogCancelable(false);
        //加载数据
        loadVersionInfo();
        binding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update flow continues only when the callback reports both READ_MEDIA_AUDIO
                // and READ_MEDIA_IMAGES granted. A denial shows a toast, and a permanent denial
                // also opens the app's permission settings.
                PermissionHelper.with(getActivity())
                        .permissions(
                                //  两个存储权限
                                "android.permission.READ_MEDIA_AUDIO",
                                "android.permission.READ_MEDIA_IMAGES")
                        .callback(new PermissionCallback() {
                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                // 是否勾选了不再询问
                                if (doNotAskAgain) {
                                    ToastUtils.showLong("被永久拒绝授权，请手动授予权限");
                                    // 跳转到应用权限设置界面
                                    PermissionHelper.openSettings(getContext(), permissions);
                                } else {
                                    ToastUtils.showLong("获取权限失败");
                                }
                            }

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                // A partial grant, such as images allowed but audio refused, only
                                // shows a toast and returns without opening the download dialog.
                                if (!allGranted) {
                                    ToastUtils.showLong("获取部分权限成功，但部分权限未正常授予");
                                    return;
                                }
                                //跳转更新
                                AppUpdateDialog dialog = new AppUpdateDialog();
                                dialog.show(getFragmentManager(), "download");
                            }
                        });
            }
        });
        binding.serviceButton.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             ConsultSource source = new ConsultSource(AppUtils.getAppPackageName(), AppUtils.getAppName(), "联系客服");
                                             // The consult source uses this app's package name and
                                             // app name. Dismissing afterwards closes this dialog
                                             // once the service screen has been launched.
                                             Unicorn.openServiceActivity(getActivity().getApplication(), "在线客服", source);
                                             dismiss();
                                         }
                                     }

        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // The layout must be focusable and focused for its OnKeyListener to receive key events,
        // and the listener is installed again on every resume.
        binding.contentLayout.setFocusableInTouchMode(true);
        binding.contentLayout.requestFocus();
        // Returning true for a back key release consumes that event in this listener. Other keys,
        // and the back key's press, fall through to default handling.
        binding.contentLayout.setOnKeyListener((v, keyCode, event) -> isBackKeyPressed(v, keyCode, event));
    }
    // 按下返回键 不处理 不隐藏对话框
    public static boolean isBackKeyPressed(View v, int keyCode, KeyEvent event) {
        //返回键
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
    }
    @Override
    public void onStart() {
        super.onStart();
        setGravity(Gravity.BOTTOM);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void loadVersionInfo() {
        versionService.getAppVersion().subscribe(new ApiObserver<BaseResponse<AppVersionUpDateRequest>>() {
            @Override
            public void onSuccess(BaseResponse<AppVersionUpDateRequest> response) {
                // The views are filled only for an OK response that carries data, and otherwise
                // keep what the layout shows. For an iterated version number of 2.1.0, the version
                // text reads V2.1.0.
                if (response.isOk() && response.getData() != null) {
                    AppVersionUpDateRequest appversiondate = response.getData();
                    binding.versionText.setText("V" + appversiondate.getIteratedVersionNo());
                    binding.descriptionText.setText(appversiondate.getDescription());
                }
            }
        });
    }
}
