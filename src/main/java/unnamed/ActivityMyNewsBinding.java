package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.user.ui.viewmodel.MyNewsModel;

/**
 * Binding of the message list (activity_my_news) to MyNewsModel.
 */
public class ActivityMyNewsBinding extends UserFieldBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView userImageview;
    public final RecyclerView newsList;

    public ActivityMyNewsBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = find(com.gartetro.user.R.id.ivBack);
        tvTitle = find(com.gartetro.user.R.id.tvTitle);
        userImageview = find(com.gartetro.user.R.id.user_imageview);
        newsList = find(com.gartetro.user.R.id.newsList);
    }

    @Override
    protected void bindModel(Object model) {
        MyNewsModel m = (MyNewsModel) model;
        text(tvTitle, m.titleText);
        click(ivBack, m.backOnClick);
        visibility(userImageview, m.visibility);
        list(newsList, m.itemBinding, m.items, m.adapter);
    }
}
