package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.home.R;

import java.math.BigDecimal;

/**
 * The home page's list of tradable goods with their last price; a price update colours the price
 * red when it rose against the previous last and green when it fell. Tapping a row hands on its
 * code.
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodsEntity, BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(String code);
    }

    public OnItemClickListener itemClickListener;

    public GoodsAdapter() {
        super(R.layout.item_home_goods);
        setOnItemClickListener((adapter, view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getData().get(position).getCode());
            }
        });
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsEntity item) {
        holder.setText(R.id.tvGoodsName, item.getName());
        String last = item.getQuote() == null ? "" : item.getQuote().getLast();
        holder.setText(R.id.tvGoodsPrice, last == null ? "" : last);
        holder.setTextColor(R.id.tvGoodsPrice, Color.parseColor("#212121"));
    }

    /** Shows the new quote of the goods at position and colours its price against oldLast. */
    public void updateItem(GoodsEntity goods, String oldLast, int position) {
        getData().set(position, goods);
        notifyItemChanged(position, goods);
        if (getRecyclerView() == null || goods.getQuote() == null) {
            return;
        }
        BaseViewHolder holder = (BaseViewHolder) getRecyclerView().findViewHolderForAdapterPosition(position);
        String last = goods.getQuote().getLast();
        if (holder != null) {
            convert(holder, goods);
        }
        if (holder != null && !TextUtils.isEmpty(last) && !TextUtils.isEmpty(oldLast)) {
            int cmp = new BigDecimal(last).compareTo(new BigDecimal(oldLast));
            TextView price = holder.getView(R.id.tvGoodsPrice);
            price.setText(last);
            price.setTextColor(cmp > 0 ? Color.parseColor("#E53935") : cmp < 0 ? Color.parseColor("#2E7D32") : Color.parseColor("#212121"));
        }
    }
}
