/*
 * Shows one retail mall product card and the "no more" footer. setVariable takes a
 * RetailMallItemModel under BR.viewModel and marks the binding dirty. bindViews reads the model's
 * products through watch slot 0 and the footer visibility through slot 1. It fills the picture,
 * name, price and type, then attaches the model's click command to the card layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetro.home.ui.entity.CommodictyEntity;

import com.gartetro.home.R;

/**
 * Binding of item_retail_mall_shop: one product card (tap for details) and the "no more" footer.
 */
public class ItemRetailMallShopBinding extends HomeDataBinding {
    public final LinearLayout itemLayout;
    public final ImageView ivProduct;
    public final TextView tvProductName;
    public final TextView tvProductPrice;
    public final TextView tvProductType;
    public final TextView tvNoMore;
    public RetailMallItemModel mViewModel;

    public ItemRetailMallShopBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 2);
        itemLayout = find(root, R.id.itemLayout);
        ivProduct = find(root, R.id.ivProduct);
        tvProductName = find(root, R.id.tvProductName);
        tvProductPrice = find(root, R.id.tvProductPrice);
        tvProductType = find(root, R.id.tvProductType);
        tvNoMore = find(root, R.id.tvNoMore);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A value of another type throws on this cast.
            mViewModel = (RetailMallItemModel) variable;
            markDirty();
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
        RetailMallItemModel vm = mViewModel;
        if (vm == null) {
            // A null model returns early, so the views keep what they showed last.
            return;
        }
        CommodictyEntity.ProductsBean p = watch(0, vm.products);
        // The footer visibility is set before the product check, so it updates even for a row with
        // no product.
        visible(tvNoMore, watch(1, vm.visibility));
        if (p != null) {
            image(ivProduct, p.getProductPic());
            text(tvProductName, p.getProductName());
            // The currency sign is prefixed by concatenation: a price of 99 shows as "¥99".
            text(tvProductPrice, "¥" + p.getProductPrice());
            text(tvProductType, p.getProductTypeName());
        }
        // The click command is attached even when products is null, so the card stays tappable.
        click(itemLayout, vm.clickCommand);
    }
}
