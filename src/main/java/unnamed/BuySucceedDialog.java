/*
 * Shows a confirmation that an order was placed. The static factory packs six preformatted strings
 * into the fragment's arguments under fixed keys. Once the layout is inflated, setupViews reads
 * them back under the same keys into the bound text views.
 */
package unnamed;

import android.os.Bundle;

/**
 * Tells that an order was placed: the product, what it cost, the gain per point and the price of
 * the units.
 */
public class BuySucceedDialog extends InfoDialog<DialogBuySucceedBinding> {

    /**
     * Arguments are used because a fragment the system recreates keeps its Bundle but not
     * constructor fields. The keys here must match those read in setupViews.
     */
    public static BuySucceedDialog create(String name, String amount, String tip, String profitPerPoint,
            String priceDesc, String revenue) {
        BuySucceedDialog dialog = new BuySucceedDialog();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("amount", amount);
        args.putString("tip", tip);
        args.putString("profitPerPoint", profitPerPoint);
        args.putString("priceDesc", priceDesc);
        args.putString("revenue", revenue);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return com.gartetro.buy.R.layout.dialog_buy_succeed;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Bundle args = getArguments();
        binding.tvName.setText(args.getString("name"));
        // The yuan sign is appended only to the amount and the per-point profit, so callers pass
        // bare numbers for those two.
        binding.tvAmount.setText(args.getString("amount") + "元");
        binding.tvTip.setText(args.getString("tip"));
        binding.tvProfitPerPoint.setText(args.getString("profitPerPoint") + "元");
        binding.tvPriceDesc.setText(args.getString("priceDesc"));
        binding.tvRevenue.setText(args.getString("revenue"));
    }
}
