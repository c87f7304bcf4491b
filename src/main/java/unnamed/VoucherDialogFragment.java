/*
 * Lists the usable coupons for one product and, on submit, reports the adapter's chosen position
 * and a coupon to the two listeners before closing. setupViews creates the adapter with an empty
 * list and the caller's starting position, then fills it from one coupon query. The choice lives
 * in the adapter; selectedPosition only seeds it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.order.entity.QueryUsableEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupon picker of the pick-up order: the usable coupons of the product, one choosable
 * (CouponSelectAdapter keeps the choice under "selected_position_order", -1 for none). Submitting
 * reports the position and a coupon of the list; the screen reads the position to tell "none".
 */
public class VoucherDialogFragment extends BaseDialogFragment<DialogVocYzBinding> {

    public interface OnSubmitClickListener {
        void onSubmit(QueryUsableEntity.CouponsBean coupon);
    }

    public interface OnSelectedPositionListener {
        void onSelectedPosition(int position);
    }

    /**
     * Read once in setupViews; calling setSelectedPosition after the views are set up does not
     * reach the adapter.
     */
    public int selectedPosition = -1;
    public CouponSelectAdapter adapter;
    public OnSubmitClickListener onSubmitClickListener;
    public OnSelectedPositionListener onSelectedPositionListener;

    public static VoucherDialogFragment newInstance(int productId) {
        VoucherDialogFragment dialog = new VoucherDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setOnSubmitClickListener(OnSubmitClickListener listener) {
        onSubmitClickListener = listener;
    }

    public void setOnSelectedPositionListener(OnSelectedPositionListener listener) {
        onSelectedPositionListener = listener;
    }

    @Override
    public int getLayoutId() {
        return com.gartetro.order.R.layout.dialog_voc_yz;
    }

    @Override
    public void setupViews() {
        // Uses a prefs file separate from the coupon_prefs file that VoucherDialog uses.
        SharedPreferences preferences = requireContext().getSharedPreferences("coupon_prefs_order", Context.MODE_PRIVATE);
        // The row layout comes from the home module's resources; rows appear only once the reply
        // arrives.
        adapter = new CouponSelectAdapter(com.gartetro.home.R.layout.item_voucher, new ArrayList<>(), preferences);
        adapter.setSelectedPosition(selectedPosition);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.btnSubmit.setOnClickListener(v -> submit());
        // getArguments is not null-checked here, so the dialog must be created through
        // newInstance.
        ServiceFactory.create().queryUsableCoupons(UserUtils.getAccessToken(), "2", getArguments().getInt("productId") + "")
                .subscribe(new ResponseObserver<BaseResponse<QueryUsableEntity>>() {
                    @Override
                    public void onResult(BaseResponse<QueryUsableEntity> response) {
                        // A failed reply or missing data yields an empty list, which clears the
                        // rows and shows tvEmpty.
                        List<QueryUsableEntity.CouponsBean> coupons = response.isOk() && response.getData() != null
                                && response.getData().getCoupons() != null ? response.getData().getCoupons() : new ArrayList<>();
                        // The remembered position is not checked against the new size here; submit
                        // guards the index instead.
                        adapter.setList(coupons);
                        binding.tvEmpty.setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void submit() {
        int position = adapter.selectedPosition;
        if (onSelectedPositionListener != null) {
            onSelectedPositionListener.onSelectedPosition(position);
        }
        List<QueryUsableEntity.CouponsBean> coupons = adapter.getData();
        if (onSubmitClickListener != null && !coupons.isEmpty()) {
            // Example: position 5 with three coupons is out of range, so the first coupon is
            // passed, while the listener above was told 5.
            onSubmitClickListener.onSubmit(coupons.get(position >= 0 && position < coupons.size() ? position : 0));
        }
        dismiss();
    }
}
