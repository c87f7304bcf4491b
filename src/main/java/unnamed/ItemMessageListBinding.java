/*
 * Holds the four text views of a message row, found by user-module id when built. bindModel copies
 * the title, read state, content and time of a MessageItemViewModel into them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import unnamed.MessageItemViewModel;

/**
 * Binding of one message row (item_message_list) to MessageItemViewModel.
 */
public class ItemMessageListBinding extends UserFieldBinding {
    public final TextView titleText;
    public final TextView readText;
    public final TextView contentText;
    public final TextView timeText;

    public ItemMessageListBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleText = find(com.gartetro.user.R.id.titleText);
        readText = find(com.gartetro.user.R.id.readText);
        contentText = find(com.gartetro.user.R.id.contentText);
        timeText = find(com.gartetro.user.R.id.timeText);
    }

    @Override
    protected void bindModel(Object model) {
        // The model must be a MessageItemViewModel, or the cast throws ClassCastException.
        MessageItemViewModel m = (MessageItemViewModel) model;
        text(titleText, m.title);
        text(readText, m.readText);
        text(contentText, m.content);
        text(timeText, m.time);
    }
}
