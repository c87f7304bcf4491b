/*
 * Binds one calendar group: bind casts the variable to NewsItem, writes its time as the title,
 * then rebuilds childLayout from scratch, inflating one item_calendar_child row per NewsChildItem
 * and filling its four text views. Rows are created anew on every bind and never reused.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gartetro.finance.entity.NewsChildItem;
import com.gartetro.finance.entity.NewsItem;
import com.gartetro.jrzx.R;

/**
 * Binding of item_title_list, one calendar group (variable item, a NewsItem): its time as the
 * title and a row per event with its published (公布), expected (预期) and previous (前值) figures.
 */
public class ItemTitleListBinding extends FinanceDataBinding {
    public final TextView tvTime;
    public final LinearLayout childLayout;

    public ItemTitleListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTime = find(R.id.tvTime);
        childLayout = find(R.id.childLayout);
    }

    @Override
    protected int variableId() {
        return BR.item;
    }

    @Override
    protected void bind(Object variable) {
        NewsItem item = (NewsItem) variable;
        tvTime.setText(text(item.getTime()));
        // Clearing first keeps rows of a previously bound group from staying when the view is
        // reused, and a null list then leaves the group with no rows.
        childLayout.removeAllViews();
        if (item.getList() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(childLayout.getContext());
        for (NewsChildItem child : item.getList()) {
            // Inflated with childLayout as parent only for its layout params and not attached,
            // since addView below attaches it; each figure is shown after its label, as 公布:
            // followed by the actual value.
            View row = inflater.inflate(R.layout.item_calendar_child, childLayout, false);
            ((TextView) row.findViewById(R.id.tvContent)).setText(text(child.getContent()));
            ((TextView) row.findViewById(R.id.tvActual)).setText("公布: " + text(child.getActual()));
            ((TextView) row.findViewById(R.id.tvConsensus)).setText("预期: " + text(child.getConsensus()));
            ((TextView) row.findViewById(R.id.tvPrevious)).setText("前值: " + text(child.getPrevious()));
            childLayout.addView(row);
        }
    }
}
