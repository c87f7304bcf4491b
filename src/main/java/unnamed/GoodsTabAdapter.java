/*
 * Binds a list of tab names into rows and gives the row at selectedPosition the selected style,
 * while every other row gets the unselected style; selection starts at the first row.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.gartetro.buy.R;

import java.util.List;

public class GoodsTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int selectedPosition = 0;
    public GoodsTabAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // An empty or null name leaves the view's current text as it is, which in a recycled row
        // can be a previous tab's name.
        if (!TextUtils.isEmpty(item))
            helper.setText(R.id.tv_goods_tab_name, item);
        TextView tvItem=(TextView)helper.getView(R.id.tv_goods_tab_name);

        // Compared with the holder's current position, so a row's style follows selectedPosition
        // rather than the item's content.
        if(selectedPosition==helper.getPosition()){
            tvItem.setTextColor(Color.parseColor("#FFA4A4A4"));
            tvItem.setBackground(AppContext.context.getResources().getDrawable(R.drawable.bg_time_radius_white));
        }else{
            tvItem.setTextColor(Color.parseColor("#FF959AA0"));
            tvItem.setBackground(AppContext.context.getResources().getDrawable(R.drawable.bg_time_radius_transparency));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.getView(R.id.ll_product_tab_container);

    }

    /**
     * Rebinds every row so that the old and the new selected rows both repaint;
     * setSelectedPosition below changes the value without any refresh.
     */
    public void setSelectedPositionAndNotify(int position){
        this.selectedPosition=position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
