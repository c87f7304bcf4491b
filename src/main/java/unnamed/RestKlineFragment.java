/*
 * Drives a minute chart from three sources. The product id comes from the arguments or a switch
 * event. Bars are loaded periodically through the view model while the fragment is resumed. Live
 * quote events update the last price. Bar results arrive on klineSuccess and replace the chart
 * data, while klineError only hides the loading view.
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
 * The minute line of a product ("product_id") on the chart library, shown on the first chart tab
 * when the rest toggle is on: one-minute bars loaded every 10 s while resumed, the last point and
 * price line following the live quote (event 19).
 */
public class RestKlineFragment extends BaseFragment<FragmentMinuteLineNewBinding, MinuteHourViewModel> {
    public static final int REFRESH_INTERVAL = 10000;
    public String productId;
    /**
     * Handler() binds to the looper of the thread that creates the fragment, normally the main
     * thread, so refreshTask runs there.
     */
    public Handler refreshHandler = new Handler();
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            requestBars();
            // The task reposts itself after each request, so loads repeat every 10000 ms until
            // onPause removes it.
            refreshHandler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    public static RestKlineFragment newInstance(Bundle bundle) {
        RestKlineFragment fragment = new RestKlineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public MinuteHourViewModel createViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(AppContext.context)).get(MinuteHourViewModel.class);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_minute_line_new;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Missing arguments leave productId null, and requestBars then sends nothing.
        productId = getArguments() == null ? null : getArguments().getString("product_id");
        binding.lineChartLayout.setContract(productId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.klineSuccess.observe(this, data -> {
            binding.loadingView.setVisibility(View.GONE);
            // The loading view hides on any answer, but a null or empty list keeps the old chart
            // data.
            if (data == null || data.isEmpty()) return;
            binding.lineChartLayout.setBeans(data);
            binding.lineChartLayout.refreshChartData();
        });
        viewModel.klineError.observe(this, message -> binding.loadingView.setVisibility(View.GONE));
    }

    public void requestBars() {
        // Without a product id no request is made, but the periodic task keeps running and checks
        // again on each tick.
        if (productId == null || productId.isEmpty()) return;
        viewModel.loadKline(productId, "ONE_MINUTE");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing the task first keeps only one copy queued, so repeated resumes do not double
        // the refresh rate; the post then loads at once.
        refreshHandler.removeCallbacks(refreshTask);
        refreshHandler.post(refreshTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshHandler.removeCallbacks(refreshTask);
    }

    @Override
    public void handleMessage(int event, Bundle message) {
        super.handleMessage(event, message);
        if (event == 19) {
            // The latest quote is read from the shared store rather than from the message, and the
            // update is skipped while the product or its quote is absent.
            GoodsEntity goods = QuoteStore.getGoods(productId);
            if (goods != null && goods.getQuote() != null) {
                binding.lineChartLayout.updateLastPrice(goods);
            }
        } else if (event == 68 && message.containsKey("product_id")) {
            // Switching product resets the chart's contract and loads bars at once, instead of
            // waiting up to 10 s for the next tick.
            productId = message.getString("product_id");
            binding.lineChartLayout.setContract(productId);
            requestBars();
        }
    }
}
