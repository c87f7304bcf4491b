/*
 * Fills each row of item_recommendation from one RecommendRequest, setting the name and
 * description text views; the base adapter keeps the list and recycles the view holders.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartetro.finance.entity.RecommendRequest;
import com.gartetro.jrzx.R;

/**
 * The recommended apps: name and description of each.
 */
public class RecommendationAdapter extends BaseQuickAdapter<RecommendRequest, BaseViewHolder> {

    public RecommendationAdapter() {
        super(R.layout.item_recommendation);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecommendRequest item) {
        // Both setText calls chain, since each returns the same holder.
        holder.setText(R.id.tvName, item.getName())
                .setText(R.id.tvDesc, item.getDesc());
    }
}
