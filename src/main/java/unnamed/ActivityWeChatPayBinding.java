/*
 * Finds the WeChat pay page's title and QR code image once in the constructor; bind ignores the
 * view model, so the QR image and the title are set only through these public fields.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;

/** Binding of activity_we_chat_pay: the WeChat pay QR code. */
public class ActivityWeChatPayBinding extends ViewModelBinding {
    public final TextView titleText;
    public final ImageView qrCodeImageView;

    public ActivityWeChatPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = find(R.id.titleText);
        qrCodeImageView = find(R.id.qrCodeImageView);
    }

    @Override
    protected void bind(Object viewModel) {

    }
}
