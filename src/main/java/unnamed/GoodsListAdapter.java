package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.buy.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The product strip of the trading screen: each product's name, last price and change against the
 * previous close. The last price is red after a rise and green after a fall (compared with the
 * price it replaced); the selected product has a light background.
 */
public class GoodsListAdapter extends BaseQuickAdapter<GoodsEntity, BaseViewHolder> {
    public int selectedPosition = 0;
    /** +1 / -1: how the last price of a product code moved with its latest update. */
    public final Map<String, Integer> moves = new HashMap<>();

    public GoodsListAdapter() {
        super(R.layout.item_buy_goods, new ArrayList<>());
    }

    public void setGoodsList(List<GoodsEntity> goodsList) {
        setList(goodsList);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /** Replaces the product at position with its new quote, remembering whether the last rose or fell. */
    public void updateGoods(GoodsEntity goods, String oldLast, int position) {
        if (position < 0 || position >= getData().size()) return;
        getData().set(position, goods);
        BigDecimal last = goods.getQuote() == null ? null : decimal(goods.getQuote().getLast());
        BigDecimal old = decimal(oldLast);
        if (last != null && old != null) {
            moves.put(goods.getCode(), last.compareTo(old));
        }
        // with a payload the row is rebound in place rather than cross-faded to a new row
        notifyItemChanged(position, "quote");
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsEntity item, List<?> payloads) {
        convert(holder, item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsEntity item) {
        holder.setText(R.id.tvGoodsName, item.getName());
        GoodsEntity.QuoteBean quote = item.getQuote();
        String last = quote == null ? "" : quote.getLast();
        holder.setText(R.id.tvGoodsPrice, last);
        BigDecimal lastValue = quote == null ? null : decimal(quote.getLast());
        BigDecimal close = quote == null ? null : decimal(quote.getClose());
        int trend = 0;
        String rate = "";
        if (lastValue != null && close != null && close.signum() != 0) {
            BigDecimal change = lastValue.subtract(close);
            trend = change.signum();
            rate = (trend >= 0 ? "+" : "") + change.multiply(BigDecimal.valueOf(100)).divide(close, 2, RoundingMode.HALF_UP) + "%";
        }
        holder.setText(R.id.tvGoodsRate, rate);
        Integer move = moves.get(item.getCode());
        int priceColor = move == null || move == 0 ? trendColor(trend) : trendColor(move);
        ((TextView) holder.getView(R.id.tvGoodsPrice)).setTextColor(priceColor);
        ((TextView) holder.getView(R.id.tvGoodsRate)).setTextColor(trendColor(trend));
        holder.itemView.setBackgroundColor(getItemPosition(item) == selectedPosition ? Color.parseColor("#FFF2F5FF") : Color.TRANSPARENT);
    }

    static int trendColor(int trend) {
        int res = trend > 0 ? com.gartetro.base.R.color.textColorRed
                : trend < 0 ? com.gartetro.base.R.color.textColorGreen : com.gartetro.base.R.color.textColorGray;
        return AppContext.context.getResources().getColor(res);
    }

    static BigDecimal decimal(String s) {
        if (TextUtils.isEmpty(s)) return null;
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
