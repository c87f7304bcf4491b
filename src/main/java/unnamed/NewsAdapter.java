/*
 * BaseQuickAdapter inflates the row layout as a data-binding layout, and convert hands each
 * NewsItem to that row's binding.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gartetro.finance.entity.NewsItem;
import com.gartetro.jrzx.R;

/**
 * The flash news list: one item_time_list row per NewsItem.
 */
public class NewsAdapter extends BaseQuickAdapter<NewsItem, BaseDataBindingHolder<ItemTimeListBinding>> {

    public NewsAdapter() {
        super(R.layout.item_time_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTimeListBinding> holder, NewsItem item) {
        ItemTimeListBinding binding = holder.getDataBinding();
        binding.setVariable(BR.item, item);
        // Runs the binding now rather than on the next frame. Without this, a recycled row could
        // briefly show the previous item's values.
        binding.executePendingBindings();
    }
}
