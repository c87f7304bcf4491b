/*
 * Shows each prepay fee as "<price>元/份" and fills the row at selectedIndex with the direction's
 * colour. selectedIndex and direction are plain fields, and each of their setters redraws every
 * row. The Position and Direction methods are aliases of the Index and select methods.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartetro.buy.R;
import com.gartetro.buy.entity.BuyResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The contract sizes of the buy and reservation dialogs; the selected one is filled in the colour
 * of the direction (red for 1, buying up; green for 2, settling down).
 */
public class PrePayFeeAdapter extends BaseQuickAdapter<BuyResponse.PrePayFeesBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first fee is highlighted until another index is set.
     */
    public int selectedIndex = 0;
    public int direction;

    public PrePayFeeAdapter(List<BuyResponse.PrePayFeesBean> data, int direction) {
        // Copies the caller's list, so later changes to it do not reach the adapter; a null list
        // becomes an empty one.
        super(R.layout.item_pre_pay_fee, data == null ? new ArrayList<>() : new ArrayList<>(data));
        this.direction = direction;
    }

    public void select(int direction) {
        this.direction = direction;
        notifyDataSetChanged();
    }

    public void setDirection(int direction) {
        select(direction);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return getSelectedIndex();
    }

    public void setSelectedPosition(int position) {
        setSelectedIndex(position);
    }

    public List<BuyResponse.PrePayFeesBean> getItems() {
        return getData();
    }

    @Override
    protected void convert(BaseViewHolder holder, BuyResponse.PrePayFeesBean item) {
        TextView name = holder.getView(R.id.tvFeeName);
        name.setText(item.getPrice() + "元/份");
        // Selection is matched by the item's position in the adapter's data, not by the holder's
        // position.
        boolean selected = getItemPosition(item) == selectedIndex;
        // Any direction other than 1 gets green, so 2 and unknown values look the same.
        int color = direction == 1 ? Color.parseColor("#FFFF424A") : Color.parseColor("#FF0BB483");
        // Unselected rows get a light grey fill and dark text.
        name.setBackgroundColor(selected ? color : Color.parseColor("#FFF5F5F5"));
        name.setTextColor(selected ? Color.WHITE : Color.parseColor("#FF333333"));
    }
}
