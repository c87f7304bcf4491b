/*
 * Shows one picture from a ProductImageModel under the shared toolbar: the constructor finds the
 * image view and the included toolbar binding, setVariable takes only the viewModel variable and
 * marks the binding dirty, and bindViews loads the model's imageUrl into the view once a model is
 * set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.gartetro.home.ui.viewmodel.ProductImageModel;

import com.gartetro.home.R;

/**
 * Binding of activity_product_image: the toolbar and the one long picture.
 */
public class ActivityProductImageBinding extends HomeDataBinding {
    public final ImageView ivImage;
    public final ViewDataBinding toolbar;
    public ProductImageModel mViewModel;

    public ActivityProductImageBinding(Object bindingComponent, View root) {
        // One watch slot, matching the single watch(0, ...) call in bindViews.
        super(bindingComponent, root, 1);
        ivImage = find(root, R.id.ivImage);
        toolbar = toolbar(root, R.id.include);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            mViewModel = (ProductImageModel) variable;
            markDirty();
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
        if (mViewModel != null) {
            bindToolbar(toolbar, mViewModel);
            image(ivImage, watch(0, mViewModel.imageUrl));
        }
    }
}
