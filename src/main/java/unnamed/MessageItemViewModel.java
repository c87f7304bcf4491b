/*
 * Copies a message entity's title, text, creation time and read flag into observable fields once,
 * when the row is built. Nothing in this class sets them again, so later changes to the entity
 * stay unseen until the row is rebuilt.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.gartetro.user.entity.MessageRequest;
import com.gartetro.user.ui.viewmodel.MyNewsModel;

/**
 * One row of the message list: the message's title, text, time and whether it is still unread.
 */
public class MessageItemViewModel {
    public final MyNewsModel viewModel;
    public final MessageRequest.MessageBean entity;
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> content = new ObservableField<>("");
    public final ObservableField<String> time = new ObservableField<>("");
    public final ObservableField<String> readText = new ObservableField<>("");

    public MessageItemViewModel(MyNewsModel viewModel, MessageRequest.MessageBean entity) {
        this.viewModel = viewModel;
        this.entity = entity;
        title.set(entity.getTitle());
        content.set(entity.getContent());
        time.set(entity.getCreateTime());
        // The null check must run first: comparing a null boxed value with 1 would unbox it and
        // throw. Only a read flag equal to 1 blanks the marker; null, 0 or any other value shows
        // the unread text.
        readText.set(entity.getIsRead() != null && entity.getIsRead() == 1 ? "" : "未读");
    }
}
