/*
 * Shows the usable coupons for one product in a list and reports a choice when the submit button
 * is pressed. setupViews reads the product id from the arguments, wires the adapter to the shared
 * coupons list and fires one coupon query, whose reply refills that list. submit reads the choice
 * from the adapter, calls the position listener, then the coupon listener, then closes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.home.R;
import com.gartetro.home.ui.entity.QueryUsableEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The order confirmation's coupon list for one product: a single choice (kept in coupon_prefs under
 * selected_position, -1 for none); confirming hands on the chosen coupon and its position.
 */
public class VoucherDialog extends HomeDialog<DialogVoucherListBinding> {

    public interface OnSubmitClickListener {
        void onSubmit(QueryUsableEntity.CouponsBean coupon);
    }

    public interface OnSelectedPositionListener {
        void onSelectedPosition(int position);
    }

    public int productId;
    public int selectedPosition = -1;
    public OnSubmitClickListener onSubmitClickListener;
    public OnSelectedPositionListener onSelectedPositionListener;
    public CouponAdapter adapter;
    /**
     * The adapter holds this same list instance, so the list is cleared and refilled in place and
     * then announced with notifyDataSetChanged.
     */
    public final List<QueryUsableEntity.CouponsBean> coupons = new ArrayList<>();

    /**
     * The product id travels in the arguments Bundle, which the fragment keeps across recreation,
     * and is read back in setupViews.
     */
    public static VoucherDialog newInstance(int productId) {
        VoucherDialog dialog = new VoucherDialog();
        Bundle args = new Bundle();
        args.putInt("productId", productId);
        dialog.setArguments(args);
        return dialog;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnSubmitClickListener(OnSubmitClickListener listener) {
        this.onSubmitClickListener = listener;
    }

    public void setOnSelectedPositionListener(OnSelectedPositionListener listener) {
        this.onSelectedPositionListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voucher_list;
    }

    @Override
    public void setupViews() {
        // Missing arguments give product id 0.
        productId = getArguments() == null ? 0 : getArguments().getInt("productId");
        SharedPreferences prefs = requireContext().getSharedPreferences("coupon_prefs", Context.MODE_PRIVATE);
        adapter = new CouponAdapter(R.layout.item_voucher, coupons, prefs);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.submitButton.setOnClickListener(v -> submit());
        RetailMallRepository.getInstance().getUsableCoupons(UserUtils.getAccessToken(), "3", productId + "")
                .subscribe(new ApiObserver<BaseResponse<QueryUsableEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<QueryUsableEntity> response) {
                        // A reply that arrives once binding is null is dropped, since every line
                        // below touches the views.
                        if (binding == null) {
                            return;
                        }
                        // Cleared first so a reply replaces the list rather than adding to it; a
                        // failed reply or one without data leaves the list empty and shows
                        // tvEmpty.
                        coupons.clear();
                        if (response.isOk() && response.getData() != null && response.getData().getCoupons() != null) {
                            coupons.addAll(response.getData().getCoupons());
                        }
                        // A remembered choice past the new end of the list is reset: position 4
                        // with three coupons becomes -1.
                        if (adapter.selectedPosition >= coupons.size()) {
                            adapter.setSelectedPosition(-1);
                        }
                        adapter.notifyDataSetChanged();
                        binding.tvEmpty.setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /** The chosen coupon, or with none chosen any coupon of the list (the stored -1 then says none). */
    public void submit() {
        int position = adapter.selectedPosition;
        if (onSelectedPositionListener != null) {
            onSelectedPositionListener.onSelectedPosition(position);
        }
        // With an empty list the position is still reported, but no coupon is handed on.
        if (onSubmitClickListener != null && !coupons.isEmpty()) {
            // Example: position -1 with two coupons passes coupons.get(0), while the position
            // listener was told -1.
            onSubmitClickListener.onSubmit(position >= 0 && position < coupons.size() ? coupons.get(position) : coupons.get(0));
        }
        dismiss();
    }
}
