/*
 * Abstract data-binding holder for a record row. The constructor keeps the four views it is
 * handed, a subclass implements setViewModel, and getViewModel returns the stored ItemViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for item_record (one recharge-record row): the views WithdrawalItemBinding hands in
 * and the row's view model.
 */
public abstract class BindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout llContent;
    public final TextView spannableTextView;
    public final View viweMe;

    /**
     * Null until a subclass stores a model in setViewModel.
     */
    protected ItemViewModel viewModel;

    /**
     * Views are assigned by position; viweMe is typed only as View, so any view fits there.
     */
    protected BindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                          LinearLayout llContent, TextView spannableTextView, View viweMe) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.llContent = llContent;
        this.spannableTextView = spannableTextView;
        this.viweMe = viweMe;
    }

    public abstract void setViewModel(ItemViewModel viewModel);

    public ItemViewModel getViewModel() {
        return viewModel;
    }
}
