/*
 * Binds one flash news row: the constructor finds the time and content views, and bind casts the
 * bound variable to NewsItem and copies its time and content into them through text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gartetro.finance.entity.NewsItem;
import com.gartetro.jrzx.R;

/**
 * Binding of item_time_list, one flash news row (variable item, a NewsItem): its time and text.
 */
public class ItemTimeListBinding extends FinanceDataBinding {
    public final TextView tvTime;
    public final TextView tvContent;

    public ItemTimeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTime = find(R.id.tvTime);
        tvContent = find(R.id.tvContent);
    }

    /**
     * Reports BR.item as the one variable this binding takes.
     */
    @Override
    protected int variableId() {
        return BR.item;
    }

    @Override
    protected void bind(Object variable) {
        // A variable of any other type throws ClassCastException here.
        NewsItem item = (NewsItem) variable;
        tvTime.setText(text(item.getTime()));
        tvContent.setText(text(item.getContent()));
    }
}
