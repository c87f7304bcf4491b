/*
 * Fragment for the withdrawal bank card tab, built on BaseFragment with a
 * FragmentWithdrawCardModel obtained through ViewModelFactory. initData wires the card adapter's
 * item, row and inner clicks, plus the history and add buttons, to the view model. Tapping a card
 * row or item opens UntieCardDialog for that card's bank account. The pay account list is reloaded
 * with the "withdraw_pay_code" key on each onResume and on event flag 338.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.base.BaseFragment;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.FragmentWithdrawCardModel;

public class WithdrawCardFragment extends BaseFragment<FragmentTabWithdrawBankCardBinding, FragmentWithdrawCardModel> {
    public static final long CLICK_INTERVAL_MS = 500;
    public long lastClickTime = 0;
    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_withdraw_bank_card ;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public FragmentWithdrawCardModel createViewModel() {
        // getActivity() must be non-null here, so the fragment has to be attached when the view
        // model is created.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(FragmentWithdrawCardModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        super.initData(savedInstanceState);

        viewModel.cardAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ItemListAdapter adapter, View view, int position) {
                new StringBuilder().append("onItemClick:  ")
                    .append(viewModel.brands.get(position).getBankAccount());
                // The item click takes the account from viewModel.brands, while the row click
                // below takes it from the adapter item, so both must hold cards in the same order.
                new UntieCardDialog().newInstance("withdraw_pay_code",viewModel.brands.get(position).getBankAccount()).show(getChildFragmentManager(), "untieCardDialog");
            }
        });
        viewModel.cardAdapter.setOnItemRelativelayoutClickListener(new ItemListAdapter.OnItemRelativeClickListener() {
            @Override
            public void onItemRelativeClick(ItemListAdapter adapter, View view, int position) {
                new StringBuilder().append("onItemClick:  ")
                    .append(viewModel.cardAdapter.getItem(position).entity.get().getBankAccount());
                new UntieCardDialog().newInstance("withdraw_pay_code",viewModel.cardAdapter.getItem(position).entity.get().getBankAccount()).show(getChildFragmentManager(), "untieCardDialog");
            }
        });

        binding.historyCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.loadHistoryCard();
            }
        });

        binding.addCardButton.setOnClickListener(this::onAddCardClick);
        viewModel.cardAdapter.setOnItemInnerClickListener(this::onItemChildClick);


    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadPayAccount("withdraw_pay_code");
    }

    private void onAddCardClick(View v) {

        // clickableState must hold a non-null string; any value other than "clickable" shows the
        // limit toast instead of loading history cards.
        if (viewModel.clickableState.get().equals("clickable")) {
            viewModel.loadHistoryCard();
        } else {
            ToastUtils.showLong("最多仅可绑定5张充值银行卡");
        }

    }

    // Marks the tapped card as default, ignoring taps closer together than CLICK_INTERVAL_MS.
    private void onItemChildClick(ItemListAdapter adapter, View view, int position) {
        long currentTimeMillis = System.currentTimeMillis();
        // With taps at 1000 ms and 1400 ms, only the first calls setCardDefault, since 400 is not
        // above 500; a tap at 1501 ms passes.
        if (currentTimeMillis - lastClickTime > CLICK_INTERVAL_MS) {
            viewModel.setCardDefault(viewModel.cardAdapter.getItem(position).entity.get().getBankAccount());
            // Only accepted taps move the reference time, so a burst is measured from the last
            // accepted tap; the first tap passes because lastClickTime starts at 0.
            lastClickTime = currentTimeMillis;
        }

    }

    @Override
    public void onEvent(int flag, Bundle bundle) {
        super.onEventMainThread(flag);
        switch (flag) {
            // Flag 338 reloads the same pay account list as onResume; other flags do nothing
            // beyond the base call, and the bundle is unused.
            case 338:

                try {

                    viewModel.loadPayAccount("withdraw_pay_code");

                } catch (Exception e) {


                }

                break;

        }
    }
}
