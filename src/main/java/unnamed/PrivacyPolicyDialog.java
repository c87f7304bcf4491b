/*
 * Shows a modal privacy-consent dialog that stores the user's choice under
 * AppConfig.PRIVACY_AGREED through SPUtils and reports it to a PolicyListener. setupViews wires
 * the three buttons. onStart centres the dialog, blocks outside touches and the back key, fills
 * both HTML texts and sends link taps to the "/home/Web" route. The listener must be non-null
 * before any button is pressed, as every handler calls it directly.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.gartetro.base.R;

import org.sufficientlysecure.htmltextview.OnClickATagListener;

public class PrivacyPolicyDialog extends BaseDialogFragment<PrivacyPolicyBinding> {

    public PolicyListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy_policy;
    }

    @Override
    public void setupViews() {
        // The close button does the same as the disagree button: it reports a refusal, dismisses,
        // then stores false.
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDisagree();
                dismiss();
                SPUtils.getInstance().put(AppConfig.PRIVACY_AGREED, false);
            }
        });

        binding.disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDisagree();
                dismiss();
                SPUtils.getInstance().put(AppConfig.PRIVACY_AGREED, false);
            }
        });

        // Agreeing stores true before dismissing, the reverse of the order used by the two refusal
        // handlers.
        binding.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAgree();
                SPUtils.getInstance().put(AppConfig.PRIVACY_AGREED, true);
                dismiss();
            }
        });
    }

    /**
     * Leaves listener null, so the public field has to be assigned before the dialog is used.
     */
    public PrivacyPolicyDialog() {
    }

    public PrivacyPolicyDialog(PolicyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        //居中
        setGravity(Gravity.CENTER);
        //点击dialog以外区域是否关闭对话框
        getDialog().setCanceledOnTouchOutside(false);
        //屏蔽返回键
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Returning true consumes the back key so the dialog stays open; every other key
                // returns false and keeps its normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        binding.contentText.setHtml("感谢您信任并使用示例商城，个人信息的保护一直是我们工作的重中之重，我们将采用互联网业内的标准技术措施和数据安全措施，权利保护您的个人信息安全。请您仔细阅读并充分理解使用软件过程中我们如何收集、使用、存储及共享您的个人信息，其中的重点内容已为您标注如下:" +
                "<br>1.为了防止您的账号被盗，我们可能会<b><font color='#212121'>收集或使用您的硬件设备信息。</font></b>" +
                "<br>2.当您使用更换头像功能时，我们会要求<b><font color='#212121'>获取您的相机和照片权限。</font></b>" +
                "<br> 3.当您需要拨打客服电话时，我们会要求<b><font color='#212121'>获取您的拨打电话权限。</font></b>" +
                "<br>4.我们会<b><font color='#212121'>获取您的地理位置权限，</font></b>以便于您填写收货地址时自动获取省市区。" +
                "<br>5.未经您同意，我们<b><font color='#212121'>不会向任何第三方提供您的信息。</font></b>");
        // Each href is built from the same AppConfig constant that the click listener below
        // compares against, so both links match one of its branches.
        binding.agreementLinksText.setHtml("更多详细信息，请您点击查看" +
                "<font color='#212121'><a href='" + AppConfig.USER_AGREEMENT_URL + "'><u>《用户协议》</u></a></font>和" +
                "<font color='#212121'><a href='" + AppConfig.PRIVACY_POLICY_URL + "'><u>《隐私协议》</u></a></font>");
        binding.agreementLinksText.setOnClickATagListener(new OnClickATagListener() {
            @Override
            public boolean onClick(View widget, String text, @Nullable String href) {
                // Matching is exact string equality, so an href that differs in any character from
                // both URLs falls through to return false, reporting the click as not handled.
                if (href.equals(AppConfig.PRIVACY_POLICY_URL)) {
                    // Opens the in-app web route, passing the target URL as a serializable extra
                    // and the page title as a string.
                    ARouter.getInstance().build("/home/Web").withSerializable("url", AppConfig.PRIVACY_POLICY_URL).withString("title", "隐私协议").navigation();
                } else if (href.equals(AppConfig.USER_AGREEMENT_URL)) {
                    ARouter.getInstance().build("/home/Web").withSerializable("url", AppConfig.USER_AGREEMENT_URL).withString("title", "用户协议").navigation();
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    public interface PolicyListener {
        void onAgree();

        void onDisagree();
    }
}
