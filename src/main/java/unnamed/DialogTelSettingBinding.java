/*
 * Holds the views of the dialog_tel_setting layout, with the same ids and types as the
 * dialog_tel_permission_huawei binding: title, close, content, a plain view, the contract image,
 * and the name and contract texts. Each is looked up once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Views of the phone permission dialog (dialog_tel_setting).
 */
public class DialogTelSettingBinding extends UserFieldBinding {
    public final TextView tvTitle;
    public final ImageView ivClose;
    public final TextView tvContent;
    public final View vView;
    /**
     * Typed as ImageView although named like the text views around it.
     */
    public final ImageView tvContract;
    public final TextView tvName;
    public final TextView tvContractTitle;
    public final TextView tvContractNumber;

    public DialogTelSettingBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvTitle = find(com.gartetro.user.R.id.tvTitle);
        ivClose = find(com.gartetro.user.R.id.ivClose);
        tvContent = find(com.gartetro.user.R.id.tvContent);
        vView = find(com.gartetro.user.R.id.vView);
        tvContract = find(com.gartetro.user.R.id.tvContract);
        tvName = find(com.gartetro.user.R.id.tvName);
        tvContractTitle = find(com.gartetro.user.R.id.tvContractTitle);
        tvContractNumber = find(com.gartetro.user.R.id.tvContractNumber);
    }

    /**
     * Empty, so the model argument is ignored and holders set each view directly.
     */
    @Override
    protected void bindModel(Object model) {
    }
}
