package unnamed;

import android.view.Gravity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.user.R;

/**
 * The cancel-account notice shown from the settings (activity_set_up_dialog): agreeing goes on to
 * the account cancellation page.
 */
public class StartDialogFragment extends BaseDialogFragment<AgreementLogoutBinding> {

    public StartDialogFragment() {
        super(Gravity.CENTER);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up_dialog;
    }

    @Override
    public void setupViews() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvAgLogout.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/UserLogout").navigation();
            dismiss();
        });
    }
}
