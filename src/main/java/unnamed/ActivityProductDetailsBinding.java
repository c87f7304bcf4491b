/*
 * Binds the product details screen to a ProductDetailsModel: the constructor finds the picture,
 * text, stepper and button views plus the included toolbar binding, setVariable stores the model
 * and marks the binding dirty, and bindViews pushes the watched model fields into the views and
 * wires the buy button. Nothing is bound until a view model has been set.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gartetro.home.ui.viewmodel.ProductDetailsModel;

import com.gartetro.home.R;

/**
 * Binding of activity_product_details: picture, name, price, type, the quantity stepper, the detail
 * picture and the buy button.
 */
public class ActivityProductDetailsBinding extends HomeDataBinding {
    public final ImageView ivProduct;
    public final TextView tvProductName;
    public final TextView tvProductPrice;
    public final TextView tvProductType;
    public final Button decreaseButton;
    public final TextView tvCounts;
    public final Button increaseButton;
    public final ImageView ivDetail;
    public final Button submitButton;
    public final ViewDataBinding toolbar;
    public ProductDetailsModel mViewModel;

    public ActivityProductDetailsBinding(Object bindingComponent, View root) {
        // The 6 equals the number of watch slots bindViews uses, 0 to 5, one per observed model
        // field; a new watched field needs its own slot number and a count raised to match.
        super(bindingComponent, root, 6);
        ivProduct = find(root, R.id.ivProduct);
        tvProductName = find(root, R.id.tvProductName);
        tvProductPrice = find(root, R.id.tvProductPrice);
        tvProductType = find(root, R.id.tvProductType);
        decreaseButton = find(root, R.id.decreaseButton);
        tvCounts = find(root, R.id.tvCounts);
        increaseButton = find(root, R.id.increaseButton);
        ivDetail = find(root, R.id.ivDetail);
        submitButton = find(root, R.id.submitButton);
        toolbar = toolbar(root, R.id.include);
        // The root's plain tag is cleared before setRootTag records this binding on it, and
        // invalidateAll runs last so the first pass sees every view field assigned.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            mViewModel = (ProductDetailsModel) variable;
            markDirty();
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
        // Read once into a local so the whole pass works on one model; with no model set the pass
        // returns before touching any view.
        ProductDetailsModel vm = mViewModel;
        if (vm == null) {
            return;
        }
        bindToolbar(toolbar, vm);
        // Two slots feed image views: slot 0 carries imgUrls for the product picture and slot 5
        // carries productSpec for the detail picture.
        image(ivProduct, watch(0, vm.imgUrls));
        text(tvProductName, watch(1, vm.productName));
        text(tvProductPrice, watch(2, vm.productPrice));
        text(tvProductType, watch(3, vm.productType));
        text(tvCounts, watch(4, vm.counts));
        image(ivDetail, watch(5, vm.productSpec));
        click(submitButton, vm.refreshCommand);
    }
}
