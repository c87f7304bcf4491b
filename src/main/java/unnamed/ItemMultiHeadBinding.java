/*
 * Holds the banner, greeting and recharge button of the home header. setVariable routes BR.item to
 * setItem, which stores the item and marks the binding dirty. bindViews then feeds the banner list
 * to the Banner widget, writes the greeting and button text, and attaches the recharge command to
 * the button.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gartetro.base.widget.banner.Banner;
import com.gartetro.home.ui.entity.BannerEntity;

import com.gartetro.home.R;

/**
 * Binding of item_multi_head: the banner carousel, the greeting and the recharge button of a
 * HomeBannerItem.
 */
public class ItemMultiHeadBinding extends HomeDataBinding {
    public final Banner banner;
    public final TextView tvGreeting;
    public final Button btnRecharge;
    public HomeBannerItem mItem;

    public ItemMultiHeadBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        banner = find(root, R.id.banner);
        tvGreeting = find(root, R.id.tvGreeting);
        btnRecharge = find(root, R.id.btnRecharge);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(HomeBannerItem item) {
        // Compares by identity: handing in the same instance again marks nothing dirty, even if
        // its fields have changed.
        if (mItem != item) {
            mItem = item;
            markDirty();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable other than BR.item returns false so the caller knows it was not taken.
        if (BR.item == variableId) {
            setItem((HomeBannerItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
        HomeBannerItem item = mItem;
        // With no item, the views keep whatever they showed last.
        if (item == null) {
            return;
        }
        BannerEntity.setIndexBannerData(banner, item.banners);
        text(tvGreeting, item.greeting);
        text(btnRecharge, item.buttonText);
        click(btnRecharge, item.rechargeCommand);
    }
}
