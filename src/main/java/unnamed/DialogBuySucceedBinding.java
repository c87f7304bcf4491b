/*
 * Gives the buy success dialog typed handles on its title, name, amount, tip, profit, price,
 * revenue and confirm views. Each is found under the root in the constructor, after which the root
 * is tagged and invalidateAll runs; the screen fills every text itself.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.gartetro.buy.R;

/**
 * Binding of dialog_buy_succeed.
 */
public class DialogBuySucceedBinding extends HomeDataBinding {
    public final TextView tvTitle;
    public final TextView tvName;
    public final TextView tvAmount;
    public final TextView tvTip;
    public final TextView tvProfitPerPoint;
    public final TextView tvPriceDesc;
    public final TextView tvRevenue;
    public final TextView tvConfirm;

    public DialogBuySucceedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvTitle = find(root, R.id.tvTitle);
        tvName = find(root, R.id.tvName);
        tvAmount = find(root, R.id.tvAmount);
        tvTip = find(root, R.id.tvTip);
        tvProfitPerPoint = find(root, R.id.tvProfitPerPoint);
        tvPriceDesc = find(root, R.id.tvPriceDesc);
        tvRevenue = find(root, R.id.tvRevenue);
        tvConfirm = find(root, R.id.tvConfirm);
        // Runs only after all eight fields are set, so no later step meets a half-built binding.
        setRootTag(root);
        invalidateAll();
    }
}
