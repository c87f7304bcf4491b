/*
 * A data binding for the order screen that exposes fourteen views and binds no expressions.
 * Besides the balance text, charge button, hold profit text, promo image and pager, there are
 * three tabs (hold, history, reservation), each made of a container view, an icon and a label. The
 * static table gives each id a slot from 1 to 14, mapBindings fills the views array and the second
 * constructor casts each slot into its field. All hooks report no variables, no observed fields
 * and nothing to bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.gartetro.order.widget.NoScrollViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_order: the views the screen uses, found by id (no expressions).
 */
public class FragmentOrderBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number here must match the index cast in the constructor; pointing a slot at a
        // view of another type fails that cast while the binding is built.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gartetro.order.R.id.balanceText, 1);
        sViewsWithIds.put(com.gartetro.order.R.id.chargeButton, 2);
        sViewsWithIds.put(com.gartetro.order.R.id.historyTab, 3);
        sViewsWithIds.put(com.gartetro.order.R.id.historyTabIcon, 4);
        sViewsWithIds.put(com.gartetro.order.R.id.historyTabText, 5);
        sViewsWithIds.put(com.gartetro.order.R.id.holdProfitText, 6);
        sViewsWithIds.put(com.gartetro.order.R.id.holdTab, 7);
        sViewsWithIds.put(com.gartetro.order.R.id.holdTabIcon, 8);
        sViewsWithIds.put(com.gartetro.order.R.id.holdTabText, 9);
        sViewsWithIds.put(com.gartetro.order.R.id.promoImage, 10);
        sViewsWithIds.put(com.gartetro.order.R.id.reservationTab, 11);
        sViewsWithIds.put(com.gartetro.order.R.id.reservationTabIcon, 12);
        sViewsWithIds.put(com.gartetro.order.R.id.reservationTabText, 13);
        sViewsWithIds.put(com.gartetro.order.R.id.viewPager, 14);
    }

    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView chargeButton;
    /**
     * The tab container is typed View, so any layout class can hold the tab's icon and label.
     */
    @NonNull
    public final View historyTab;
    @NonNull
    public final ImageView historyTabIcon;
    @NonNull
    public final TextView historyTabText;
    @NonNull
    public final TextView holdProfitText;
    @NonNull
    public final View holdTab;
    @NonNull
    public final ImageView holdTabIcon;
    @NonNull
    public final TextView holdTabText;
    @NonNull
    public final ImageView promoImage;
    @NonNull
    public final View reservationTab;
    @NonNull
    public final ImageView reservationTabIcon;
    @NonNull
    public final TextView reservationTabText;
    /**
     * Cast to NoScrollViewPager, so the view with this id must be of that type.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    public FragmentOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 plus the 14 mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    public FragmentOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed.
        super(bindingComponent, root, 0);
        this.balanceText = (TextView) bindings[1];
        this.chargeButton = (TextView) bindings[2];
        this.historyTab = (View) bindings[3];
        this.historyTabIcon = (ImageView) bindings[4];
        this.historyTabText = (TextView) bindings[5];
        this.holdProfitText = (TextView) bindings[6];
        this.holdTab = (View) bindings[7];
        this.holdTabIcon = (ImageView) bindings[8];
        this.holdTabText = (TextView) bindings[9];
        this.promoImage = (ImageView) bindings[10];
        this.reservationTab = (View) bindings[11];
        this.reservationTabIcon = (ImageView) bindings[12];
        this.reservationTabText = (TextView) bindings[13];
        this.viewPager = (NoScrollViewPager) bindings[14];
        // Stores this binding on the root view so a binding lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind, which finds nothing to do because executeBindings is empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
