/*
 * Builds the avatar picker list on BaseQuickAdapter. An entry with a null image URL gets the title
 * view type and its own layout, which shows its description. Every other entry is a picture loaded
 * with Glide. The adapter keeps one selected index and redraws only the rows that change when it
 * moves.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartetro.user.R;
import com.gartetro.user.entity.AvatarSelectRequest;

import java.util.List;

/**
 * The head portrait grid: group titles (entries without a picture, view type 10086, a full row)
 * and the pictures, the selected one marked.
 */
public class AvatarAdapter extends BaseQuickAdapter<AvatarSelectRequest.ListBean, BaseViewHolder> {
    public static final int TYPE_TITLE = 10086;
    private int selectedPosition = -1;

    public AvatarAdapter(List<AvatarSelectRequest.ListBean> data) {
        super(R.layout.item_avatar_select_list, data);
    }

    /**
     * Redraws just the previous and the new row. An index outside 0..itemCount-1, such as the
     * initial -1, is stored but not redrawn, so passing -1 clears the mark from the old row.
     */
    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0 && old < getItemCount()) {
            notifyItemChanged(old);
        }
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public List<AvatarSelectRequest.ListBean> getItems() {
        return getData();
    }

    public void replaceItems(List<AvatarSelectRequest.ListBean> items) {
        setList(items);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // A null image URL is what marks a group title; any other entry keeps the base adapter's
        // default type.
        return getData().get(position).getImageUrl() == null ? TYPE_TITLE : super.getDefItemViewType(position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return createBaseViewHolder(parent, R.layout.item_avatar_select_title_list);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, AvatarSelectRequest.ListBean item) {
        if (holder.getItemViewType() == TYPE_TITLE) {
            ((TextView) holder.getView(R.id.titleText)).setText(item.getDesc());
            return;
        }
        ImageView image = holder.getView(R.id.avatarImage);
        // Marks the picture selected when its layout position equals the stored index.
        image.setSelected(holder.getLayoutPosition() == selectedPosition);
        Glide.with(image).load(item.getImageUrl()).into(image);
    }
}
