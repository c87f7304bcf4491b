/*
 * Builds a centered confirmation dialog from the arguments packed by newInstance. It formats the
 * two prices with the contract, derives the expected profit from direction, number and plRatio,
 * and colors that profit by its sign. Confirm runs the listener set beforehand and then dismisses;
 * cancel only dismisses.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;

import com.blankj.utilcode.util.ColorUtils;

import java.math.BigDecimal;

/**
 * Asks before a held order is closed: shows the product, the current and the order price and the
 * profit the order would close with; confirming calls the listener.
 */
public class UnsubscribeDialog extends BaseDialogFragment<DialogUnsubscribeOrderReminderBinding> {

    public interface OnSureListener {
        void onSure();
    }

    /**
     * Kept only in this field, not in the arguments; it may be null, in which case confirm just
     * dismisses.
     */
    public OnSureListener onSureListener;

    public UnsubscribeDialog() {
        // Sets the base dialog's gravity so the window is centered.
        gravity = Gravity.CENTER;
    }

    public static UnsubscribeDialog newInstance(String contract, String basePrice, String createPrice, int number,
                                                int direction, String plRatio, String currency) {
        UnsubscribeDialog dialog = new UnsubscribeDialog();
        // Everything setupViews reads travels in the arguments bundle; the listener is set
        // separately.
        Bundle bundle = new Bundle();
        bundle.putString("contract", contract);
        bundle.putString("basePrice", basePrice);
        bundle.putString("createPrice", createPrice);
        bundle.putInt("number", number);
        bundle.putInt("direction", direction);
        bundle.putString("plRatio", plRatio);
        bundle.putString("currency", currency);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @Override
    public int getLayoutId() {
        return com.gartetro.order.R.layout.dialog_unsubscribe_order_reminder;
    }

    @Override
    public void setupViews() {
        // Read without a null check, so the dialog must be created through newInstance.
        Bundle args = getArguments();
        String contract = args.getString("contract");
        String basePrice = args.getString("basePrice");
        String createPrice = args.getString("createPrice");
        // The title shows the currency argument; contract is used only to format the two prices.
        binding.tvName.setText(args.getString("currency"));
        binding.tvPrice.setText("当前价：" + CommonUtils.formatPrice(contract, basePrice));
        binding.tvCreatePrice.setText("下单价：" + CommonUtils.formatPrice(contract, createPrice));
        // The same profit as the held row: the price move by direction, times number and plRatio.
        String move = args.getInt("direction") == 1 ? NumberUtils.subtract(createPrice, basePrice, 2)
                : NumberUtils.subtract(basePrice, createPrice, 2);
        String profit = NumberUtils.multiply(NumberUtils.multiply(move, String.valueOf(args.getInt("number")), 2),
                args.getString("plRatio"), 2);
        // profit must be a plain decimal string for BigDecimal, and its sign picks the prefix and
        // color: "12.50" shows as "+12.50" in red, "-3.00" shows as is in green, and "0.00" has
        // signum 0, so it gets no prefix and is gray.
        int sign = new BigDecimal(profit).signum();
        binding.tvProfit.setText("预计盈亏：" + (sign > 0 ? "+" : "") + profit + "元");
        binding.tvProfit.setTextColor(ColorUtils.getColor(sign > 0 ? com.gartetro.base.R.color.textColorRed
                : sign < 0 ? com.gartetro.base.R.color.textColorGreen : com.gartetro.base.R.color.textColorGray));
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // The listener runs before the dialog is dismissed.
        binding.tvConfirm.setOnClickListener(v -> {
            if (onSureListener != null) {
                onSureListener.onSure();
            }
            dismiss();
        });
    }
}
