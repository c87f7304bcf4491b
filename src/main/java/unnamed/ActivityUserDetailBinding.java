/*
 * Binds the user detail screen to a UserDetailViewModel: the constructor finds the back button,
 * title, phone text and call button, and bindModel shows the phone number and attaches
 * callPhoneCommand to clicks.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartetro.user.ui.viewmodel.UserDetailViewModel;

/**
 * Binding of the user detail screen (activity_user_detail) to UserDetailViewModel.
 */
public class ActivityUserDetailBinding extends UserFieldBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView phoneText;
    public final TextView callButton;

    public ActivityUserDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = find(com.gartetro.user.R.id.ivBack);
        tvTitle = find(com.gartetro.user.R.id.tvTitle);
        phoneText = find(com.gartetro.user.R.id.phoneText);
        callButton = find(com.gartetro.user.R.id.callButton);
    }

    @Override
    protected void bindModel(Object model) {
        // The model must be a UserDetailViewModel; another type fails this cast before any view is
        // bound.
        UserDetailViewModel m = (UserDetailViewModel) model;
        click(ivBack, m.callPhoneCommand);
        text(phoneText, m.phoneNumber);
        click(callButton, m.callPhoneCommand);
    }
}
