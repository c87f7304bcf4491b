/*
 * Dialog that lets a user adjust an order's upper and lower ratio percentages with two seek bars
 * and plus/minus buttons, then sends them to the server. newInstance packs the order values into
 * the argument bundle. setupViews reads them back into fields, fills the labels, creates the
 * repository, gives each bar a range from 10 to its limit and attaches listeners. Each bar change
 * recolors its buttons and recomputes its amount label as amount × percent ÷ 100. Confirm calls
 * submitRatio with both bars' current progress.
 */
package unnamed;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.R;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.order.entity.RatioConfigResponse;
import com.xw.repo.BubbleSeekBar;

import java.math.BigDecimal;

public class UpperLowerLimitDialog extends BaseDialogFragment<DialogSetLimitBinding> {

    /**
     * Created in setupViews, so submitRatio only works after setupViews has run.
     */
    public OrderRepository ratioRepo;
    public String orderNum;
    public String createPrice;
    public String amount;
    /**
     * maxLimit caps the top bar and minLimit caps the bottom bar; both serve as upper bounds, and
     * 10 is the lower bound for both.
     */
    public int maxLimit;
    public int minLimit;
    /**
     * Ratio strings parsed with BigDecimal for the starting bar positions, so they must be numeric
     * text.
     */
    public String topRatio;
    public String bottomRatio;

    /**
     * The argument keys here must match the ones read in setupViews; arguments survive fragment
     * recreation, where plain fields do not.
     */
    public static UpperLowerLimitDialog newInstance(int max, int min, String topRatio, String
            bottomRatio, String orderNum, String createPrice, String amount) {
        UpperLowerLimitDialog dialog = new UpperLowerLimitDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("max", max);
        bundle.putInt("min", min);
        bundle.putString("topRatio", topRatio);
        bundle.putString("bottomRatio", bottomRatio);
        bundle.putString("orderNum", orderNum);
        bundle.putString("createPrice", createPrice);
        bundle.putString("amount", amount);
        dialog.setArguments(bundle);
        return dialog;
    }

        @Override
    public int getLayoutId() {
        return com.gartetro.order.R.layout.dialog_set_upper_and_lower_limits;
    }

        // Submits the selected upper and lower ratios for the order, then closes the dialog.
    public final void submitRatio() {
        // Sends each bar's integer progress as the new ratio; every response that reaches onNext
        // closes the dialog, whether it succeeded or not.
        ratioRepo.updateRatio(orderNum, binding.seekBarTop.getProgress(), binding.seekBarBottom.getProgress()).compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<RatioConfigResponse>>() {
                    @Override
                    public void onNext(BaseResponse<RatioConfigResponse> response) {
                        if (response.isOk()) {
                            ToastUtils.showShort("修改成功");
                            EventTracker.track(276);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                        UpperLowerLimitDialog.this.dismiss();
                    }
                });
    }

    @Override
    public void setupViews() {
        CommonUtils.setBold(binding.tvCreatePrice);
        // If the dialog was created without arguments, this is null and the next line throws a
        // NullPointerException.
        Bundle arguments = getArguments();

        orderNum = arguments.getString("orderNum");
        createPrice = arguments.getString("createPrice");
        amount = arguments.getString("amount");
        maxLimit = arguments.getInt("max");
        minLimit = arguments.getInt("min");
        topRatio = arguments.getString("topRatio");
        bottomRatio = arguments.getString("bottomRatio");

        binding.tvCreatePrice.setText("下单价 " + NumberUtils.formatPrice(createPrice, 2));
        // The label shows the percent and amount × percent ÷ 100 to 2 decimals; for example,
        // amount 200 with ratio 15 shows 15% and +30 yuan.
        binding.tvTopAmount.setText(topRatio + "%(+" + NumberUtils.divide(NumberUtils.multiply(amount, "" + topRatio, 2), "100", 2) + "元)");
        binding.tvBottomAmount.setText(bottomRatio + "%(-" + NumberUtils.divide(NumberUtils.multiply(amount, "" + bottomRatio, 2), "100", 2) + "元)");
        ratioRepo = ServiceFactory.create();

        // Steps down by 5 and clamps at the bar minimum of 10, so 12 goes to 10 and 20 goes to 15.
        binding.ivTopSubtract.setOnClickListener(v -> {
            if (binding.seekBarTop.getProgress() - 5 < 10) {
                binding.seekBarTop.setProgress(10);     //小于10了则默认设置等于10
            } else {
                binding.seekBarTop.setProgress(binding.seekBarTop.getProgress() - 5);
            }
        });
        // Steps up by 5 and clamps at maxLimit; with a maxLimit of 50, 47 goes to 50 rather than
        // 52.
        binding.ivTopAdd.setOnClickListener(v -> {
            if (binding.seekBarTop.getProgress() + 5 >= maxLimit) {
                binding.seekBarTop.setProgress(maxLimit);     //大于最大比例默认设置=最大比例
            } else {
                binding.seekBarTop.setProgress(binding.seekBarTop.getProgress() + 5);
            }
        });
        // Steps down by 5 and clamps at 10, the same as the top minus button.
        binding.ivBottomSubtract.setOnClickListener(v -> {
            if (binding.seekBarBottom.getProgress() - 5 < 10) {
                binding.seekBarBottom.setProgress(10);      //小于10了则默认设置等于10
            } else {
                binding.seekBarBottom.setProgress(binding.seekBarBottom.getProgress() - 5);
            }
        });
        binding.ivBottomAdd.setOnClickListener(v -> {
            // Steps up by 5 and clamps to minLimit, the bottom bar's maximum.
            if (binding.seekBarBottom.getProgress() + 5 >= minLimit) {
                binding.seekBarBottom.setProgress(minLimit);
            } else {
                binding.seekBarBottom.setProgress(binding.seekBarBottom.getProgress() + 5);
            }
        });
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> submitRatio());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // Both ranges are applied before the starting progress is set below.
        binding.seekBarTop.getConfigBuilder()
                .min(10)
                .max(maxLimit)
                .touchToSeek()
                .build();
        binding.seekBarBottom.getConfigBuilder()
                .min(10)
                .max(minLimit)
                .touchToSeek()
                .build();

        // intValue truncates a decimal ratio, so 12.7 starts the bar at 12.
        binding.seekBarTop.setProgress(new BigDecimal(topRatio).intValue());
        binding.seekBarBottom.setProgress(new BigDecimal(bottomRatio).intValue());

        // The listeners are attached after the starting setProgress calls, so they do not run for
        // the starting values.
        binding.seekBarTop.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // A gray minus icon at or below 10 and a gray plus icon at or above maxLimit mark
                // the ends that the buttons clamp to.
                if (progress <= 10) {
                    binding.ivTopSubtract.setImageResource(R.mipmap.ic_subtract_gray);
                } else {
                    binding.ivTopSubtract.setImageResource(R.mipmap.ic_subtract);
                }

                if (progress >= maxLimit) {
                    binding.ivTopAdd.setImageResource(R.mipmap.ic_add_gray);
                } else {
                    binding.ivTopAdd.setImageResource(R.mipmap.ic_add);
                }

                // Recomputes the label from the new percent with the same amount formula used in
                // setupViews.
                binding.tvTopAmount.setText(progress + "%(+" + NumberUtils.divide(NumberUtils.multiply(amount, "" + progress, 2), "100", 2) + "元)");

            }
        });
        binding.seekBarBottom.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Grays the minus icon when the bar sits at its minimum of 10, and the plus icon
                // once progress reaches minLimit.
                if (progress == 10) {
                    binding.ivBottomSubtract.setImageResource(R.mipmap.ic_subtract_gray);
                } else {
                    binding.ivBottomSubtract.setImageResource(R.mipmap.ic_subtract);
                }

                if (progress >= minLimit) {
                    binding.ivBottomAdd.setImageResource(R.mipmap.ic_add_gray);
                } else {
                    binding.ivBottomAdd.setImageResource(R.mipmap.ic_add);
                }
                // The lower label prefixes the amount with a minus sign but otherwise uses the
                // same percent formula.
                binding.tvBottomAmount.setText(progress + "%(-" + NumberUtils.divide(NumberUtils.multiply(amount, "" + progress, 2), "100", 2) + "元)");
            }
        });
    }

    }
