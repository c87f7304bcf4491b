/*
 * Shows one contract's specs and an optional divider. setVariable takes a ProductItemViewModel
 * under BR.item, notifies that property and marks the binding dirty. bindViews reads the entity
 * through watch slot 0 and writes eight specs, adding unit suffixes to the three money values. It
 * then sets the divider from showLine.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gartetro.buy.R;
import com.gartetro.buy.entity.ProductDetailsItem;

/**
 * Binding of item_product_details: one contract's specs from item.entity; the divider shows when
 * item.showLine is "1".
 */
public class ItemProductDetailsBinding extends HomeDataBinding {
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvFee;
    public final TextView tvLateFee;
    public final TextView tvPlRatio;
    public final TextView tvPoints;
    public final TextView tvOrderMaxNum;
    public final TextView tvDelivery;
    public final View line;
    public ProductItemViewModel mItem;

    public ItemProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        tvName = find(root, R.id.tvName);
        tvPrice = find(root, R.id.tvPrice);
        tvFee = find(root, R.id.tvFee);
        tvLateFee = find(root, R.id.tvLateFee);
        tvPlRatio = find(root, R.id.tvPlRatio);
        tvPoints = find(root, R.id.tvPoints);
        tvOrderMaxNum = find(root, R.id.tvOrderMaxNum);
        tvDelivery = find(root, R.id.tvDelivery);
        line = find(root, R.id.line);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // A value of another type throws on this cast.
            mItem = (ProductItemViewModel) variable;
            notifyPropertyChanged(BR.item);
            markDirty();
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
        ProductItemViewModel item = mItem;
        if (item == null) {
            return;
        }
        ProductDetailsItem entity = watch(0, item.entity);
        // A null entity leaves the eight text views as last bound, while the divider below is
        // still updated.
        if (entity != null) {
            text(tvName, entity.getName());
            // The amount is joined with the unit by string concatenation, so 12.5 shows as
            // "12.5元"; a null value from the getter would show as "null元".
            text(tvPrice, entity.getPrice() + "元");
            text(tvFee, entity.getFee() + "元");
            // The late fee is per day: 3 shows as "3元/天".
            text(tvLateFee, entity.getLateFee() + "元/天");
            text(tvPlRatio, entity.getPlRatio());
            text(tvPoints, entity.getPoints());
            text(tvOrderMaxNum, entity.getOrderMaxNum());
            text(tvDelivery, entity.getDeliveryProductName());
        }
        // TextUtils.equals accepts null, so only exactly "1" shows the line; null, "0" or any
        // other text hides it with GONE.
        line.setVisibility(TextUtils.equals("1", item.showLine) ? View.VISIBLE : View.GONE);
    }
}
