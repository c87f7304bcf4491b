/*
 * Shows one order of the order square. setVariable takes an OrderGoodsItemModel under BR.viewModel
 * and marks the binding dirty. bindViews reads the model's entity through watch slot 0 and copies
 * its head image, nick name, product type, direction, price, profit rate and close time into the
 * views. The direction text is also coloured with the entity's colour.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartetro.home.ui.entity.OrderGoodsEntity;

import com.gartetro.home.R;

/**
 * Binding of item_order_goods: one order of the order square screen (OrderGoodsItemModel).
 */
public class ItemOrderGoodsBinding extends HomeDataBinding {
    public final ImageView imageHead;
    public final TextView labelNickName;
    public final TextView labelProductType;
    public final TextView tvDirection;
    public final TextView tvPrice;
    public final TextView tvProfitRate;
    public final TextView labelCloseTime;
    public OrderGoodsItemModel mViewModel;

    public ItemOrderGoodsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
        imageHead = find(root, R.id.imageHead);
        labelNickName = find(root, R.id.labelNickName);
        labelProductType = find(root, R.id.labelProductType);
        tvDirection = find(root, R.id.tvDirection);
        tvPrice = find(root, R.id.tvPrice);
        tvProfitRate = find(root, R.id.tvProfitRate);
        labelCloseTime = find(root, R.id.labelCloseTime);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // Marks dirty on every call, even when the same model is handed in again; a value of
            // another type throws on the cast.
            mViewModel = (OrderGoodsItemModel) variable;
            markDirty();
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
        OrderGoodsEntity e = mViewModel == null ? null : watch(0, mViewModel.entity);
        // A null model or entity returns early, so the views keep what they showed last.
        if (e == null) {
            return;
        }
        image(imageHead, e.getHeadImage());
        text(labelNickName, e.getNickName());
        text(labelProductType, e.getProductTypeName());
        text(tvDirection, e.getDirectionStr());
        // safeUnbox turns a null colour into 0, a fully transparent colour int, so the direction
        // text disappears rather than throwing.
        tvDirection.setTextColor(safeUnbox(e.getDirectionColor()));
        text(tvPrice, e.getPrice());
        text(tvProfitRate, e.getProfitRate());
        text(labelCloseTime, e.getCloseTime());
    }
}
