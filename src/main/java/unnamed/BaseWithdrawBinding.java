/*
 * Abstract data-binding holder for the withdraw screen. The constructor receives twenty-five views
 * and keeps each in a public final field. A subclass implements setModel for the WithdrawModel,
 * and getModel hands back the protected mModel field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gartetro.base.widget.StatusBarView;
import com.gartetro.user.ui.viewmodel.WithdrawModel;

/**
 * Binding base for activity_new_withdraw: the views with an id or a binding expression, in the
 * order WithdrawBinding hands them in, and the bound model.
 */
public abstract class BaseWithdrawBinding extends ViewDataBinding {
    public final EditText amountEditText;
    public final EditText verifyCodeEditText;
    public final ImageView backImageView;
    public final ImageView ivReviseCard;
    public final ImageView rightIconImageView;
    public final RelativeLayout llVersionCode;
    public final LinearLayout llView;
    public final TextView confirmTextView;
    /**
     * An androidx Toolbar view, not an included toolbar binding.
     */
    public final Toolbar toolbar;
    public final StatusBarView top;
    public final TextView tvCodeText;
    public final TextView sendCodeTextView;
    public final TextView balanceTextView;
    public final TextView withdrawPageTextView;
    public final TextView toolbarTitleTextView;
    public final ConstraintLayout userConstraintlayout3;
    public final LinearLayout userLinearlayout5;
    public final NestedScrollView userNestedscrollview;
    public final RelativeLayout userRelativelayout6;
    public final TextView userTextview4;
    public final TextView userTextview8;
    /**
     * userView and view are both typed View, so only their order in the constructor tells them
     * apart.
     */
    public final View userView;
    public final View view;
    public final TextView withdrawTo;
    public final TextView amountTextView;

    /**
     * Protected so a subclass can store the model in setModel; it is null until then, and getModel
     * returns that null.
     */
    protected WithdrawModel mModel;

    /**
     * Parameters are taken by position and copied one to one into the fields. Many share a type
     * (ten TextViews, three ImageViews, two EditTexts), so a misordered call still compiles and
     * binds the wrong view, for example if sendCodeTextView and balanceTextView were swapped.
     */
    protected BaseWithdrawBinding(Object bindingComponent, View root, int localFieldCount,
                                  EditText amountEditText, EditText verifyCodeEditText, ImageView backImageView,
                                  ImageView ivReviseCard, ImageView rightIconImageView, RelativeLayout llVersionCode,
                                  LinearLayout llView, TextView confirmTextView, Toolbar toolbar, StatusBarView top,
                                  TextView tvCodeText, TextView sendCodeTextView, TextView balanceTextView,
                                  TextView withdrawPageTextView, TextView toolbarTitleTextView,
                                  ConstraintLayout userConstraintlayout3, LinearLayout userLinearlayout5,
                                  NestedScrollView userNestedscrollview, RelativeLayout userRelativelayout6,
                                  TextView userTextview4, TextView userTextview8, View userView, View view,
                                  TextView withdrawTo, TextView amountTextView) {
        super(bindingComponent, root, localFieldCount);
        this.amountEditText = amountEditText;
        this.verifyCodeEditText = verifyCodeEditText;
        this.backImageView = backImageView;
        this.ivReviseCard = ivReviseCard;
        this.rightIconImageView = rightIconImageView;
        this.llVersionCode = llVersionCode;
        this.llView = llView;
        this.confirmTextView = confirmTextView;
        this.toolbar = toolbar;
        this.top = top;
        this.tvCodeText = tvCodeText;
        this.sendCodeTextView = sendCodeTextView;
        this.balanceTextView = balanceTextView;
        this.withdrawPageTextView = withdrawPageTextView;
        this.toolbarTitleTextView = toolbarTitleTextView;
        this.userConstraintlayout3 = userConstraintlayout3;
        this.userLinearlayout5 = userLinearlayout5;
        this.userNestedscrollview = userNestedscrollview;
        this.userRelativelayout6 = userRelativelayout6;
        this.userTextview4 = userTextview4;
        this.userTextview8 = userTextview8;
        this.userView = userView;
        this.view = view;
        this.withdrawTo = withdrawTo;
        this.amountTextView = amountTextView;
    }

    /**
     * Abstract: each subclass decides how the model is stored and bound; getModel only sees it if
     * the subclass writes it to mModel.
     */
    public abstract void setModel(WithdrawModel model);

    /**
     * Returns mModel as it stands, with no fallback, so callers get null before a model is set.
     */
    public WithdrawModel getModel() {
        return mModel;
    }
}
