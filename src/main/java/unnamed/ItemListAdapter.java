/*
 * RecyclerView adapter built on data binding that draws row 0 as a highlighted card and every
 * other row as a plain list card. Each row also forwards taps on three of its child views to
 * optional listeners. onCreateBinding records the layout's own top margin and secondary text
 * colours from each freshly inflated binding. onBindBinding then sets colours, visibility, height
 * and top margin by position, putting those recorded defaults back when a holder is reused.
 * setItems keeps the list so that addData can append to it later.
 */
package unnamed;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;

public class ItemListAdapter<T> extends BindingRecyclerViewAdapter<T> {

    /**
     * Optional callbacks; each stays null until its setter is called, and while null the matching
     * click does nothing.
     */
    public OnItemClickListener clickListener;
    public OnItemRelativeClickListener relativeClickListener;
    public OnItemInnerClickListener innerClickListener;

    // Top margin of the row container and colours of the secondary texts as inflated from its layout.
    private int layoutTopMargin;
    private ColorStateList layoutTextColors;

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater from, @LayoutRes int layoutId, ViewGroup parent) {
        // The casts assume every layout given to this adapter inflates to ItemWithdrawCardBinding,
        // and any other binding throws ClassCastException. The values are read right after
        // inflation, before onBindBinding edits anything, so they hold the layout's own margin and
        // colours.
        ViewDataBinding binding = super.onCreateBinding(from,layoutId,parent);
        layoutTopMargin = ((ViewGroup.MarginLayoutParams) ((ItemWithdrawCardBinding) binding).itemContainer.getLayoutParams()).topMargin;
        layoutTextColors = ((ItemWithdrawCardBinding) binding).textSecondary.getTextColors();
        return binding;
    }

    @Override
    public void onBindBinding(final ViewDataBinding binding, int variableId, @LayoutRes int layoutId, final int position, final T bean) {
        super.onBindBinding(binding, variableId, layoutId, position, bean);

        // Row 0 gets white texts, the card background image, the action views shown and a fixed
        // height.
        if (position == 0) {
            ItemWithdrawCardBinding vb = (ItemWithdrawCardBinding) binding;
            vb.textPrimary.setTextColor(Color.parseColor("#FFFFFF"));
            vb.textSecondary.setTextColor(Color.parseColor("#FFFFFF"));
            vb.textTertiary.setTextColor(Color.parseColor("#FFFFFF"));
            vb.circleImage.setImageResource(R.mipmap.pic_circle);
            vb.topHiddenView.setVisibility(View.GONE);
            vb.cardLayout.setBackgroundResource(R.mipmap.pic_card_bg);
            vb.topActionView.setVisibility(View.VISIBLE);
            vb.topOnlyView.setVisibility(View.VISIBLE);
            float margin = 170;
            // 170dp is converted to pixels with the screen density and truncated to int, so at
            // density 2.0 this gives 340px.
            int marginPx = (int) TypedValue.applyDimension
                    (TypedValue.COMPLEX_UNIT_DIP, margin
                            , binding.getRoot().getResources().getDisplayMetrics());

            // The recorded layout margin is restored because a holder last used for row 2 or later
            // may still carry the 10dp margin.
            ViewGroup.LayoutParams lp = ((ItemWithdrawCardBinding) binding).itemContainer.getLayoutParams();
            lp.height = marginPx;
            ((ViewGroup.MarginLayoutParams) lp).topMargin = layoutTopMargin;
            ((ItemWithdrawCardBinding) binding).itemContainer.setLayoutParams(lp);
        } else {
            // Every other row undoes the row-0 styling, since RecyclerView may hand over a holder
            // whose binding last showed row 0.
            ItemWithdrawCardBinding vb = (ItemWithdrawCardBinding) binding;
            vb.textPrimary.setTextColor(Color.parseColor("#ff999999"));
            vb.topActionView.setVisibility(View.GONE);
            vb.circleImage.setImageResource(R.mipmap.pic_circle_back);
            vb.topOnlyView.setVisibility(View.GONE);
            // A holder that showed row 0 before is given back the plain card.
            vb.textSecondary.setTextColor(layoutTextColors);
            vb.textTertiary.setTextColor(layoutTextColors);
            vb.topHiddenView.setVisibility(View.VISIBLE);
            vb.cardLayout.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
            // The height is reset to wrap content in place; the setLayoutParams calls below apply
            // it together with the margin.
            vb.itemContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // Row 1 keeps the layout's own top margin, while rows 2 and later get 10dp as spacing
            // between cards (20px at density 2.0).
            if (position !=1){
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) vb.itemContainer.getLayoutParams();
                float margin = 10;
                int marginPx = (int) TypedValue.applyDimension
                        (TypedValue.COMPLEX_UNIT_DIP, margin
                                , binding.getRoot().getResources().getDisplayMetrics());
                lp.topMargin = marginPx ;

                ((ItemWithdrawCardBinding) binding).itemContainer.setLayoutParams(lp);
            } else {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) vb.itemContainer.getLayoutParams();
                lp.topMargin = layoutTopMargin;
                vb.itemContainer.setLayoutParams(lp);
            }
        }

        ((ItemWithdrawCardBinding) binding).topActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // takes effect. The position passed on is the one captured when this row was
                // bound.
                if (ItemListAdapter.this.clickListener != null){
                    ItemListAdapter.this.clickListener.onItemClick(ItemListAdapter.this,v,position);
                }
            }
        });
        ((ItemWithdrawCardBinding) binding).relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ItemListAdapter.this.relativeClickListener != null){
                    ItemListAdapter.this.relativeClickListener.onItemRelativeClick(ItemListAdapter.this,v,position);
                }
            }
        });
        ((ItemWithdrawCardBinding) binding).innerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ItemListAdapter.this.innerClickListener != null){
                    ItemListAdapter.this.innerClickListener.onItemInnerClick(ItemListAdapter.this,v,position);
                }
            }
        });
    }

    public T getItem(int position) {
        return getAdapterItem(position);
    }

    /**
     * The same list object that was passed to setItems, kept so addData can append to it; it is
     * null until setItems runs.
     */
    public java.util.List<T> items;

    @Override
    public void setItems(java.util.List<T> items) {
        this.items = items;
        super.setItems(items);
    }

    /** Appends rows to the list the adapter shows. */
    public void addData(java.util.List<T> data) {
        // Nothing happens before setItems has run, or when there is nothing to add.
        if (items == null || data == null || data.isEmpty()) return;
        // Example: with 5 rows, adding 3 gives start 5 and then notifyItemRangeInserted(5, 3).
        int start = items.size();
        items.addAll(data);
        // The manual insert notification is sent only for a plain list; an ObservableList gets
        // none here.
        if (!(items instanceof androidx.databinding.ObservableList)) notifyItemRangeInserted(start, data.size());
    }

    public int mode ;
    public void setMode(int mode){
        this.mode = mode;
        // notifyDataSetChanged makes every row bind again after the mode changes.
        notifyDataSetChanged();
    }

    /**
     * Called for a tap on topActionView, with the adapter, the tapped view and the row position.
     */
    public interface OnItemClickListener {
        public void onItemClick(ItemListAdapter adapter, View view, int position);
    }

    /**
     * Called for a tap on relativeLayout, with the same arguments.
     */
    public interface OnItemRelativeClickListener {
        public void onItemRelativeClick(ItemListAdapter adapter, View view, int position);
    }

    /**
     * Called for a tap on innerView, with the same arguments.
     */
    public interface OnItemInnerClickListener {
        public void onItemInnerClick(ItemListAdapter adapter, View view, int position);
    }

    /**
     * Passing null clears the listener; the same holds for the other two setters.
     */
    public void setOnItemInnerClickListener(@Nullable OnItemInnerClickListener listener) {
        this.innerClickListener = listener;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemRelativelayoutClickListener(@Nullable OnItemRelativeClickListener listener) {
        this.relativeClickListener = listener;
    }

}
