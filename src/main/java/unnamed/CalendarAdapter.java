/*
 * Renders each NewsItem as one item_title_list row by handing the whole item to the layout's
 * data-binding variable. The row's content is decided by the layout expressions, not by this
 * adapter.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gartetro.finance.entity.NewsItem;
import com.gartetro.jrzx.R;

/**
 * The economic calendar: one item_title_list group per NewsItem (its time and its events).
 */
public class CalendarAdapter extends BaseQuickAdapter<NewsItem, BaseDataBindingHolder<ItemTitleListBinding>> {

    public CalendarAdapter() {
        super(R.layout.item_title_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTitleListBinding> holder, NewsItem item) {
        ItemTitleListBinding binding = holder.getDataBinding();
        binding.setVariable(BR.item, item);
        // Applies the new item at once, so a recycled row does not keep the previous item's values
        // until the next frame.
        binding.executePendingBindings();
    }
}
