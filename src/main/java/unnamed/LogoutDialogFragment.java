/*
 * Shows a centered confirmation; confirm logs the user out through UserUtils, shows the 已退出登录
 * toast, dismisses, then finishes the host activity if there is one.
 */
package unnamed;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.user.R;

/**
 * Asks before logging out (dialog_logout_ok); confirming forgets the logged-in user and closes
 * the settings.
 */
public class LogoutDialogFragment extends BaseDialogFragment<DialogLogoutOkBinding> {

    public LogoutDialogFragment() {
        super(Gravity.CENTER);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_logout_ok;
    }

    @Override
    public void setupViews() {
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.confirmButton.setOnClickListener(v -> {
            UserUtils.loginOut();
            ToastUtils.showShort("已退出登录");
            dismiss();
            // getActivity is null once the fragment is detached, and the check keeps finish from
            // being called on null.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }
}
