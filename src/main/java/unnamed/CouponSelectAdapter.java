/*
 * Shows usable coupons with a single-choice check mark. The choice is kept as an adapter position
 * in selectedPosition, with -1 meaning none. It is saved to SharedPreferences under
 * "selected_position_order" on each change and read back in the constructor. Tapping the selected
 * row clears the choice, and tapping another row moves it there.
 */
package unnamed;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartetro.order.R;
import com.gartetro.order.entity.QueryUsableEntity;

import java.util.List;

public class CouponSelectAdapter extends BaseQuickAdapter<QueryUsableEntity.CouponsBean,BaseViewHolder> {
    /**
     * Holds a row index, not a coupon identity, so a saved value points at whatever coupon sits at
     * that index when the list is rebuilt.
     */
    public int selectedPosition = -1;
    public SharedPreferences preferences;
    public CouponSelectAdapter(@LayoutRes int layoutResId, @Nullable List<QueryUsableEntity.CouponsBean> data, SharedPreferences sp) {
        super(layoutResId, data);
        this.preferences = sp;
        // Restores the saved choice, or -1 when nothing was stored.
        this.selectedPosition = preferences.getInt("selected_position_order", -1);
    }

    @Override
    public void convert(BaseViewHolder holder, QueryUsableEntity.CouponsBean item) {
        TextView faceValueView = holder.getView(R.id.tv_faceValue);
        TextView nameView = holder.getView(R.id.tv_couponName);
        TextView periodView = holder.getView(R.id.tv_limited_period);
        ImageView selectedIconView = holder.getView(R.id.iv_selected_go);
        // Concatenating with an empty string turns the face value into text for setText.
        faceValueView.setText(""+item.getFaceValue());
        nameView.setText(item.getCouponName());
        periodView.setText("有效期至："+item.getExpireTime());
        // The row compared against the selection is the holder's position at bind time.
        if (selectedPosition == holder.getPosition()) {
            selectedIconView.setBackground(AppContext.context.getResources().getDrawable(com.gartetro.base.R.mipmap.check_sel));
        } else {
            selectedIconView.setBackground(AppContext.context.getResources().getDrawable(com.gartetro.base.R.mipmap.check_nor));
        }
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果点击当前已选择的项，则取消选择
                if (selectedPosition == holder.getPosition()) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = holder.getPosition();
                }
                // A full refresh also redraws the previously checked row so its icon returns to
                // the unchecked image.
                notifyDataSetChanged();
                // apply writes in the background without blocking the click.
                preferences.edit().putInt("selected_position_order", selectedPosition).apply();
                new StringBuilder().append("onClick: ").append(selectedPosition);
            }
        });
    }

    /**
     * 选中那一项
     * @param position
     */
    public void setSelectedPosition(int position) {
        // The value is not range-checked, so -1 clears the choice and an index past the end checks
        // no row.
        selectedPosition = position;
        notifyDataSetChanged();
        preferences.edit().putInt("selected_position_order", selectedPosition).apply();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
