/*
 * Shows a bot refund message: a label, a state text, a state icon and one text row per refund
 * item, all read from the message's RefundAttachment. inflateContentView finds the views in the
 * ysf_message_item_refund layout, and it must run before bindContentView, which fills them.
 */
package com.qiyukf.unicorn.ui.refund;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.bot.template.RefundAttachment;
import com.qiyukf.unicorn.util.DensityUtils;

/**
 * 机器人退款消息
 */
public class RefundMessageViewHolder extends BaseBotViewHolder {

    /** 退款标题 */
    private TextView labelText;

    /** 退款状态图标 */
    private ImageView stateIcon;

    /** 退款状态描述 */
    private TextView stateText;

    /** 退款信息 */
    private LinearLayout itemContainer;

    @Override
    public int getContentResId() {
        return R.layout.ysf_message_item_refund;
    }

    @Override
    public void inflateContentView() {
        labelText = (TextView) findViewById(R.id.ysf_tv_refund_label);
        stateIcon = (ImageView) findViewById(R.id.ysf_iv_refund_state_icon);
        stateText = (TextView) findViewById(R.id.ysf_tv_refund_state);
        itemContainer = (LinearLayout) findViewById(R.id.ysf_ll_refund_item_container);
    }

    @Override
    public final void bindContentView() {
        RefundAttachment attachment = (RefundAttachment) message.getAttachment();

        labelText.setText(attachment.getLabel());
        stateText.setText(attachment.getRefundState().getText());
        // The icon is selected only when the status equals success exactly. TextUtils.equals
        // treats a null status as not selected without throwing.
        stateIcon.setSelected(TextUtils.equals(attachment.getRefundState().getStatus(), "success"));

        // Clearing first keeps rows from an earlier bind out of a reused holder.
        itemContainer.removeAllViews();
        for (String value : attachment.getItems()) {
            // Inflating against itemContainer without attaching gives the row
            // LinearLayout.LayoutParams. The cast below relies on that to set the 10 dp top
            // margin.
            LinearLayout layout = (LinearLayout) LayoutInflater.from(context)
                    .inflate(R.layout.ysf_message_item_bot_text, itemContainer, false);
            TextView item = layout.findViewById(R.id.ysf_tv_message_item_bot);
            item.setTextSize(14f);
            item.setTextColor(ContextCompat.getColor(context, R.color.ysf_grey_666666));
            item.setText(value);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params.topMargin = DensityUtils.dpToPx(10f);
            itemContainer.addView(layout, params);
        }
    }

}
