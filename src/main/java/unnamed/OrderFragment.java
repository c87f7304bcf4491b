/*
 * Runs the order screen: a ViewPager holding holdFragment, reservationFragment and
 * historyFragment, plus the account balance, the summed floating profit of held orders and a
 * charge button. initViews builds the pages in the order of the TabType values, so those constants
 * double as page indexes, and it wires the tab clicks to selectTab. The view model's balance
 * LiveData feeds the balance text. The hold page reports back through a listener that updates the
 * tab count, the profit and the charge button. Resume, refresh and several event codes reload
 * data, while other event codes switch pages.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gartetro.base.R;
import com.gartetro.base.base.BaseFragment;
import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.entity.GlobalPicBean;
import com.gartetro.base.entity.PagerBean;
import com.gartetro.order.entity.BalanceResponse;
import com.gartetro.order.entity.HoldOrderItem;
import com.gartetro.order.entity.HoldOrdersBean;
import com.gartetro.order.ui.viewmodel.OrderViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/Order")
public class OrderFragment extends BaseFragment<FragmentOrderBinding, OrderViewModel> {

    /**
     * Filled in initViews; its order fixes each page's index.
     */
    public List<PagerBean> pagers = new ArrayList<>();
    public int currentTab = TabType.TAB_HOLD;

    //tab
    public ReservationFragment reservationFragment;
    public HistoryFragment historyFragment;
    public HoldOrdersFragment holdFragment;

    /**
     * Replaced with a fresh copy on every hold-orders callback and null before the first one, so
     * updateHoldProfit must only run after it is set.
     */
    public List<HoldOrdersBean> holdOrders;


    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return com.gartetro.order.R.layout.fragment_order;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initViews();
    }

    @Override
    public OrderViewModel createViewModel() {
        // Scoped to this fragment through the app-wide factory, so it survives this fragment's
        // configuration changes.
        return ViewModelProviders.of(OrderFragment.this, ViewModelFactory.getInstance(AppContext.instance)).get(OrderViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Balance values go to the balance text, and messages from the balance request are shown
        // as short toasts.
        viewModel.balance.observe(this, this::onBalanceChanged);
        viewModel.balanceMessage.observe(this, OrderFragment::showToast);
    }


    /**
     * Sums the floating profit of all held orders and shows it.
     */
    public final void updateHoldProfit() {
        // The running total is kept as a decimal string, and each addition passes scale 2 to
        // NumberUtils.
        String hc = "0";
        for (int i = 0; i < holdOrders.size(); i++) {
            String lastPrice = holdOrders.get(i).getLastPrice().toString();
            List<HoldOrderItem> holdOrderItemList = holdOrders.get(i).getOrders();
            for (int j = 0; j < holdOrderItemList.size(); j++) {
                HoldOrderItem holdOrderItem = holdOrderItemList.get(j);
                String itemProfit = "0";
                // (price difference) * number * plRatio, sign depends on the direction
                if (holdOrderItem.getDirection() == 1) {
                    String str = NumberUtils.subtract(holdOrderItem.getCreatePrice().toString(), lastPrice, 2);
                    str = NumberUtils.multiply(str, String.valueOf(holdOrderItem.getNumber()), 2);
                    str = NumberUtils.multiply(str, holdOrderItem.getPlRatio().toString(), 2);
                    itemProfit = str;
                } else {
                    String str = NumberUtils.subtract(lastPrice, holdOrderItem.getCreatePrice().toString(), 2);
                    str = NumberUtils.multiply(str, String.valueOf(holdOrderItem.getNumber()), 2);
                    str = NumberUtils.multiply(str, holdOrderItem.getPlRatio().toString(), 2);
                    itemProfit = str;
                }

                hc = NumberUtils.add(hc, itemProfit, 2);
            }
            // This display step runs inside the outer loop, so the text is rewritten after each
            // bean with the total so far, and the last pass shows the full sum; with no beans the
            // text is left unchanged.
            BigDecimal db = new BigDecimal(hc);
            // Positive totals get a leading "+" and the red color, zero gets the 666666 gray, and
            // negative totals, already signed, get the green color.
            if (db.signum() == 1) {
                binding.holdProfitText.setText("+" + hc);
                binding.holdProfitText.setTextColor(ColorUtils.getColor(R.color.textColorRed));
            } else if (db.signum() == 0) {
                binding.holdProfitText.setText(hc);
                binding.holdProfitText.setTextColor(ColorUtils.getColor(R.color.color_666666));
            } else if (db.signum() == -1) {
                binding.holdProfitText.setText(hc);
                binding.holdProfitText.setTextColor(ColorUtils.getColor(R.color.textColorGreen));
            }
        }
    }

    /**
     * Does nothing before the view model exists, and relies on initViews having created both child
     * fragments.
     */
    public void refresh() {
        if (viewModel != null) {
            viewModel.loadBalance();
            holdFragment.refreshOrders();
            historyFragment.refreshOrders();
        }
    }


    public final void initViews() {
        CommonUtils.styleProfitText(binding.holdProfitText);
        CommonUtils.styleBalanceText(binding.balanceText);
        binding.viewPager.isEnable(false);

        holdFragment = new HoldOrdersFragment(new HoldOrdersFragment.HoldOrdersListener() {
            @Override
            public void onHoldOrdersChanged(List<HoldOrdersBean> holdOrdersList) {
                // Counts individual orders across all beans, e.g. beans holding 3 and 2 orders
                // give a count of 5.
                int count = 0;
                for (int i = 0; i < holdOrdersList.size(); i++) {
                    count += holdOrdersList.get(i).getOrders().size();
                }
                binding.holdTabText.setText("" + "\u6301\u6709\u8ba2\u5355" + " (" + count + ")");

                // Copying into a new list keeps later changes to the caller's list out of
                // holdOrders.
                holdOrders = new ArrayList<>();
                holdOrders.addAll(holdOrdersList);
                updateHoldProfit();
            }

            @Override
            public void onChargeButtonChanged(ExistsRechargeResponse existsRechargeResponse) {
                // Flag 1 shows the plain label with no icon and hides the promo image. Any other
                // flag shows the promo image, and shows the hold-page text with the icon only when
                // the doc and its text exist; otherwise the button keeps its previous text.
                if (existsRechargeResponse.getFlag() == 1) {
                    binding.chargeButton.setText("\u5145\u503c");
                    binding.chargeButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else {
                    if (existsRechargeResponse.getButtonChargeDoc() != null && existsRechargeResponse.getButtonChargeDoc().getHoldPage() != null) {
                        binding.chargeButton.setText(existsRechargeResponse.getButtonChargeDoc().getHoldPage());
                        binding.chargeButton.setCompoundDrawablesWithIntrinsicBounds(ColorHelper.getDrawable(requireActivity(), com.gartetro.order.R.mipmap.icon_song), null, null, null);
                    }
                }

                binding.promoImage.setVisibility(existsRechargeResponse.getFlag() == 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onProfitChanged(String s, int color) {
                binding.holdProfitText.setText(s);

                binding.holdProfitText.setTextColor(color);
            }

            @Override
            public void onHoldOrdersEmpty() {
                // The empty state drops the count from the tab label and resets the profit to 0.00
                // in gray.
                binding.holdTabText.setText("" + "\u6301\u6709\u8ba2\u5355");
                binding.holdProfitText.setText("" + "0.00");

                binding.holdProfitText.setTextColor(ColorUtils.getColor(R.color.color_666666));

            }
        });

        historyFragment = new HistoryFragment();
        reservationFragment = new ReservationFragment();

        // The page order must match the TabType values 0, 1 and 2, because selectTab and onEvent
        // pass those constants straight to setCurrentItem.
        pagers.add(new PagerBean("\u6301\u6709\u8ba2\u5355", holdFragment));
        pagers.add(new PagerBean("\u9884\u7ea6\u8ba2\u5355", reservationFragment));
        pagers.add(new PagerBean("\u5386\u53f2\u8ba2\u5355", historyFragment));

        // Pages within two positions of the current one are kept, which with three pages is all of
        // them.
        binding.viewPager.setOffscreenPageLimit(2);
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(getActivity(), getChildFragmentManager(), pagers);
        binding.viewPager.setAdapter(homePagerAdapter);

        binding.holdTab.setOnClickListener(this::onHoldTabClick);
        binding.reservationTab.setOnClickListener(this::onReservationTabClick);
        binding.historyTab.setOnClickListener(this::onHistoryTabClick);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // picture with code "11" is shown in the promo image
        for (GlobalPicBean globalPicBean : AppConfig.globalPics) {
            // Every pic with code "11" starts a load into the same image, so the last match in
            // AppConfig.globalPics is the one left shown.
            if (globalPicBean.getCode().equals("11")) {
                Glide.with(OrderFragment.this)
                        .load(globalPicBean.getPicture())
                        .into(binding.promoImage);
            }
        }

        // Both the charge button and the promo image open the same "/user/UserPay" route.
        binding.chargeButton.setOnClickListener(OrderFragment::onChargeClick);
        binding.promoImage.setOnClickListener(OrderFragment::onWalletClick);

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onEvent(int eventCode, Bundle data) {
        super.onEvent(eventCode, data);
        try {
            // Codes 135, 38, 86 and 275 only reload the balance, while 336, 279 and 280 move to
            // the reservation, history and hold pages. Unlisted codes are ignored, and any
            // exception is logged instead of thrown.
            switch (eventCode) {
                case 135:
                case 38:
                case 86:
                case 275:
                    viewModel.loadBalance();
                    break;
                case 336:
                    binding.viewPager.setCurrentItem(TabType.TAB_RESERVATION);
                    selectTab(TabType.TAB_RESERVATION);
                    break;
                case 279:
                    binding.viewPager.setCurrentItem(TabType.TAB_HISTORY);
                    selectTab(TabType.TAB_HISTORY);
                    break;
                case 280:
                    binding.viewPager.setCurrentItem(TabType.TAB_HOLD);
                    selectTab(TabType.TAB_HOLD);
                    break;
            }
        } catch (Exception e) {
            Log.e("OrderFragment", "onEventMainThread: " + e.toString(), e);
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // The balance is reloaded on every resume once the view model exists.
        if (viewModel != null) {
            viewModel.loadBalance();
        }
    }

    private void onHoldTabClick(View v) {
        selectTab(TabType.TAB_HOLD);
    }

    private void onReservationTabClick(View v) {
        selectTab(TabType.TAB_RESERVATION);
    }

    private void onHistoryTabClick(View v) {
        selectTab(TabType.TAB_HISTORY);
    }

    /**
     * Updates the tab icons and colors and shows the selected page.
     */
    public final void selectTab(@TabType int strategy) {
        // The chosen tab's text turns #FF353535 and the other two turn #FF999999, with the icons
        // swapped to match; values outside the three constants change nothing.
        switch (strategy) {
            case TabType.TAB_HOLD:
                binding.holdTabIcon.setImageResource(com.gartetro.order.R.mipmap.icon_hold);
                binding.historyTabIcon.setImageResource(com.gartetro.order.R.mipmap.icon_history);
                binding.reservationTabIcon.setImageResource(com.gartetro.order.R.mipmap.icon_reservation2);

                binding.holdTabText.setTextColor(Color.parseColor("#FF353535"));
                binding.historyTabText.setTextColor(Color.parseColor("#FF999999"));
                binding.reservationTabText.setTextColor(Color.parseColor("#FF999999"));
                binding.viewPager.setCurrentItem(TabType.TAB_HOLD);
                break;
            case TabType.TAB_RESERVATION:
                binding.holdTabIcon.setImageResource(com.gartetro.order.R.mipmap.icon_history2);
                binding.historyTabIcon.setImageResource(com.gartetro.order.R.mipmap.icon_history);
                binding.reservationTabIcon.setImageResource(com.gartetro.order.R.mipmap.icon_reservation);

                binding.holdTabText.setTextColor(Color.parseColor("#FF999999"));
                binding.historyTabText.setTextColor(Color.parseColor("#FF999999"));
                binding.reservationTabText.setTextColor(Color.parseColor("#FF353535"));
                binding.viewPager.setCurrentItem(TabType.TAB_RESERVATION);
                break;
            case TabType.TAB_HISTORY:
                binding.holdTabIcon.setImageResource(com.gartetro.order.R.mipmap.icon_history2);
                binding.historyTabIcon.setImageResource(com.gartetro.order.R.mipmap.icon_hold2);
                binding.reservationTabIcon.setImageResource(com.gartetro.order.R.mipmap.icon_reservation2);

                binding.holdTabText.setTextColor(Color.parseColor("#FF999999"));
                binding.historyTabText.setTextColor(Color.parseColor("#FF353535"));
                binding.reservationTabText.setTextColor(Color.parseColor("#FF999999"));
                binding.viewPager.setCurrentItem(TabType.TAB_HISTORY);
                break;
        }
    }

    public static void onChargeClick(View v) {
        ARouter.getInstance()
                .build("/user/UserPay")
                .navigation();
    }

    public static void onWalletClick(View v) {
        ARouter.getInstance()
                .build("/user/UserPay")
                .navigation();
    }

    private void onBalanceChanged(BalanceResponse response) {
        if (response != null) {
            // A null response leaves the old balance shown; the value becomes text through string
            // concatenation.
            binding.balanceText.setText(response.getBalance() + "");
        }
    }

    public static void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

}
