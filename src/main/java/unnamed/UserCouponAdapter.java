/*
 * Fills coupon rows in a BaseQuickAdapter list. For each QueryNewCouponsRequest, convert looks up
 * five TextViews in the row layout given to the constructor and sets their text from the item's
 * fields, each passed through StringUtils.valueOf.
 */
package unnamed;

import androidx.annotation.LayoutRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import android.annotation.SuppressLint;
import android.widget.TextView;

import com.gartetro.user.R;
import com.gartetro.user.entity.QueryNewCouponsRequest;

public class UserCouponAdapter extends BaseQuickAdapter<QueryNewCouponsRequest, BaseViewHolder> {

    /**
     * The layout must contain views with the five ids that convert reads.
     */
    public UserCouponAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, QueryNewCouponsRequest bean) {
        TextView tvMoneyYz=(TextView) helper.getView(R.id.tv_money_yz);
        TextView tvDesc=(TextView) helper.getView(R.id.tv_desc);
        TextView tvShop=(TextView) helper.getView(R.id.tv_shop);
        TextView tvSourceDesc=(TextView) helper.getView(R.id.tv_sourceDesc);
        TextView tvExpireTimeStr=(TextView) helper.getView(R.id.tv_expireTimeStr);
        tvMoneyYz.setText(StringUtils.valueOf(bean.getFaceValue()));
        tvDesc.setText(StringUtils.valueOf(bean.getDesc()));
        tvShop.setText(StringUtils.valueOf(bean.getCouponName()));
        // Wraps the source text in corner brackets after a prefix label.
        tvSourceDesc.setText("来源:「"+StringUtils.valueOf(bean.getSourceDesc())+"」");
        tvExpireTimeStr.setText("有效期至"+StringUtils.valueOf(bean.getExpireTimeStr()));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only delegates to the base adapter; the annotation silences the lint warning about using
        // the position parameter.
        super.onBindViewHolder(holder, position);
    }
}
