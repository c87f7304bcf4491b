/*
 * Centred dialog that asks a user to accept a lift of an order freeze and then confirms it with
 * the server. onStart puts two HTML texts in place whose links, keyed by href, open online
 * customer service or the waiver page. The confirm button is debounced and calls submitAgreement,
 * which needs the checkbox ticked before it posts the access token. A successful reply closes the
 * dialog and opens the product details page with the returned product and coupon.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.gartetro.base.R;
import com.gartetro.base.entity.ConfirmOrderContractEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;

import org.sufficientlysecure.htmltextview.OnClickATagListener;

public class HonourAgreementDialog extends BaseDialogFragment<HonourAgreementDialogBinding> {

    /**
     * Minimum gap in milliseconds between two accepted confirm taps; lastClickTime holds the time
     * of the last accepted tap.
     */
    public static final long CLICK_INTERVAL = 1000L;
    public long lastClickTime = 0;

    public AppApiService api;

    public Listener listener;

    public interface Listener {
        void onConfirm();
        void onReject();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_honour_agreement;
    }

    @Override
    public void setupViews() {

        // The service is created here, so submitAgreement only works after setupViews has run.
        api = ApiClientProvider.getInstance().create(AppApiService.class);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                long currentTime = System.currentTimeMillis();
                // With lastClickTime 0 the first tap passes; a tap 600 ms after an accepted one is
                // dropped, one 1001 ms after passes. Only accepted taps move the mark.
                if (currentTime - lastClickTime > CLICK_INTERVAL) {
                    lastClickTime = currentTime;

                    // The debounce mark is set before the checkbox check, so a tap that only shows
                    // the toast still blocks taps for the next second.
                    submitAgreement();

                }
            }

        });

    }

    @Override
    public void onStart() {
        super.onStart();
        setGravity(Gravity.CENTER);

        String ruleContent = "由于您频繁预订并频繁退订订单，违反了商城的履约制度，暂无法继续现金订购，为了不影响您订购，" +
                "可点击下方<font color='#212121'><b>【确认解除】</b></font>按钮，按照流程<font color='#212121'><b>进行解冻</b>。</font>" +
                "<br>若您在过程中遇到问题，可联系<font color='#FF2D48'><a  style='text-decoration:none' href='Service'>在线客服</a></font>。";

        String liabilityWaiver = "点击确认解除，则表示同意并阅读<font color='#FF2D48'>《<a href='LiabilityWaiver'><u>免责书</u></a>》</font>";

        // The text is set on each onStart, and the href values inside it, Service and
        // LiabilityWaiver, are what the listeners below match on.
        binding.consultHonourAgreementTv.setHtml(ruleContent);
        binding.honourAgreementTv.setHtml(liabilityWaiver);

        binding.consultHonourAgreementTv.setOnClickATagListener(new OnClickATagListener() {
            @Override
            public boolean onClick(View widget, String spannedText, @Nullable String href) {
                // Only the Service link is handled here and returns true; any other href returns
                // false.
                if (href.equals("Service")) {
                    ConsultSource source = new ConsultSource(AppUtils.getAppPackageName(), AppUtils.getAppName(), "联系客服");
                    Unicorn.openServiceActivity(getContext(), "在线客服", source);
                    return true;
                }
                return false;
            }
        });

        binding.honourAgreementTv.setOnClickATagListener(new OnClickATagListener() {
            @Override
            public boolean onClick(View widget, String spannedText, @Nullable String href) {
                // Only the LiabilityWaiver link routes to the waiver page; other hrefs return
                // false.
                if (href.equals("LiabilityWaiver")) {
                    ARouter.getInstance().build("/home/HomeLiabilityWaiver").navigation();
                    return true;
                }
                return false;
            }
        });


    }

    public final void submitAgreement() {
        // Nothing is sent until the agreement box is ticked; the user only gets a short toast.
        if (!binding.agreementCheckBox.isChecked()) {
            ToastUtils.showShort("请勾选协议");
            return;
        }
        // The access token goes both as the first argument and as the request body.
        api.confirmOrderContract(UserUtils.getAccessToken(),RequestBodyUtils.create(UserUtils.getAccessToken()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseResponse<ConfirmOrderContractEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<ConfirmOrderContractEntity> confirmOrderContractEntityBaseResponse) {
                        // The reply must be ok and carry data; otherwise the server's message is
                        // shown and the dialog stays open.
                        if (confirmOrderContractEntityBaseResponse.isOk() && confirmOrderContractEntityBaseResponse.getData() != null) {

                            // The dialog closes before the details route starts, so the details
                            // page is opened from the host screen.
                            dismiss();
                            // Each product field from the reply becomes a route extra.
                            // isHonourAgreement is always true on this path, and the coupon id
                            // comes from the reply as well.
                            ARouter.getInstance()
                                    .build("/home/HomeProductDetails")
                                    .withString("productName",confirmOrderContractEntityBaseResponse.getData().getProduct().getProductName())
                                    .withString("productPrice",confirmOrderContractEntityBaseResponse.getData().getProduct().getProductPrice())
                                    .withString("productPic",confirmOrderContractEntityBaseResponse.getData().getProduct().getProductPic())
                                    .withString("productDetailPic",confirmOrderContractEntityBaseResponse.getData().getProduct().getProductDetailPic())
                                    .withString("productType",confirmOrderContractEntityBaseResponse.getData().getProduct().getProductType())
                                    .withString("unsoldAmount",confirmOrderContractEntityBaseResponse.getData().getProduct().getUnsoldAmount())
                                    .withInt("productId",confirmOrderContractEntityBaseResponse.getData().getProduct().getId())
                                    .withBoolean("isHonourAgreement",true)
                                    .withString("couponId",confirmOrderContractEntityBaseResponse.getData().getCouponId())
                                    .navigation();

                        } else {
                            ToastUtils.showShort(confirmOrderContractEntityBaseResponse.getMessage());
                        }
                    }
                });
    }
}
