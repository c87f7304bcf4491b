/*
 * Data binding for a withdrawal row: it fills three text views from item.bean and a fourth from
 * item.spannable. dirtyFlags records what changed: 0x1 the bean field, 0x2 the spannable field,
 * 0x4 a new view model, and 0x8 a full invalidation. executeBindings takes and clears these bits
 * under the lock, re-registers the two observed fields, and updates only the views whose bits are
 * set.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gartetro.user.R;
import com.gartetro.user.entity.withdrawalListRequest;

public class WithdrawalItemBinding extends BindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no expressions take slots 5 and 6 of the bindings array filled
        // by mapBindings.
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.viwe_me, 6);
    }

    @NonNull
    public final TextView payNameView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView createTimeView;

    public WithdrawalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots, indexes 0 to 6, used by the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public WithdrawalItemBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The 2 matches the two observed fields, local ids 0 and 1, handled in onFieldChange.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0], (LinearLayout) bindings[5]
                , (TextView) bindings[4], (View) bindings[6]);
        // The bound views' tags are cleared once mapBindings has located them.
        this.rootLayout.setTag(null);
        this.payNameView = (TextView) bindings[1];
        this.payNameView.setTag(null);
        this.amountView = (TextView) bindings[2];
        this.amountView.setTag(null);
        this.createTimeView = (TextView) bindings[3];
        this.createTimeView.setTag(null);
        this.spannableTextView.setTag(null);
        setRootTag(root);
        // Sets 0x8 so that the first pass fills every view.
        invalidateAll();
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true during construction.
     */
    public long dirtyFlags = -1;



    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 falls inside both masks 0xd and 0xe, so every view is
            // refreshed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel item) {
        this.viewModel = item;
        synchronized (this) {
            // 0x4 is also in both masks, so a new view model refreshes both the bean texts and the
            // spannable text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is item.bean and id 1 is item.spannable, as registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeBean((ObservableField<withdrawalListRequest.ListBean>) object, fieldId);
            case 1:
                return onChangeSpannable((ObservableField<SpannableString>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(ObservableField<withdrawalListRequest.ListBean> Bean, int fieldId) {
        // Only a change reported with BR._all marks the row dirty. Other field ids return false
        // and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeBean, but sets bit 0x2.
     */
    public final boolean onChangeSpannable(ObservableField<SpannableString> Spannable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        withdrawalListRequest.ListBean bean = null;
        double amount = 0.0;
        java.lang.String beanPayName = null;
        java.lang.String beanCreateTime = null;
        ItemViewModel item = this.viewModel;
        java.lang.String stringValueOfBeanAmount = null;
        ObservableField<SpannableString> spannableObj = null;
        SpannableString spannable = null;
        ObservableField<withdrawalListRequest.ListBean> beanObj = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8: a bean change, a new view model, or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.bean
                    beanObj = item.bean;
                }
                // Observation moves to the current item.bean field, so later changes to it report
                // as local field 0.
                updateRegistration(0, beanObj);


                if (beanObj != null) {
                    // read item.bean.get()
                    bean = beanObj.get();
                }


                if (bean != null) {
                    // read item.bean.get().amount
                    amount = bean.getAmount();
                    // read item.bean.get().payName
                    beanPayName = bean.getPayName();
                    // read item.bean.get().createTime
                    beanCreateTime = bean.getCreateTime();
                }


                // With no bean, amount stays 0.0 and the text is "0.0"; an amount of 12.5 becomes
                // "12.5".
                stringValueOfBeanAmount = java.lang.String.valueOf(amount);
            }
        }
        // 0xe is 0x2, 0x4 and 0x8: a spannable change, a new view model, or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                if (item != null) {
                    // read item.spannable
                    spannableObj = item.spannable;
                }
                updateRegistration(1, spannableObj);


                if (spannableObj != null) {
                    // read item.spannable.get()
                    spannable = spannableObj.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Without a bean, these three views are given null text.
            TextViewBindingAdapter.setText(this.payNameView, beanPayName);
            TextViewBindingAdapter.setText(this.amountView, stringValueOfBeanAmount);
            TextViewBindingAdapter.setText(this.createTimeView, beanCreateTime);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.spannableTextView, spannable);
        }
    }

}
