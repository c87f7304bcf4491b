package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartetro.order.R;

import java.util.List;

/**
 * The main screen's list of test entries: one text row per entry.
 */
public class TestItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TestItemAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_item, item);
    }
}
