/*
 * Binds one list row per HoldOrdersBean. Each row shows the product name, the latest price, and
 * the change from the close price as an amount and a percentage. A nested RecyclerView lists that
 * product's orders through a fresh HoldOrderAdapter. The shared expandStates map goes to every
 * nested adapter. Tapping the row header sends tracking events 41 and 153, with the product type
 * in a Bundle for the second.
 */
package unnamed;

import androidx.annotation.LayoutRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.base.R;
import com.gartetro.order.entity.HoldOrdersBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class HoldOrdersAdapter extends BaseQuickAdapter<HoldOrdersBean,BaseViewHolder> {
    /**
     * Refers only to the nested adapter built for the most recently bound row, because each
     * convert call replaces it.
     */
    public HoldOrderAdapter ordersAdapter;
    /**
     * The same map instance is passed to every nested HoldOrderAdapter, so all rows read and write
     * one shared String-to-Boolean map.
     */
    public Map<String,Boolean> expandStates;

    public HoldOrdersAdapter(@LayoutRes int layoutResId, List<HoldOrdersBean> data,Map<String,Boolean> expandStates) {
        super(layoutResId, data);
        this.expandStates =  expandStates;
    }


    public final void setProfitText(BigDecimal price, BigDecimal openPrice, TextView tvProfit, TextView tvProfitPercent, TextView tvPrice,String name) {
        tvPrice.setText(CommonUtils.formatPrice(name,price.toString()));
        // A null price fails at the toString call above; an openPrice of zero makes the divide
        // below throw ArithmeticException.
        BigDecimal profit = price.subtract(openPrice);
        // Rounds the ratio to 4 decimals before multiplying by 100, so the percentage keeps two
        // decimals. For example, 105 against 100 gives 0.0500, then 5.00, shown as "5.00%".
        BigDecimal profitPercent = profit.divide(openPrice,4,BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100)).setScale(2,BigDecimal.ROUND_HALF_UP);
        // A gain is shown red with "+", no change gray with "+", and a loss green. A negative
        // BigDecimal already prints its own minus sign, so no prefix is added for a loss.
        if (profit.signum() == 1) {
            //盈利
            tvProfit.setTextColor(AppContext.context.getResources().getColor(R.color.textColorRed));
            tvProfit.setText("+" + profit + " | ");
        } else if (profit.signum() == 0){
            tvProfit.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGray));
            tvProfit.setText("+" + profit + " | ");
        } else if (profit.signum() == -1){
            //亏损
            tvProfit.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGreen));
            tvProfit.setText(profit + " | ");
        }

        // The percentage is colored by its own sign, which can differ from the amount. For
        // example, a 0.001 gain on 100 rounds to 0.00% and shows gray while the amount shows red.
        if (profitPercent.signum() == 1){
            //盈利
            tvProfitPercent.setTextColor(AppContext.context.getResources().getColor(R.color.textColorRed));

        } else if (profitPercent.signum() == 0){
            tvProfitPercent.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGray));
        } else if (profitPercent.signum() == -1){
            //亏损
            tvProfitPercent.setTextColor(AppContext.context.getResources().getColor(R.color.textColorGreen));
        }

        tvProfitPercent.setText(profitPercent  + "%");
    }

    @Override
    public void convert(BaseViewHolder helper, final HoldOrdersBean item) {
        // A new listener is attached on every bind, capturing the current item, so a reused row
        // reports the product it now shows.
        helper.getView(com.gartetro.order.R.id.llHead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track(41);
                Bundle bundle = new Bundle();
                bundle.putString("code", item.getProductType());
                EventTracker.trackWithBundle(153, bundle);
            }
        });
        helper.setText(com.gartetro.order.R.id.tvName,item.getProductTypeName());

        RecyclerView rv = helper.getView(com.gartetro.order.R.id.rv);
        TextView tvProfit = helper.getView(com.gartetro.order.R.id.tvAmount);
        TextView tvProfitPercent = helper.getView(com.gartetro.order.R.id.tvAmountPercent);
        TextView tvPrice = helper.getView(com.gartetro.order.R.id.tvPrice);
        CommonUtils.applyStyle(tvPrice);
        CommonUtils.applyStyle(tvProfit);
        CommonUtils.applyStyle(tvProfitPercent);

        // The layout manager and nested adapter are rebuilt on every bind rather than reused from
        // the recycled row.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setHasFixedSize(true);
        ordersAdapter = new HoldOrderAdapter(item.getOrders(),item.getLastPrice(),item.getProductType(),item.getProductTypeName(),expandStates);
        rv.setAdapter(ordersAdapter);
        // The change is measured against getClosePrice, passed in as openPrice. getProductType,
        // not the display name, is passed as name for price formatting.
        setProfitText(item.getLastPrice(),item.getClosePrice(),tvProfit,tvProfitPercent,tvPrice,item.getProductType());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

}
