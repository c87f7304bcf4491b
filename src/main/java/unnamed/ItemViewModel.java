/*
 * Holds one record row's state in observable fields: the bean given to the constructor, a colored
 * status string set through setStatus, and a channel code kept as a plain string.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;

import com.gartetro.user.entity.withdrawalListRequest;
import com.gartetro.user.ui.viewmodel.FragmentRecordModel;

/** One recharge-record row: the record and its status text. */
public class ItemViewModel {
    public final FragmentRecordModel viewModel;
    public ObservableField<withdrawalListRequest.ListBean> bean = new ObservableField<>();
    public ObservableField<SpannableString> spannable = new ObservableField<>();
    public String channelCode;

    public ItemViewModel(FragmentRecordModel viewModel, withdrawalListRequest.ListBean bean) {
        this.viewModel = viewModel;
        this.bean.set(bean);
    }

    /** The status shown in the row, red while the order is not settled. */
    public void setStatus(String status) {
        // A null status becomes an empty string, so the span then covers zero characters.
        String text = status == null ? "" : status;
        SpannableString s = new SpannableString(text);
        // Green (#FF2E7D32) when the text contains 成功, otherwise red (#FFFF2D48); a status without
        // 成功 is shown wholly in red.
        s.setSpan(new ForegroundColorSpan(text.contains("成功") ? Color.parseColor("#FF2E7D32") : Color.parseColor("#FFFF2D48")),
                0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.set(s);
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
