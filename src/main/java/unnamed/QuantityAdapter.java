/*
 * Lists quantities as "<n>份", shows -1 as 展开, and highlights the row whose value equals
 * selectedQuantity. Selection is by value, not by position. setData and setItems replace the list,
 * and the setters for selection and direction redraw every row.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartetro.buy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The quantities of the buy and reservation dialogs; -1 is the "展开" entry. The selected quantity
 * is filled in the colour of the direction (red for 1, green for 2).
 */
public class QuantityAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Starts at 1, so a quantity of 1 is highlighted until another is chosen.
     */
    public int selectedQuantity = 1;
    public int direction;

    public QuantityAdapter(int direction) {
        super(R.layout.item_quantity, new ArrayList<>());
        this.direction = direction;
    }

    public void setData(List<Integer> items) {
        // setList replaces the current data with the given list.
        setList(items);
    }

    public void setItems(List<Integer> items) {
        setData(items);
    }

    public List<Integer> getItems() {
        return getData();
    }

    public void setSelected(int quantity) {
        this.selectedQuantity = quantity;
        notifyDataSetChanged();
    }

    public void setSelectedQuantity(int quantity) {
        setSelected(quantity);
    }

    public void select(int direction) {
        this.direction = direction;
        notifyDataSetChanged();
    }

    public void setDirection(int direction) {
        select(direction);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        TextView view = holder.getView(R.id.tvQuantity);
        // Entries must be non-null, because comparing with -1 unboxes the Integer.
        view.setText(item == -1 ? "展开" : item + "份");
        // Matches by value: selecting -1 highlights 展开, and equal quantities would all be
        // highlighted.
        boolean selected = item == selectedQuantity;
        // Red for direction 1; any other value gives green.
        int color = direction == 1 ? Color.parseColor("#FFFF424A") : Color.parseColor("#FF0BB483");
        view.setBackgroundColor(selected ? color : Color.parseColor("#FFF5F5F5"));
        view.setTextColor(selected ? Color.WHITE : Color.parseColor("#FF333333"));
    }
}
