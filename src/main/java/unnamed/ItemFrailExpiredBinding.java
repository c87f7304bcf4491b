/*
 * Finds the five TextViews of a coupon row by user-module id when the binding is built, so that
 * code can fill them through the public fields.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;

/** Binding of item_frail_expired: one coupon row. */
public class ItemFrailExpiredBinding extends ViewModelBinding {
    public final TextView tvMoneyYz;
    public final TextView tvDesc;
    public final TextView tvShop;
    public final TextView tvSourceDesc;
    public final TextView tvExpireTimeStr;

    public ItemFrailExpiredBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvMoneyYz = find(R.id.tv_money_yz);
        tvDesc = find(R.id.tv_desc);
        tvShop = find(R.id.tv_shop);
        tvSourceDesc = find(R.id.tv_sourceDesc);
        tvExpireTimeStr = find(R.id.tv_expireTimeStr);
    }

    /**
     * Leaves every view as it is; nothing from the view model is written here.
     */
    @Override
    protected void bind(Object viewModel) {

    }
}
