/*
 * Shows a centered dialog, which back or outside taps cannot close, confirming an unsubscribe.
 * newInstance packs the product type, name, image URL and amount into the fragment arguments.
 * setupViews reads them back and fills in the title, image and signed amount. Either button
 * dismisses the dialog; the confirm button first sends two tracking events.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gartetro.base.R;

public class CouponSuccessDialog extends BaseDialogFragment<NoviceDialogBinding> {



    public String productType, productTypeName, imageUrl, closePlAmount;


    /**
     * The values go into the arguments Bundle rather than fields, so the platform can restore them
     * when it recreates the fragment.
     */
    public static CouponSuccessDialog newInstance(String productType,
                                                       String productTypeName,
                                                       String imageUrl, String closePlAmount) {
        CouponSuccessDialog fragment = new CouponSuccessDialog();

        Bundle bundle = new Bundle();
        bundle.putString("productType", productType);
        bundle.putString("productTypeName", productTypeName);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("closePlAmount",closePlAmount);

        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupViews() {

        // getArguments is only filled when the dialog was made through newInstance, and setupViews
        // depends on that.
        Bundle bundle = getArguments();
        productType = bundle.getString("productType");
        productTypeName = bundle.getString("productTypeName");
        imageUrl = bundle.getString("imageUrl");
        closePlAmount = bundle.getString("closePlAmount");

        setCancelable(false);


        binding.btnClose.setOnClickListener(v -> onConfirmClick(v));

        Glide.with(this)
                .load(imageUrl)
                .into(binding.ivProduct);
        binding.tvTitle.setText(productTypeName + " 退订成功");

        // closePlAmount must not be null here. Exactly "0" or "0.0" gets a plus sign and any other
        // text gets a minus, so "12.5" shows "-12.5" and "0.00" shows "-0.00".
        if (closePlAmount.equals("0")||closePlAmount.equals("0.0")) {
            binding.tvAmount.setText("+" + closePlAmount);
        } else {
            binding.tvAmount.setText("-"+closePlAmount);
        }

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends event 41, then event 153 carrying the product type under "code", and only
                // then closes the dialog.
                EventTracker.sendEvent(41);
                Bundle bundle = new Bundle();
                bundle.putString("code",getProductType(CouponSuccessDialog.this));
                EventTracker.sendEventWithExtras(153, bundle);
                new StringBuilder().append("onClick: ").append(getProductType(CouponSuccessDialog.this));
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        setGravity(Gravity.CENTER);
    }

    public static String getProductType(CouponSuccessDialog dialog) {
        return dialog.productType;
    }

    private void onConfirmClick(View v) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_novice;
    }
}
