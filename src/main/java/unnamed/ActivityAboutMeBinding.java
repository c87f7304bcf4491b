/*
 * Binds the about-us screen to AboutMeModel: the constructor looks up the four views by id, and
 * bindModel sets the title, the back click and the version line.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartetro.user.ui.viewmodel.AboutMeModel;

/**
 * Binding of the about-us screen (activity_about_me) to AboutMeModel.
 */
public class ActivityAboutMeBinding extends UserFieldBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView appNameText;
    public final TextView versionText;

    public ActivityAboutMeBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = find(com.gartetro.user.R.id.ivBack);
        tvTitle = find(com.gartetro.user.R.id.tvTitle);
        appNameText = find(com.gartetro.user.R.id.appNameText);
        versionText = find(com.gartetro.user.R.id.versionText);
    }

    @Override
    protected void bindModel(Object model) {
        AboutMeModel m = (AboutMeModel) model;
        text(tvTitle, m.titleText);
        click(ivBack, m.backOnClick);
        // Version line is the installed app's version name prefixed with V, read at bind time
        // rather than from the model; appNameText is left untouched.
        versionText.setText("V" + com.blankj.utilcode.util.AppUtils.getAppVersionName());
    }
}
