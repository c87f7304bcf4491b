/*
 * Reads the period and product from its arguments in initData, then keeps the chart fed. A
 * self-reposting runnable on the Handler requests bars every REFRESH_INTERVAL ms; it starts on
 * resume and is removed on pause. Both results and errors from the view model hide the loading
 * view, and results replace the chart's bars. Base-fragment messages either move the newest bar to
 * the stored quote's last price (event 19) or switch product and reload from an empty chart (event
 * 68).
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.gartetro.base.base.BaseFragment;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.buy.R;
import com.gartetro.buy.ui.viewmodel.MinuteHourViewModel;

/**
 * The K-line chart of one period ("time_type": ONE_MINUTE ... DAY) of a product ("product_id"):
 * the bars are loaded when shown and every 10 s while resumed, and the newest bar follows the live
 * quote (event 19).
 */
public class TimeShareFragment extends BaseFragment<FragmentProfessionalKlineBinding, MinuteHourViewModel> {
    /**
     * In milliseconds: a new request every 10 seconds while resumed.
     */
    public static final int REFRESH_INTERVAL = 10000;
    public String timeType;
    public String productId;
    public Handler refreshHandler = new Handler();
    /**
     * The first run comes from onResume's post, and each run queues the next, so requests continue
     * until the callbacks are removed.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            requestBars();
            refreshHandler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    public static TimeShareFragment newInstance(Bundle bundle) {
        TimeShareFragment fragment = new TimeShareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public MinuteHourViewModel createViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(AppContext.context)).get(MinuteHourViewModel.class);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_professional_kline;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            timeType = getArguments().getString("time_type");
            productId = getArguments().getString("product_id");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.klineSuccess.observe(this, data -> {
            binding.loadingView.setVisibility(View.GONE);
            binding.kChartView.setBars(data);
        });
        viewModel.klineError.observe(this, message -> binding.loadingView.setVisibility(View.GONE));
    }

    public void requestBars() {
        // A missing or empty product sends no request and leaves the chart as it is.
        if (productId == null || productId.isEmpty()) return;
        // The loading view appears only while the chart has no bars, so periodic refreshes over
        // existing bars don't show it.
        if (binding.kChartView.bars.isEmpty()) binding.loadingView.setVisibility(View.VISIBLE);
        viewModel.loadKline(productId, timeType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing first keeps a single chain: without it each resume would add another
        // self-reposting runnable and multiply the requests.
        refreshHandler.removeCallbacks(refreshTask);
        refreshHandler.post(refreshTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the chain so that no bars are requested while the fragment is paused.
        refreshHandler.removeCallbacks(refreshTask);
    }

    @Override
    public void handleMessage(int event, Bundle message) {
        super.handleMessage(event, message);
        if (event == 19) {
            GoodsEntity goods = QuoteStore.getGoods(productId);
            // Updates only when the store has both the product and its quote; the last price is
            // turned into a double by PriceFormatter.
            if (goods != null && goods.getQuote() != null) {
                binding.kChartView.updateLast(PriceFormatter.toDouble(goods.getQuote().getLast()));
            }
        } else if (event == 68 && message.containsKey("product_id")) {
            productId = message.getString("product_id");
            // Bars are cleared first so that requestBars finds an empty chart and shows the
            // loading view while the new product loads.
            binding.kChartView.setBars(null);
            requestBars();
        }
    }
}
