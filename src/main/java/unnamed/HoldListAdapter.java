/*
 * Adapter of held orders that keeps its own copy of the rows, one last price used for every row's
 * floating profit, and a selection flag on each item. A tap runs toggle through the click listener
 * the constructor registers. toggle flips that row's flag, redraws the row and, if a
 * SelectionListener is set, reports whether all rows are now selected. selectAll, deselectAll and
 * updateLastPrice change every row at once and redraw the whole list.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartetro.buy.R;
import com.gartetro.buy.entity.HoldListItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The held orders of one product in the hold list dialog: direction, size, price and floating
 * profit at the last price; a tap selects or unselects the order for unsubscribing, and tells the
 * listener whether every row is now selected (onItemChecked) or not (onItemUnchecked).
 */
public class HoldListAdapter extends BaseQuickAdapter<HoldListItem, BaseViewHolder> {

    public interface ConfirmListener {
        void onConfirm(String orderNum);
    }

    public interface SelectionListener {
        void onItemChecked();

        void onItemUnchecked();

        void onDataChanged();
    }

    public BigDecimal lastPrice;
    public String code;
    public ConfirmListener confirmListener;
    public SelectionListener selectionListener;

    public HoldListAdapter(int layoutResId, List<HoldListItem> data, BigDecimal lastPrice, String code) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter; a
        // null list gives an empty one.
        super(layoutResId, data == null ? new ArrayList<>() : new ArrayList<>(data));
        this.lastPrice = lastPrice;
        this.code = code;
        // Registers the tap handler with the base adapter's own listener type. The overload below
        // takes a SelectionListener and only stores it, so this handler stays in place.
        super.setOnItemClickListener((adapter, view, position) -> toggle(position));
    }

    public void setOnConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setOnItemClickListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    public List<HoldListItem> getItems() {
        return getData();
    }

    public void setItems(List<HoldListItem> items) {
        setList(items);
    }

    /**
     * Does not call selectionListener; toggle is the only method here that reports a selection
     * change.
     */
    public void selectAll() {
        for (HoldListItem item : getData()) item.setSelect(true);
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (HoldListItem item : getData()) item.setSelect(false);
        notifyDataSetChanged();
    }

    /**
     * Every row is redrawn because each row's profit depends on this one price.
     */
    public void updateLastPrice(BigDecimal lastPrice) {
        this.lastPrice = lastPrice;
        notifyDataSetChanged();
    }

    void toggle(int position) {
        HoldListItem item = getData().get(position);
        // A null flag counts as unselected, so the first tap selects the row.
        item.setSelect(!Boolean.TRUE.equals(item.getSelect()));
        notifyItemChanged(position);
        if (selectionListener != null) {
            boolean all = true;
            // onItemChecked needs every row, including the one just tapped, to be selected; a
            // single unselected row gives onItemUnchecked.
            for (HoldListItem row : getData()) all &= Boolean.TRUE.equals(row.getSelect());
            if (all) {
                selectionListener.onItemChecked();
            } else {
                selectionListener.onItemUnchecked();
            }
            // Fired after either report, on every tap while a listener is set.
            selectionListener.onDataChanged();
        }
    }

    /** Floating profit: (last - create) for direction 2, (create - last) for 1, times number and plRatio. */
    public BigDecimal profit(HoldListItem item) {
        // Returns zero, which is shown in the zero color, when the last price, the create price or
        // the ratio is missing.
        if (lastPrice == null || item.getCreatePrice() == null || item.getPlRatio() == null) return BigDecimal.ZERO;
        // Only direction 1 uses create minus last, and any other direction uses last minus create.
        // Example: direction 1, create 400, last 390, number 2 and ratio 1.5 give 10 × 2 × 1.5 =
        // 30.00.
        BigDecimal move = item.getDirection() == 1 ? item.getCreatePrice().subtract(lastPrice) : lastPrice.subtract(item.getCreatePrice());
        // Rounded half up to two places, so 3.145 becomes 3.15.
        return move.multiply(BigDecimal.valueOf(item.getNumber())).multiply(item.getPlRatio()).setScale(2, RoundingMode.HALF_UP);
    }

    @Override
    protected void convert(BaseViewHolder holder, HoldListItem item) {
        ((CheckBox) holder.getView(R.id.cbSelect)).setChecked(Boolean.TRUE.equals(item.getSelect()));
        // Only direction 2 is shown as a rise, colored with trendColor(1); every other direction
        // uses trendColor(-1).
        boolean up = item.getDirection() == 2;
        TextView direction = holder.getView(R.id.tvDirection);
        direction.setText(up ? "看涨 " : "看跌 ");
        direction.setTextColor(GoodsListAdapter.trendColor(up ? 1 : -1));
        holder.setText(R.id.tvHoldInfo, item.getNumber() + "份  下单价" + item.getCreatePrice());
        BigDecimal profit = profit(item);
        TextView profitView = holder.getView(R.id.tvHoldProfit);
        profitView.setText((profit.signum() > 0 ? "+" : "") + profit.toPlainString());
        // The sign of the profit picks the color, so a zero profit gets trendColor(0).
        profitView.setTextColor(GoodsListAdapter.trendColor(profit.signum()));
    }
}
