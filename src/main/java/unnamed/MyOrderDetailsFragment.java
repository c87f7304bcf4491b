package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.gartetro.base.base.BaseFragment;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.AlreadyPaidModel;

/**
 * My orders (route /user/MyOrderDetails, fragment_tab_paid): the product orders of the status
 * given as the "status" argument (all when absent); a row opens the order details, its confirm
 * button confirms receipt.
 */
public class MyOrderDetailsFragment extends BaseFragment<FragmentTabPaidBinding, AlreadyPaidModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_paid;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AlreadyPaidModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireActivity().getApplication())).get(AlreadyPaidModel.class);
    }

    @Override
    public void onFragmentResume() {
        String status = getArguments() == null ? null : getArguments().getString("status");
        viewModel.loadOrders(status == null ? "" : status);
    }
}
