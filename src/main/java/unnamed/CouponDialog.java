/*
 * Shows a coupon image and amount in a centered dialog. Values arrive through fragment arguments
 * set by either factory. setupViews copies them into the public fields before Glide loads the
 * image and the amount text is set. Both the close button and the image only dismiss the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.gartetro.base.R;
import com.gartetro.base.entity.OperationBean;

/**
 * Centered dialog showing a coupon's picture and amount; it closes with its close button or a tap
 * on the picture.
 */
public class CouponDialog extends BaseDialogFragment<CouponDialogBinding> {

    public String imageUrl;
    public String plAmount;

    public static CouponDialog newInstance(String imageUrl, String plAmount) {
        CouponDialog dialog = new CouponDialog();
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("plAmount", plAmount);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Unlike the static factory, this fills the arguments of an existing instance and returns that
     * instance. It is meant to be called on a new dialog before it is shown.
     */
    public CouponDialog newInstance(OperationBean operation) {
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", operation.getImageUrl());
        bundle.putString("plAmount", operation.getClosePlAmount());
        setArguments(bundle);
        return this;
    }

    @Override
    public void setupViews() {
        Bundle bundle = getArguments();
        // With no arguments, the fields keep whatever was assigned to them directly, so they can
        // also be set before showing.
        if (bundle != null) {
            imageUrl = bundle.getString("imageUrl");
            plAmount = bundle.getString("plAmount");
        }
        // Glide tied to this fragment stops the load when the dialog goes away.
        Glide.with(this).load(imageUrl).into(binding.ivImage);
        binding.tvAmount.setText(plAmount);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.ivImage.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base dismissal runs first, so the event below is posted after the dialog is gone.
        super.onDismiss(dialog);
        // the main screen may show its operation dialog again (event 320)
        EventTracker.post(320);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start, so the dialog is centered again each time it becomes visible.
        setGravity(Gravity.CENTER);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_coupon;
    }
}
