/*
 * Shows each bound card's bank name, masked account and availability in item_select_card, with a
 * check image on the one row whose position matches selectedPosition.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartetro.user.R;
import com.gartetro.user.entity.BrandListRequest;

import java.util.List;

/** The bound cards in the quick-pay card picker; one selected, cards that need re-binding marked. */
public class BrandListAdapter extends BaseQuickAdapter<BrandListRequest, BaseViewHolder> {
    public int selectedPosition = -1;

    public BrandListAdapter(List<BrandListRequest> data) {
        super(R.layout.item_select_card, data);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws every row, so the previous check mark is cleared as the new one is set.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, BrandListRequest item) {
        holder.setText(R.id.bankNameText, item.getBankName());
        holder.setText(R.id.cardText, BankCardMaskUtils.maskAccount(item.getBankAccount()));
        // available 2 shows the re-bind label, 1 shows nothing, and any other value shows the
        // unavailable label.
        holder.setText(R.id.stateText, item.getAvailable() == 2 ? "需重新绑定" : item.getAvailable() == 1 ? "" : "不可用");
        holder.getView(R.id.checkImage).setVisibility(
                getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
    }
}
