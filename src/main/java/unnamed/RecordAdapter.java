/*
 * Fills each row of item_make_note from one MakeNoteRequest, setting the title, time and content
 * text views; the base adapter keeps the list and recycles the view holders.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartetro.finance.entity.MakeNoteRequest;
import com.gartetro.jrzx.R;

/**
 * The user's notes: title, time and content of each.
 */
public class RecordAdapter extends BaseQuickAdapter<MakeNoteRequest, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.item_make_note);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MakeNoteRequest item) {
        // The time is shown exactly as the entity returns it, with no formatting here.
        holder.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvTime, item.getTime())
                .setText(R.id.tvContent, item.getContent());
    }
}
