/*
 * Bank card list screen. It wires adapter clicks and two buttons to view model actions and reloads
 * the card data on every resume and whenever event code 338 arrives. A tap on a card opens the
 * unbind dialog for its account, and a child view click makes a card the default. Adding a card is
 * allowed only while cardStatus is "clickable".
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
import com.gartetro.user.ui.viewmodel.FragmentPayCardModel;

public class PayCardFragment extends BaseFragment<FragmentTabPayBankCardBinding, FragmentPayCardModel> {

    @Override
    public int getLayoutId(LayoutInflater inflater,  @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_pay_bank_card;
    }

    @Override
    public int getVariableId() {
        // The variable id under which the view model is bound into the layout.
        return BR.viewModel;
    }

    // 记录上次点击时间
    public long lastClickTime = 0;
    // 设定两次点击间的最小间隔，例如这里设置为500毫秒
    public static final long CLICK_INTERVAL_MS = 500;

    @Override
    public FragmentPayCardModel createViewModel() {
        // The view model is scoped to this fragment through the factory, so it survives
        // configuration changes.
        return ViewModelProviders.of(this, ViewModelFactory.create(getActivity().getApplication()))
                .get(FragmentPayCardModel.class);
    }


    public final void showUntieDialog(String bankAccount) {
        UntieCardDialog untieCardDialog = new UntieCardDialog();
        // newInstance is called on a fresh instance, and its result is shown on the child fragment
        // manager.
        untieCardDialog.newInstance("recharge_pay_code", bankAccount).show(getChildFragmentManager(), "untieCardDialog");
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.itemsAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        viewModel.itemsAdapter.setOnItemRelativelayoutClickListener((adapter, view, position) -> onCardRelativeLayoutClick(adapter, view, position));
        binding.topUpButton.setOnClickListener(view -> onTopUpClick(view));
        binding.addCardButton.setOnClickListener(view -> onAddCardClick(view));
        // Default-card clicks are debounced: a click counts only when more than 500 ms have passed
        // since the last counted one. For example, with a last click at 1000, a click at 1400 is
        // ignored and one at 1501 is handled. The first click always counts because lastClickTime
        // starts at 0.
        viewModel.itemsAdapter.setOnItemChildClickListener((adapter, view, position) -> onDefaultCardClick(adapter, view, position));


    }

    @Override
    public void onResume() {
        super.onResume();
        //重新进入的时候刷新页面
        viewModel.loadPayCode("recharge_pay_code");
    }

    @Override
    public void onEventReceived(int code, Bundle bundle) {
        super.onEventMainThread(code);
        // The same reload runs for this code; any exception it throws is swallowed.
        if (code == 338) {
            try {
                //刷新数据
                viewModel.loadPayCode("recharge_pay_code");
            }catch (Exception e){

            }
        }
    }

    private void onItemClick(ItemBindingList adapter, View view, int position) {
        new StringBuilder().append("onItemClick:  ").append(viewModel.brandList.get(position).getBankAccount());
        // The account is read from brandList by position, so position must be valid in that list,
        // whereas the layout click below reads the adapter item.
        showUntieDialog(viewModel.brandList.get(position).getBankAccount());
    }

    private void onCardRelativeLayoutClick(ItemBindingList adapter, View view, int position) {

        // Throws when the card field holds null.
        showUntieDialog(viewModel.itemsAdapter.getItem(position).bankCard.get().getBankAccount());
    }

    private void onTopUpClick(View view) {
        // Top-up goes to the same bind-card flow without the cardStatus check.
        goToBindCard();
    }

    private void onAddCardClick(View view) {
        // Throws if cardStatus holds null; any value other than exactly "clickable" shows the
        // limit toast.
        if (viewModel.cardStatus.get().equals("clickable")) {
            goToBindCard();
        } else {
            ToastUtils.showLong("最多仅可绑定5张充值银行卡");
        }
    }

    //设置默认值
    private void onDefaultCardClick(ItemBindingList adapter, View view, int position) {

        // 获取当前时间
        long currentClickTime = System.currentTimeMillis();

        // 检查当前点击是否应该被处理
        if (currentClickTime - lastClickTime > CLICK_INTERVAL_MS) {
            // 两次点击之间满足最小间隔，处理点击事件


            viewModel.setDefaultCard(viewModel.itemsAdapter.getItem(position).bankCard.get().getBankAccount());

            // 更新上次点击时间为当前时间
            lastClickTime = currentClickTime;
        }

    }


    public final void goToBindCard() {

        // Binding a card only asks the view model to load the history cards.
        viewModel.loadHistoryCard();
    }
}
