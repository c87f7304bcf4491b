package unnamed;

import android.content.DialogInterface;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.gartetro.base.R;
import com.gartetro.base.entity.GlobalPicBean;

/**
 * Centered dialog showing the login guide picture (global picture code "6") to a logged-out user;
 * a tap on it opens the login dialog, the close button closes it. Closed while still logged out,
 * it lets the main screen show its floating login icon (event 290), as the operation dialog does.
 */
public class LoginGuideDialog extends BaseDialogFragment<RegisterAdDialogBinding> {

    @Override
    public void setupViews() {
        for (GlobalPicBean globalPicBean : AppConfig.globalPicList) {
            if ("6".equals(globalPicBean.getCode())) {
                Glide.with(this).load(globalPicBean.getPicture()).into(binding.ivImage);
            }
        }
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.ivImage.setOnClickListener(v -> {
            dismiss();
            new LoginDialog().show(getParentFragmentManager(), "loginDialog");
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!com.gartetro.base.utils.UserUtils.isLogin()) {
            EventTracker.track(290);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setGravity(Gravity.CENTER);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_register_ad;
    }
}
