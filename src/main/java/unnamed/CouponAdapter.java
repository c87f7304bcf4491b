/*
 * Shows coupons in a list and tracks one selected row by its adapter position, where -1 means no
 * row is selected. Tapping a row toggles the selection, redraws every row and saves the position
 * under "selected_position" in the given SharedPreferences. The constructor restores the selection
 * from there, and setSelectedPosition changes it from outside in the same way.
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

import com.gartetro.home.R;
import com.gartetro.home.ui.entity.QueryUsableEntity;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<QueryUsableEntity.CouponsBean, BaseViewHolder> {
    /**
     * The constructor overwrites this value with the stored one.
     */
    public int selectedPosition = -1; // 保存选中的位置，初始化时设置为未选中
    public SharedPreferences preferences;

    public CouponAdapter(@LayoutRes int layoutResId, @Nullable List<QueryUsableEntity.CouponsBean> data, SharedPreferences preferences) {
        super(layoutResId, data);
        this.preferences = preferences;
        // 从SharedPreferences中读取选中的位置
        selectedPosition = preferences.getInt("selected_position", -1);
    }

    @Override
    public void convert(BaseViewHolder holder, QueryUsableEntity.CouponsBean item) {
        TextView tvFaceValue = holder.getView(R.id.tv_faceValue);
        TextView tvCouponName = holder.getView(R.id.tv_couponName);
        TextView tvLimitedPeriod = holder.getView(R.id.tv_limited_period);
        ImageView ivSelectedGo = holder.getView(R.id.iv_selected_go);

        // Concatenating with an empty string makes this a text value whatever type the face value
        // has, so setText shows it as text.
        tvFaceValue.setText(item.getFaceValue() + "");
        tvCouponName.setText(item.getCouponName());
        tvLimitedPeriod.setText("有效期至：" + item.getExpireTime());

        // Each bind sets the icon for both outcomes, so a recycled view never keeps a stale check
        // mark.
        if (selectedPosition == holder.getPosition()) {
            ivSelectedGo.setBackground(AppContext.instance.getResources().getDrawable(com.gartetro.base.R.mipmap.check_sel));
        } else {
            ivSelectedGo.setBackground(AppContext.instance.getResources().getDrawable(com.gartetro.base.R.mipmap.check_nor));
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 将当前选中的位置设置为点击的位置
                if (selectedPosition == holder.getPosition()) {
                    // 如果当前选中的位置与点击的位置相同，取消选中
                    selectedPosition = -1;
                } else {
                    // 否则，设置为当前点击的位置
                    selectedPosition = holder.getPosition();
                }

                // 刷新 RecyclerView 以重新绘制选中状态
                notifyDataSetChanged();

                // 将选中的位置保存到SharedPreferences中
                preferences.edit().putInt("selected_position", selectedPosition).apply();
                new StringBuilder().append("onClick: ").append(selectedPosition);
            }
        });
    }

    /**
     * The position is not range-checked; a value that matches no row simply shows nothing
     * selected. The value is saved just as a tap saves it.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();

        // 保存选中的位置到SharedPreferences
        preferences.edit().putInt("selected_position", position).apply();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
