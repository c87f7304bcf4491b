/*
 * Drives a trading screen for a strip of products. The view model's goods list fills the strip;
 * selecting a product by tap, by event 153 or by the first-item flag updates the shared fields
 * goods, selectedCode and selectedIndex, switches the open and closed panels and requests that
 * product's holdings. Period tabs swap a child chart through switchFragment, and touching a K-line
 * bar replaces the quote header with that bar's figures. Buy, sell and reserve taps open a spinner
 * and request a fee; the replies open agreement or order dialogs. Holdings feed a draggable card
 * whose profit refreshHoldProfit recomputes after holdings or price changes.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.R;
import com.gartetro.base.base.BaseFragment;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.base.service.SocketService;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.buy.entity.BuyResponse;
import com.gartetro.buy.entity.HoldListItem;
import com.gartetro.buy.ui.viewmodel.BuyViewModel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Registered under a router path so the screen can be created by path lookup instead of direct
 * construction.
 */
@Route(path = "/buy/Buy")
public class BuyFragment extends BaseFragment<BuyBindingBase, BuyViewModel> {
    /**
     * Position of the current product in goodsAdapter's data; onGoodsListLoaded reads
     * goodsList.get(selectedIndex), so it must stay inside the range of each newly loaded list.
     */
    public int selectedIndex = 0; // 当前选中的商品索引
    /**
     * Code of the current product; it is sent with holdings requests, fee requests and tracking
     * event 68, and is kept in step with goods by onGoodsListLoaded and onGoodsItemClick.
     */
    public String selectedCode = "";// 当前选中的商品代码
    public GoodsListAdapter goodsAdapter;
    public GoodsTabAdapter tabAdapter;
    /**
     * Tab titles; their count also sets the grid's column count so every tab sits in one row.
     * Index 0 is the minute view, the other indices map through getTimeTypeName.
     */
    public String[] periodLabels = {"分时", "1分", "5分", "15分", "30分", "60分", "4时", "日线"};

    /**
     * Last order dialog opened for a buy or sell; reservation dialogs are not kept here.
     */
    public BuyDialog buyDialog;
    public HoldListDialog holdListDialog;
    /**
     * One spinner reused by every fee request; it is closed on the agreement reply, on an error,
     * and 300 ms after an order dialog opens.
     */
    public LoadingDialog loadingDialog = new LoadingDialog();
    /**
     * "0" reserve, "1" buy, "2" sell; set by the button handler before the fee request so
     * showBuyDialog can pick which dialog to open.
     */
    public String tradeType;
    /**
     * One-shot flag: the next goods list load selects position 0 through the item click listener,
     * then clears it.
     */
    public boolean selectFirstOnLoad;
    /**
     * Current product entity; replaced on each selection and, in event 281, by the updated entity
     * carrying the same code.
     */
    public GoodsEntity goods;
    public HonourAgreementDialog honourAgreementDialog;
    /**
     * Last non-empty holdings reply; it stays null until one arrives and an empty reply does not
     * clear it, which is why refreshHoldProfit and the card tap compare its code with the selected
     * product.
     */
    public ProductHoldList holdList = null;
    /**
     * Only minute-line or rest charts are stored here; period charts are switched in without being
     * stored, so setChartCode reaches a chart only while a minute-line chart was the last one
     * stored.
     */
    public Fragment currentFragment;

    /**
     * Set in initData; the first goods list load then installs a minute-line chart and clears it.
     */
    public boolean needsInitialKline;
    /**
     * Whether the last chart passed to switchFragment was a period chart.
     */
    public boolean timeFragmentShown = false;

    /**
     * Registered on the shared KlineManager in initData and again in onResume; touching a bar
     * swaps the quote header for the bar's detail row, and releasing swaps it back.
     */
    public KlineManager.KlineTouchListener klineTouchListener = new KlineManager.KlineTouchListener() {
        @Override
        public void onTouchRelease() {
            binding.klineInfo.infoLayout.setVisibility(View.GONE);
            binding.quoteLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBarTouched(KlineBar klineBar) {
            binding.klineInfo.infoLayout.setVisibility(View.VISIBLE);
            binding.quoteLayout.setVisibility(View.GONE);

            // Colours compare open against close: a falling bar paints open red and close green,
            // any other bar the reverse.
            if (klineBar.open > klineBar.close) {
                binding.klineInfo.openText.setTextColor(getResources().getColor(R.color.textColorRed));
                binding.klineInfo.closeText.setTextColor(getResources().getColor(R.color.textColorGreen));
            } else {
                binding.klineInfo.openText.setTextColor(getResources().getColor(R.color.textColorGreen));
                binding.klineInfo.closeText.setTextColor(getResources().getColor(R.color.textColorRed));
            }

            if (klineBar.high >= klineBar.low) {
                binding.klineInfo.highText.setTextColor(getResources().getColor(R.color.textColorRed));
                binding.klineInfo.lowText.setTextColor(getResources().getColor(R.color.textColorGreen));
            } else {
                binding.klineInfo.highText.setTextColor(getResources().getColor(R.color.textColorGreen));
                binding.klineInfo.lowText.setTextColor(getResources().getColor(R.color.textColorRed));
            }

            // Change and percentage both use close minus open of the touched bar; for example open
            // 100 and close 102 give a change of 2 and 2 percent, each with a plus sign in red,
            // while open 100 and close 98 give values below zero in green with no plus sign added.
            float change = klineBar.close - klineBar.open;
            String arg1 = PriceFormatter.format(klineBar.open);
            String arg2 = PriceFormatter.format(klineBar.close);
            String arg3 = PriceFormatter.format(klineBar.high);
            String arg4 = PriceFormatter.format(klineBar.low);
            String arg5 = PriceFormatter.format(change);

            binding.klineInfo.openText.setText(arg1);
            binding.klineInfo.closeText.setText(arg2);
            binding.klineInfo.highText.setText(arg3);
            binding.klineInfo.lowText.setText(arg4);

            CommonUtils.applyNumberFont(binding.klineInfo.openText);
            CommonUtils.applyNumberFont(binding.klineInfo.closeText);
            CommonUtils.applyNumberFont(binding.klineInfo.highText);
            CommonUtils.applyNumberFont(binding.klineInfo.lowText);
            CommonUtils.applyNumberFont(binding.klineInfo.changeText);
            CommonUtils.applyNumberFont(binding.klineInfo.changeRateText);

            binding.klineInfo.changeText.setTextColor(change >= 0 ? getResources().getColor(R.color.textColorRed) : getResources().getColor(R.color.textColorGreen));
            binding.klineInfo.changeText.setText((change >= 0 ? "+" : "") + arg5);

            float percent = (klineBar.close - klineBar.open) / klineBar.open * 100;
            binding.klineInfo.changeRateText.setTextColor(percent >= 0 ? getResources().getColor(R.color.textColorRed) : getResources().getColor(R.color.textColorGreen));
            binding.klineInfo.changeRateText.setText((percent >= 0 ? "+" : "") + PriceFormatter.format(percent) + "%");
        }
    };

    /**
     * Maps a period tab position to the time_type string handed to the period chart: position 1
     * gives ONE_MINUTE and 7 gives DAY; any position not listed, including 0, gives "2".
     */
    public String getTimeTypeName(int index) {
        switch (index) {
            case 1:
                return "ONE_MINUTE";
            case 2:
                return "FIVE_MINUTE";
            case 3:
                return "FIFTEEN_MINUTE";
            case 4:
                return "THIRTY_MINUTE";
            case 5:
                return "ONE_HOUR";
            case 6:
                return "FOUR_HOUR";
            case 7:
                return "DAY";
            case 8:
                return "ONE_WEEK";
            default:
                return "2";
        }
    }

    /**
     * Called after a product switch: holdings are requested only when isRest is false, while
     * tracking event 68 is sent every time with selectedCode, so selectedCode must already hold
     * the new product.
     */
    public final void notifyProductChanged(Boolean isRest) {
        if (!isRest) {
            requestHoldList();
        }

        Bundle bundle = new Bundle();
        bundle.putString("product_id", selectedCode);
        EventTracker.send(68, bundle);
    }

    /**
     * Scrolls the product strip by the gap between the item's centre and the screen's centre; for
     * example a 200 px item at left 700 on a 1080 px wide screen has centre 800 against 540, so
     * the strip scrolls by 260 px.
     */
    public void scrollTabIntoCenter(View selectedView) {
        int itemWidth = selectedView.getWidth();
        int screenCenter = getResources().getDisplayMetrics().widthPixels / 2;
        int itemCenter = selectedView.getLeft() + (itemWidth / 2);
        int scrollDistance = itemCenter - screenCenter;
        binding.goodsRecyclerView.scrollBy(scrollDistance, 0);
    }

    /**
     * Holdings are requested only for a logged-in user; the reply comes back through
     * onHoldListSuccess into onHoldListLoaded.
     */
    public final void requestHoldList() {
        if (UserUtils.isLogin()) {
            viewModel.holdOrderList(selectedCode);
        }
    }

    /**
     * The argument is ignored. The spinner of the fee request is closed, then a new dialog is
     * built; the field keeps the latest one so event 135 can dismiss it.
     */
    private void showHonourAgreementDialog(Object ob) {
        loadingDialog.dismiss();
        honourAgreementDialog = new HonourAgreementDialog();
        honourAgreementDialog.show(getFragmentManager(), "honourAgreementReminderDialog");
    }

    /**
     * Runs on the buy-info reply and opens nothing without a reply, a selected product and a
     * non-empty last price. tradeType "0" opens the reservation dialog with a fixed "1" argument;
     * buy and sell open the order dialog with tradeType and keep it in buyDialog.
     */
    private void showBuyDialog(BuyResponse buyResponse) {
        if (buyResponse == null || goods == null || TextUtils.isEmpty(goods.getQuote().getLast())) return;

        if (tradeType.equals("0")) {
            ReservationBuyDialog.newInstance(buyResponse, goods, "1").show(requireFragmentManager(), "ReservationDialog");
        } else {
            buyDialog = BuyDialog.newInstance(buyResponse, goods, tradeType);
            buyDialog.show(requireFragmentManager(), "BuyDialog");
        }
        // The spinner is closed 300 ms later on the trade panel's handler, once the dialog has
        // been shown.
        binding.tradeLayout.postDelayed(new DismissRunnable(this), 300);
    }

    /**
     * Copies the list into the shared AppConfig.goodsList and the adapter, then resolves the
     * current product at selectedIndex. With selectFirstOnLoad set, the first item is selected
     * through the same listener a tap uses, with no view, so onGoodsItemClick scrolls through the
     * layout manager.
     */
    private void onGoodsListLoaded(List<GoodsEntity> goodsList) {
        AppConfig.goodsList.clear();
        AppConfig.goodsList.addAll(goodsList);
        goodsAdapter.setGoodsList(goodsList);

        if (selectFirstOnLoad) {
            selectFirstOnLoad = false;
            selectedIndex = 0;
            goodsAdapter.getOnItemClickListener().onItemClick(goodsAdapter, null, selectedIndex);
        }

        // Read again after the adapter update so goods holds the fresh entity and quote at that
        // position rather than the older one.
        goods = goodsList.get(selectedIndex);
        selectedCode = goods.getCode();

        // Flag "1" shows the trade panel; any other flag shows the closed panel with the product's
        // business-hours texts and hides the holdings card.
        if (goods.getQuote().getFlag().equals("1")) {
            binding.closedLayout.setVisibility(View.GONE);
            binding.tradeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.businessTimeText.setText(goods.getNoBusinessTimeDoc().getBusinessTimeDoc());
            binding.bottomDocText.setText(goods.getNoBusinessTimeDoc().getBottomDoc());
            binding.closedLayout.setVisibility(View.VISIBLE);
            binding.holdLayout.setVisibility(View.GONE);
            binding.tradeLayout.setVisibility(View.GONE);
        }

        // First load only: the chart container gets a minute-line chart for this product and its
        // rest flag before any tab has been tapped.
        if (needsInitialKline) {
            needsInitialKline = false;
            Bundle bundle = new Bundle();
            if (goods != null && !TextUtils.isEmpty(goods.getCode())) {
                bundle.putBoolean("rest", goods.isCloseFlag());
                bundle.putString("product_id", goods.getCode());
            }
            currentFragment = MinuteLineFragment.newInstance(bundle);
            currentFragment.setArguments(bundle);
            switchFragment(currentFragment, false);
        }

        // The price header gets the refreshed product, and holdings are requested again so the
        // card matches the new list.
        viewModel.setTextPrice(goods);
        requestHoldList();
    }

    /**
     * Error reply of the trade flow: the spinner opened by the trade button is closed and the
     * message is shown.
     */
    private void onBuyInfoError(String msg) {
        loadingDialog.dismiss();
        ToastUtils.showShort(msg);
    }

    /**
     * A null or empty reply hides the card and closes an open holdings dialog but leaves holdList
     * as it was; a non-empty one replaces holdList, shows the card only while the closed panel is
     * hidden, and pushes the rows into an open dialog. The profit is recomputed in both cases.
     */
    private void onHoldListLoaded(ProductHoldList data) {
        if (data == null || data.getList().size() == 0) {
            if (holdListDialog != null && holdListDialog.isAdded()) {
                holdListDialog.dismiss();
            }
            binding.holdLayout.setVisibility(View.GONE);
        } else {
            holdList = data;
            if (binding.closedLayout.getVisibility() == View.GONE) {
                binding.holdLayout.setVisibility(View.VISIBLE);
            }
            if (holdListDialog != null && holdListDialog.isAdded()) {
                holdListDialog.updateHoldList(holdList.getList());
            }
        }
        refreshHoldProfit();
    }

    /**
     * The three trade buttons share one path: repeated fast taps are dropped, a logged-out user is
     * sent to login, then the spinner opens, tradeType records the button and the fee request goes
     * out for selectedCode.
     */
    private void onReserveClick(View v) {
        if (FastClickUtils.isFastClick()) return;
        if (!UserUtils.isLoginJumpLogin(getFragmentManager())) return;
        loadingDialog.show(requireActivity().getSupportFragmentManager(), "");
        tradeType = "0";
        viewModel.getPrePayFee(selectedCode);
    }

    /**
     * Same path with tradeType "1"; the fee reply leads on to the agreement dialog.
     */
    private void onBuyClick(View v) {
        if (FastClickUtils.isFastClick()) return;
        if (!UserUtils.isLoginJumpLogin(getFragmentManager())) return;
        loadingDialog.show(requireActivity().getSupportFragmentManager(), "");
        tradeType = "1";
        viewModel.getPrePayFee(selectedCode);
    }

    /**
     * Same path with tradeType "2"; setting it before or after the spinner makes no difference
     * since both happen before the request.
     */
    private void onSellClick(View v) {
        if (FastClickUtils.isFastClick()) return;
        if (!UserUtils.isLoginJumpLogin(getFragmentManager())) return;
        tradeType = "2";
        loadingDialog.show(requireActivity().getSupportFragmentManager(), "");
        viewModel.getPrePayFee(selectedCode);
    }

    /**
     * Flips the toggle, then re-runs tab 0 through its click listener, so the minute view is
     * rebuilt as a rest chart or a minute-line chart according to the new state.
     */
    private void onRestToggleClick(View v) {
        binding.restToggle.setSelected(!binding.restToggle.isSelected());
        tabAdapter.getOnItemClickListener().onItemClick(tabAdapter, null, 0);
    }

    /**
     * The tab highlight moves even with no product selected; the chart changes only once goods has
     * a code. Tab 0 shows the toggle and installs a rest or minute-line chart kept in
     * currentFragment; other tabs show the period row and install a period chart, for example tab
     * 3 with FIFTEEN_MINUTE.
     */
    private void onTabSelected(BaseQuickAdapter adapter, View view2, int position) {
        tabAdapter.setSelectedPositionAndNotify(position);

        if (goods == null || TextUtils.isEmpty(goods.getCode())) return;

        if (position == 0) {
            binding.periodLayout.setVisibility(View.GONE);
            binding.restToggle.setVisibility(View.VISIBLE);

            Bundle bundle = new Bundle();
            bundle.putString("product_id", goods.getCode());
            bundle.putBoolean("rest", goods.isCloseFlag());

            if (binding.restToggle.isSelected()) {
                currentFragment = RestKlineFragment.newInstance(bundle);
            } else {
                currentFragment = MinuteLineFragment.newInstance(bundle);
            }
            currentFragment.setArguments(bundle);
            switchFragment(currentFragment, false);
        } else {
            binding.periodLayout.setVisibility(View.VISIBLE);
            binding.restToggle.setVisibility(View.INVISIBLE);

            Bundle bundle = new Bundle();
            bundle.putString("time_type", getTimeTypeName(position));
            bundle.putString("product_id", goods.getCode());
            Fragment fragment = TimeShareFragment.newInstance(bundle);
            fragment.setArguments(bundle);
            switchFragment(fragment, true);
        }
    }

    /**
     * Sums floating profit over the held positions at the selected product's last price, using
     * NumberUtils string arithmetic with a scale argument of 2. Direction 1 counts open price
     * minus last, direction 2 last minus open price, times quantity, times plRatio; other
     * directions add nothing. For example direction 2, open 10.00, last 10.50, quantity 3, ratio 2
     * gives 0.50 × 3 × 2 = 3, shown with a plus sign in red.
     */
    public final void refreshHoldProfit() {
        // Nothing to compute before the first holdings reply; an empty list only closes the
        // dialog.
        if (holdList == null) return;
        if (holdList.getList().size() == 0) {
            if (holdListDialog != null) holdListDialog.dismiss();
            return;
        }

        // Needs goods to be set whenever holdList is, since the last price comes from the selected
        // product.
        String lastPrice = goods.getQuote().getLast();
        if (holdListDialog != null) {
            holdListDialog.setLastPrice(lastPrice);
        }

        String profitTotal = "0";
        for (int i = 0; i < holdList.getList().size(); i++) {
            HoldListItem item = holdList.getList().get(i);
            if (item.getDirection() == 1) {
                String priceChange = NumberUtils.subtract(item.getCreatePrice().toString(), lastPrice, 2);
                String valueChange = NumberUtils.multiply(priceChange, String.valueOf(item.getNumber()), 2);
                profitTotal = NumberUtils.add(profitTotal, NumberUtils.multiply(valueChange, item.getPlRatio().toString(), 2), 2);
            } else if (item.getDirection() == 2) {
                String priceChange = NumberUtils.subtract(lastPrice, item.getCreatePrice().toString(), 2);
                String valueChange = NumberUtils.multiply(priceChange, String.valueOf(item.getNumber()), 2);
                profitTotal = NumberUtils.add(profitTotal, NumberUtils.multiply(valueChange, item.getPlRatio().toString(), 2), 2);
            }
        }

        // The total is shown only when the holdings belong to the selected product; holdings for a
        // previous product hide the card instead. A positive total shows a plus sign in red, zero
        // a plus sign in gray, and a negative total as it is in green.
        if (holdList.getCode().equals(goods.getCode())) {
            BigDecimal decimal = new BigDecimal(profitTotal);
            if (decimal.signum() == 1) {
                binding.profitText.setText("+" + profitTotal);
                binding.profitText.setTextColor(getResources().getColor(R.color.textColorRed));
                binding.profitUnitText.setTextColor(getResources().getColor(R.color.textColorRed));
            } else if (decimal.signum() == 0) {
                binding.profitText.setText("+" + profitTotal);
                binding.profitText.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.profitUnitText.setTextColor(getResources().getColor(R.color.textColorGray));
            } else if (decimal.signum() == -1) {
                binding.profitText.setText(profitTotal);
                binding.profitText.setTextColor(getResources().getColor(R.color.textColorGreen));
                binding.profitUnitText.setTextColor(getResources().getColor(R.color.textColorGreen));
            }
        } else {
            binding.holdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Handles taps and selections made in code with a null view. It closes the holdings dialog and
     * hides the card until new holdings arrive, updates index, goods, selectedCode and the shared
     * AppConfig.closePrice, switches panels on flag "0", and calls notifyProductChanged, which
     * requests holdings only for an open product.
     */
    private void onGoodsItemClick(BaseQuickAdapter adapter, View view2, int position) {
        if (holdListDialog != null && holdListDialog.isAdded()) {
            holdListDialog.dismiss();
        }

        selectedIndex = position;
        goodsAdapter.setSelectedPosition(position);
        goods = goodsAdapter.getData().get(selectedIndex);
        binding.holdLayout.setVisibility(View.GONE);

        if (goods.getQuote().getFlag().equals("0")) {
            binding.businessTimeText.setText(goods.getNoBusinessTimeDoc().getBusinessTimeDoc());
            binding.bottomDocText.setText(goods.getNoBusinessTimeDoc().getBottomDoc());
            binding.closedLayout.setVisibility(View.VISIBLE);
            binding.tradeLayout.setVisibility(View.GONE);
        } else {
            binding.closedLayout.setVisibility(View.GONE);
            binding.tradeLayout.setVisibility(View.VISIBLE);
        }

        AppConfig.closePrice = goods.getQuote().getClose();
        selectedCode = goods.getCode();

        viewModel.setTextPrice(goods);
        boolean isRest = goods.getQuote().getFlag().equals("0");
        notifyProductChanged(isRest);

        // A tapped view is centred on screen; with no view the strip jumps to put the item at the
        // left edge unless it lies strictly inside the visible range. For example with items 2 to
        // 5 visible, positions 2 and 5 also jump because the bounds are inclusive, while 3 stays
        // put.
        if (view2 != null) {
            scrollTabIntoCenter(view2);
        } else {
            RecyclerView.LayoutManager lm = binding.goodsRecyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                LinearLayoutManager llm = (LinearLayoutManager) lm;
                int first = llm.findFirstCompletelyVisibleItemPosition();
                int last = llm.findLastVisibleItemPosition();
                if (position <= first || last <= position) {
                    llm.scrollToPositionWithOffset(position, 0);
                }
            }
        }
    }

    /**
     * Reacts to numbered app events; any exception inside a case is printed and swallowed, so a
     * failure only ends that case early.
     */
    @RequiresApi(api = 17)
    @Override
    public void onEventMessage(int eventId, Bundle bundle) {
        super.onEventMessage(eventId, bundle);
        try {
            switch (eventId) {
                // Events 38 and 275 only refresh holdings.
                case 38:
                case 275:
                    requestHoldList();
                    break;
                // Event 86 arms first-item selection only when the saved SP_SELECT_FIRST
                // preference is true, then refreshes holdings.
                case 86:
                    if (SPUtils.getInstance().getBoolean(AppConfig.SP_SELECT_FIRST, false)) {
                        selectFirstOnLoad = true;
                    }
                    requestHoldList();
                    break;
                // Event 135 closes the latest agreement dialog, hides the card and arms first-item
                // selection for the next goods list load.
                case 135:
                    if (honourAgreementDialog != null) {
                        honourAgreementDialog.dismiss();
                    }
                    binding.holdLayout.setVisibility(View.GONE);
                    selectFirstOnLoad = true;
                    requestHoldList();
                    break;
                case 281:
                    // The product whose last price changed travels with the event; the shared
                    // AppConfig.latestGoods may already name a later product by now.
                    GoodsEntity changed = (GoodsEntity) bundle.getSerializable("goodsEntity");
                    // Each adapter row with the changed code is updated along with the old last
                    // price from the bundle; when it is the selected product, goods is replaced
                    // and the profit is recomputed at the new price.
                    if (goodsAdapter != null) {
                        for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                            if (changed.getCode().equals(goodsAdapter.getData().get(i).getCode())) {
                                goodsAdapter.updateGoods(changed, bundle.getString("oldLast"), i);
                            }
                        }
                    }
                    if (goods != null && goods.getCode().equals(changed.getCode())) {
                        goods = changed;
                        refreshHoldProfit();
                    }
                    break;
                // Event 153 selects the product named by the bundle's code 300 ms later on the
                // main thread, falling back to the first item when the code is empty or absent
                // from the list; nothing happens while the list is empty.
                case 153:
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (goodsAdapter == null || goodsAdapter.getData().size() <= 0) return;
                            String targetCode = bundle.getString("code");
                            int targetPosition = -1;
                            for (GoodsEntity entity : goodsAdapter.getData()) {
                                if (!TextUtils.isEmpty(targetCode) && targetCode.equals(entity.getCode())) {
                                    targetPosition = goodsAdapter.getData().indexOf(entity);
                                    break;
                                }
                            }
                            if (targetPosition != -1) {
                                goodsAdapter.getOnItemClickListener().onItemClick(goodsAdapter, null, targetPosition);
                            } else if (goodsAdapter.getItemCount() > 0) {
                                goodsAdapter.getOnItemClickListener().onItemClick(goodsAdapter, null, 0);
                            }
                        }
                    }, 300);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the generated binding id of the layout's viewModel variable.
     */
    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return com.gartetro.buy.R.layout.fragment_buy;
    }

    /**
     * Builds both adapters with position 0 highlighted, registers the chart touch listener and
     * arms needsInitialKline so the first goods list installs a chart. initViewObservable
     * dereferences both adapters when attaching their listeners, so it depends on this having run
     * first.
     */
    @Override
    public void initData(Bundle bundle) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), periodLabels.length);
        binding.periodTabList.setLayoutManager(gridLayoutManager);
        binding.periodTabList.setHasFixedSize(true);
        tabAdapter = new GoodsTabAdapter(com.gartetro.buy.R.layout.item_goods_tab, Arrays.asList(periodLabels));
        tabAdapter.setSelectedPositionAndNotify(0);

        goodsAdapter = new GoodsListAdapter();
        binding.goodsRecyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setSelectedPosition(0);
        binding.periodTabList.setAdapter(tabAdapter);

        CommonUtils.applyNumberFont(binding.profitTitleText);
        CommonUtils.applyNumberFont(binding.profitText);

        KlineManager.getInstance().setOnKlineOnTouchListener(klineTouchListener);
        needsInitialKline = true;
        viewModel.getReservationConfig();
    }

    /**
     * The view model is scoped to this fragment and built through the shared factory with the
     * application.
     */
    @Override
    public BuyViewModel createViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireActivity().getApplication())).get(BuyViewModel.class);
    }

    /**
     * Wires each view model reply to its handler; order list and holdings error replies are
     * observed but ignored.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.onBuyInfoSuccess.observe(this, (this::showBuyDialog));
        viewModel.onPrePayFeeInfoSuccess.observe(this, this::showHonourAgreementDialog);
        viewModel.onGoodsListSuccess.observe(this, (this::onGoodsListLoaded));
        viewModel.onBuyInfoError.observe(this, (this::onBuyInfoError));
        viewModel.onHoldListSuccess.observe(this, this::onHoldListLoaded);
        viewModel.onOrderListSuccess.observe(this, list -> {});
        viewModel.onHoldListError.observe(this, msg -> {});

        // Opens the product detail page by router path with the selected code; does nothing before
        // a product is loaded.
        binding.goodsInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods == null) return;
                ARouter.getInstance()
                    .build("/buy/GoodsInfo")
                    .withString("code", goods.getCode())
                    .navigation();
            }
        });

        // 持仓浮窗可上下拖动，未拖动时点击弹出持仓列表
        binding.holdLayout.setOnTouchListener(new View.OnTouchListener() {
            // downY is the raw screen Y at touch-down minus the card's top in its parent. The new
            // top is therefore rawY - downY, which keeps the finger at the same spot on the card.
            private float downY;
            private float initialTranslationY;
            // Minimum travel before the gesture counts as a drag, after which release no longer
            // opens the dialog.
            private final float touchSlop = ViewConfiguration.get(binding.holdLayout.getContext()).getScaledTouchSlop();
            private boolean isDragging = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getRawY() - v.getY();
                        // Starting top of the card, so deltaY measures total travel since
                        // touch-down rather than travel per move event.
                        initialTranslationY = v.getY();
                        isDragging = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveY = event.getRawY() - downY;
                        float deltaY = moveY - initialTranslationY;
                        if (Math.abs(deltaY) > touchSlop) {
                            isDragging = true;
                        }

                        // The card moves only while its top stays at or below 0 and its bottom at
                        // least 200 px above the screen height; moves outside that range are
                        // dropped, not clamped. For example on a 2000 px screen a 300 px card can
                        // place its top from 0 to 1500.
                        int screenHeight = getResources().getDisplayMetrics().heightPixels;
                        if (moveY >= 0 && moveY + v.getHeight() <= screenHeight - 200) {
                            v.setY(moveY);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Release without a drag opens the holdings dialog only when the holdings
                        // belong to the selected product; the field keeps the dialog so later
                        // updates and onInvisible reach it.
                        if (!isDragging && holdList != null && holdList.getCode().equals(goods.getCode())) {
                            holdListDialog = HoldListDialog.newInstance(goods, holdList.getList());
                            holdListDialog.show(getChildFragmentManager(), "holdListDialog");
                        }
                        break;
                }
                // Returning true consumes every event, so the card receives no separate click
                // callbacks.
                return true;
            }
        });

        binding.reserveButton.setOnClickListener(v -> onReserveClick(v));
        binding.buyButton.setOnClickListener(v -> onBuyClick(v));
        binding.sellButton.setOnClickListener(v -> onSellClick(v));
        binding.restToggle.setOnClickListener(v -> onRestToggleClick(v));

        // Both lists route clicks through listeners that other code also calls directly with a
        // null view, such as onRestToggleClick, onGoodsListLoaded and event 153.
        tabAdapter.setOnItemClickListener((adapter, view2, position) -> onTabSelected(adapter, view2, position));
        goodsAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view2, int position) {
                onGoodsItemClick(adapter, view2, position);
            }
        });
    }

    /**
     * Reloads data and sets the chart touch listener again on the shared KlineManager instance.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
        KlineManager.getInstance().setOnKlineOnTouchListener(klineTouchListener);
    }

    /**
     * Each time the page becomes visible, asks the socket service for prices and reloads data.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        SocketService.requestPrice(getActivity());
        refreshData();
    }

    /**
     * Skipped while viewModel is still null; replies arrive through the observers set in
     * initViewObservable, such as onGoodsListLoaded.
     */
    public void refreshData() {
        if (viewModel != null) {
            viewModel.getData();
        }
    }

    /**
     * Replaces whatever chart the container holds; commitAllowingStateLoss lets the swap go
     * through even after state has been saved, at the cost of losing it if that state is restored.
     */
    public void switchFragment(Fragment fragment, boolean isTimeShare) {
        if (timeFragmentShown != isTimeShare) {
            timeFragmentShown = isTimeShare;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(com.gartetro.buy.R.id.fragment_market_container, fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Only a minute-line chart kept in currentFragment is retargeted; with any other chart the
     * call does nothing.
     */
    public void setChartCode(String code) {
        if (currentFragment instanceof MinuteLineFragment) {
            ((MinuteLineFragment) currentFragment).setProductId(code);
        }
    }

    /**
     * Closes the holdings dialog whenever the page is hidden.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        if (holdListDialog != null) {
            holdListDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
