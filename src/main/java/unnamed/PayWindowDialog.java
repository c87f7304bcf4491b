package unnamed;

import android.view.Gravity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gartetro.base.R;
import com.gartetro.base.entity.GlobalPicBean;

/**
 * Centered dialog showing the pay picture (global picture code "11"); a tap on it opens the pay
 * page, the close button closes it.
 */
public class PayWindowDialog extends BaseDialogFragment<PayWindowAdDialogBinding> {

    @Override
    public void setupViews() {
        for (GlobalPicBean globalPicBean : AppConfig.globalPicList) {
            if ("11".equals(globalPicBean.getCode())) {
                Glide.with(this).load(globalPicBean.getPicture()).into(binding.ivImage);
            }
        }
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.ivImage.setOnClickListener(v -> {
            dismiss();
            ARouter.getInstance().build("/user/UserPay").navigation();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        setGravity(Gravity.CENTER);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_window_ad;
    }
}
