/*
 * Gives centre-placed notice dialogs a shared close action and text setter. setupViews makes the
 * layout's tvConfirm view, if it has one, dismiss the dialog. setText fills a TextView of the
 * layout by id and skips ids the layout lacks.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gartetro.buy.R;

/**
 * A centred buy-module notice whose "我知道了" closes it; the subclass names its layout.
 */
public abstract class InfoDialog<D extends ViewDataBinding> extends BaseDialogFragment<D> {

    public InfoDialog() {
        super(Gravity.CENTER);
    }

    @Override
    public void setupViews() {
        View confirm = binding.getRoot().findViewById(R.id.tvConfirm);
        if (confirm != null) {
            confirm.setOnClickListener(v -> dismiss());
        }
    }

    /**
     * binding must already hold the inflated layout, so call this only once the dialog's views
     * exist.
     */
    public void setText(int id, String text) {
        TextView view = binding.getRoot().findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
