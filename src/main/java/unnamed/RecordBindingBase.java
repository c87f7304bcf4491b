/*
 * Holds the notes tab's views, which a concrete binding subclass looks up and passes in, plus the
 * RecordViewModel variable that the layout binds to. The subclass must implement setViewModel,
 * which is where the bindable field gets written; getViewModel only reads it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.finance.ui.viewmodel.RecordViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_record, the notes tab (implementation: {@link RecordBinding}).
 */
public abstract class RecordBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView butAdd;
    @NonNull
    public final LinearLayout jrzxLinearlayout3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final TextView tvNotNews;

    @Bindable
    public RecordViewModel viewModel;

    /**
     * The five view references are final and set only here, so the subclass has to resolve them
     * before it calls this constructor; localFieldCount comes from the subclass and tells the base
     * how many observable fields to track.
     */
    protected RecordBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView butAdd, LinearLayout jrzxLinearlayout3, RecyclerView recyclerView,
            SmartRefreshLayout srl, TextView tvNotNews) {
        super(bindingComponent, root, localFieldCount);
        this.butAdd = butAdd;
        this.jrzxLinearlayout3 = jrzxLinearlayout3;
        this.recyclerView = recyclerView;
        this.srl = srl;
        this.tvNotNews = tvNotNews;
    }

    public abstract void setViewModel(@Nullable RecordViewModel viewModel);

    @Nullable
    public RecordViewModel getViewModel() {
        return viewModel;
    }
}
