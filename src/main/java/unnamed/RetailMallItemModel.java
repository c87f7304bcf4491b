/*
 * Row model for a retail mall product list: it holds one product and a title in observable fields,
 * tracks whether the row is shown, and on click opens the product details route with the product's
 * fields as extras.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.home.ui.entity.CommodictyEntity;
import com.gartetro.home.ui.viewmodel.RetailMallZiModel;

public class RetailMallItemModel extends BaseItemModel {
    public ObservableField<CommodictyEntity.ProductsBean> products=new ObservableField<>();
    public ObservableField<String> title=new ObservableField<>("");
    /**
     * Starts hidden; setVisible switches it between View.VISIBLE and View.GONE.
     */
    public ObservableField<Integer> visibility = new ObservableField<>(View.GONE);
    public Boolean visible = false;
    public RetailMallZiModel viewModel;
    /**
     * Reads products.get() when clicked, so a product must be set by then; the id goes as an int,
     * every other field as a String.
     */
    public BindingCommand clickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/home/HomeProductDetails")
                    .withString("productName",RetailMallItemModel.this.products.get().getProductName())
                    .withString("productPrice",RetailMallItemModel.this.products.get().getProductPrice())
                    .withString("productPic",RetailMallItemModel.this.products.get().getProductPic())
                    .withString("productDetailPic",RetailMallItemModel.this.products.get().getProductDetailPic())
                    .withString("productType",RetailMallItemModel.this.products.get().getProductType())
                    .withInt("productId",RetailMallItemModel.this.products.get().getId())
                    .withString("unsoldAmount",RetailMallItemModel.this.products.get().getUnsoldAmount())
                    .navigation();
        }
    });



    public RetailMallItemModel(@NonNull RetailMallZiModel viewModel,CommodictyEntity.ProductsBean item,String title ) {
        super(viewModel);


        this.products.set(item);
        this.title.set(title);
        this.viewModel = viewModel;
    }


    public void setVisible(Boolean visible) {
        // The field starts non-null, so this branch only matters if it was set to null from
        // outside, since it is public.
        if (visibility == null) {
            this.visibility = new ObservableField<>(View.GONE);
        }
        // visible is unboxed here, so passing null throws before any state changes.
        if (visible) {
            this.visibility.set(View.VISIBLE);
        } else {
            this.visibility.set(View.GONE);
        }
        this.visible = visible;
    }

    public Boolean getVisible() {
        return visible;
    }


}
