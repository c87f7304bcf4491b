/*
 * Shows a product's minute price chart and keeps it current while the fragment is resumed.
 * onResume registers with EventBus and starts a handler task that requests "ONE_MINUTE" kline data
 * every ten seconds; onPause undoes both. Loaded data flows from viewModel.klineSuccess to
 * onDataReceived, then to updateChart, which feeds lineHelper and passes its beans and baseline to
 * minuteHourView. Coded messages in handleMessage update the last price, switch product or change
 * night mode. EventBus handlers add a short-lived marker beside the latest point and forward rest
 * and suspension state to the chart and lighting views.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SPUtils;
import com.gartetro.base.base.BaseFragment;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.base.entity.MinuteHourBean;
import com.gartetro.base.entity.OtherKlineBean;
import com.gartetro.buy.R;
import com.gartetro.buy.entity.LightRestEvent;
import com.gartetro.buy.ui.trade.minute_hour.views.LightSpotMarkerView;
import com.gartetro.buy.ui.viewmodel.MinuteHourViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MinuteLineFragment extends BaseFragment<FragmentMinuteLineBinding, MinuteHourViewModel> {
    public String typeCode;
    public String productId;
    /**
     * The product id sent with the latest request; onDataReceived drops data when productId has
     * changed since then.
     */
    public String pendingProductId;
    public String lastPrice = "";
    /**
     * Set to 1 once a non-empty list has been loaded.
     */
    public int loadState;
    public boolean nightMode;
    /**
     * Becomes true on the first suspended-list event and gates rest info updates in the
     * RestStateEvent handler.
     */
    public boolean listReceived;
    public static final int REFRESH_INTERVAL = 10000;
    public MinuteLineDataHelper lineHelper;
    /**
     * Tied to the Looper of the thread that constructs the fragment.
     */
    public Handler refreshHandler = new Handler();
    /**
     * The task reposts itself after each request, so one post in onResume yields a request every
     * 10,000 ms until onPause removes the callback.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            requestMinuteData();
            refreshHandler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    public List<OtherKlineBean> klineBeans = new ArrayList<>();
    /**
     * Stops updateChart from starting a second pass while one is still marked as running.
     */
    public boolean isLoading = false;

    public static MinuteLineFragment newInstance(Bundle bundle) {
        MinuteLineFragment fragment = new MinuteLineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public MinuteHourViewModel createViewModel() {
        // The view model is scoped to this fragment and built by the shared factory with the
        // application context.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(AppContext.context)).
                get(MinuteHourViewModel.class);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_minute_line;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            typeCode = getArguments().getString("typeCode");
            nightMode = getArguments().getBoolean("nightMode", false);
        }
        // An empty or missing type code falls back to the store's default.
        if (TextUtils.isEmpty(typeCode))
            typeCode = QuoteStore.defaultTypeCode;
        // Only a missing "product_id" key falls back to the saved "product_activity_id"; an
        // explicit null in the arguments is kept, and "" is used when nothing was saved.
        if (getArguments() != null && getArguments().containsKey("product_id"))
            productId = getArguments().getString("product_id");
        else
            productId = SPUtils.getInstance().getString("product_activity_id", "");

        // Needs binding to exist, since initViews writes to its views.
        initViews();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //订阅K线列表
        viewModel.klineSuccess.observe(this, data -> onDataReceived(data));
        // On error the spinner is hidden and the old chart stays.
        viewModel.klineError.observe(this, s -> binding.loadingView.setVisibility(View.INVISIBLE));
    }

    /**
     * @return void
     * @description 数据加载完成后的处理操作
     */
    private void onDataReceived(List data) {
        binding.loadingView.setVisibility(View.GONE);
        // A null or empty list hides the spinner and keeps the previous chart data.
        if (data != null && data.size() > 0) {//数据加载成功
            // Data is dropped when productId changed after the last request went out without a new
            // request.
            if (!pendingProductId.equals(productId))
                return;
            loadState = 1;
            klineBeans = data;
            updateChart(true);
        } else {
            binding.loadingView.setVisibility(View.INVISIBLE);
        }
    }

    public final void requestMinuteData() {
        // The spinner is shown first and hidden again if there is no product to load.
        binding.loadingView.setVisibility(View.VISIBLE);
        //无效合约，不去服务端拿数据
        if (TextUtils.isEmpty(productId)) {
            binding.loadingView.setVisibility(View.GONE);
            return;
        }
        pendingProductId = productId;
        viewModel.loadKline(productId, "ONE_MINUTE");
    }

    /**
     * @return void
     * @description 更新实时价格
     */
    public final void updateLastPrice(GoodsEntity goods) throws Exception {
        //未加载到数据，不主动更新实时数据
        if (goods == null)
            return;

        // Nothing is updated until the chart holds at least one point.
        List<MinuteHourBean> minuteHourBeans = binding.minuteHourView.getmMinuteHourBeans();
        if (minuteHourBeans == null || minuteHourBeans.size() == 0)
            return;
        //更新最后一个实时价格
        MinuteHourBean minuteHourBean = minuteHourBeans.get(minuteHourBeans.size() - 1);
        //更新实时价格
        minuteHourBean.price = goods.getQuote().getLast();
        //更新百分比
        minuteHourBean.percent = (Double.parseDouble(goods.getQuote().getLast()) - Double.parseDouble(goods.getQuote().getClose())) / Double.parseDouble(goods.getQuote().getClose());
        // postInvalidate schedules the redraw and can be called from any thread.
        binding.minuteHourView.postInvalidate();
    }

    /**
     * @return void
     * @description 重置当前产品ID
     */
    public void setProductId(String productId) {
        this.productId = productId;
        // Requests data for the new product at once.
        requestMinuteData();
    }

    /**
     * @param isReload 是否重新计算并刷新图表数据，为false时不做处理
     * @return void
     * @description 更新分时图
     */
    public final void updateChart(boolean isReload) {
        // Empty data also clears the busy flag so a later call is not blocked.
        if (klineBeans == null || klineBeans.size() == 0) {
            isLoading = false;
            return;
        }
        if (isLoading)
            return;
        else
            isLoading = true;

        // With isReload false only the flag is toggled and the chart is left as it is.
        if (isReload) {
            try {
                // The stored last price becomes the reference price passed to the helper and the
                // chart.
                String close = QuoteStore.getLastPrice(productId);
                lastPrice = close;

                lineHelper.setData(klineBeans, typeCode, close, productId);
                //更新图表
                binding.minuteHourView.setData(lineHelper.getBeans(), lineHelper.getBaseline(), Double.parseDouble(lastPrice));
                binding.networkError.errorLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                new StringBuilder().append(e.getMessage()).append("e.getMessage()");
            }
        }

        // Reached after both success and a caught exception, so the flag is never left set.
        isLoading = false;
    }

    //初始化控件
    public final void initViews() {
        // A new helper is created each time the views are set up, dropping any earlier computed
        // beans.
        lineHelper = new MinuteLineDataHelper();
        binding.lightingView.setTypeCode(typeCode);

        binding.minuteHourView.setLightingView(binding.lightingView);//分时图添加闪光点
        binding.minuteHourView.setCrossView(binding.contractView, typeCode);
        binding.minuteHourView.setNightMode(nightMode);

        binding.minuteHourView.setContract(productId);
        binding.contractView.setContract(productId);
        binding.networkError.errorText.setText("网络无法连接,点击重新加载");
        // Tapping the error layout retries the request.
        binding.networkError.errorLayout.setOnClickListener(v -> requestMinuteData());
    }


    /**
     * @return void
     * @description 收到消息后在分时图最新点旁显示标记
     */
    @RequiresApi(api = 19)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JSONObject obj) {
        try {
            // The plain "msg" key is used only for XAG. Any other type reads typeCode + "msg",
            // e.g. "AUmsg" for "AU". When "msg" is present and non-empty for a non-XAG type, the
            // type-specific key is not checked and nothing is shown.
            if (obj != null) {
                String msg = "";
                if (obj.has("msg") && !TextUtils.isEmpty(obj.getString("msg"))) {
                    if (TextUtils.equals("XAG", typeCode)) {
                        msg = obj.getString("msg");
                    }
                } else if (obj.has(typeCode + "msg"))
                    msg = obj.getString(typeCode + "msg");

                if (TextUtils.isEmpty(msg))
                    return;

                List<MinuteHourBean> minutesHourBeans = lineHelper.getBeans();
                if (minutesHourBeans == null || minutesHourBeans.size() <= 0)
                    return;
                // Only one marker is shown at a time: a marker still in the container blocks new
                // ones, as does a chart that is not attached.
                if (binding.minuteHourView == null || !binding.minuteHourView.isAttachedToWindow() ||
                        binding.markerContainer.getChildCount() != 0 || binding.getRoot() == null)
                    return;

                float width = binding.minuteHourView.getTrueWidth();
                float height = binding.minuteHourView.getExcludeTimeHeight();
                float xUnit = binding.minuteHourView.getxUnit();
                // A zero unit or size means the chart has not been laid out, so no position can be
                // worked out.
                if (xUnit == 0)
                    return;
                if (width == 0 || height == 0)
                    return;
                float centX = width / 2;
                float centY = height / 2;
                // The x of the newest point is the point count times the unit width, e.g. 120
                // points at 2.5 px give 300 px.
                float lastX = xUnit * minutesHourBeans.size();
                //换算成竖直坐标
                float lastY = (float) binding.minuteHourView.priceToY(minutesHourBeans.get(minutesHourBeans.size() - 1).getPrice());
                //小图标
                LightSpotMarkerView smolRingView = new LightSpotMarkerView(binding.getRoot().getContext(), msg);
                // The quadrant is taken around the chart centre with y growing downward, so lastY
                // <= centY is the upper half. For a 600 by 400 chart the centre is (300, 200); a
                // point at (450, 120) is type 1 and its marker is shifted left by its width less
                // half its height, and up by half its height.
                if (lastX >= centX && lastY <= centY) {//第一象限
                    smolRingView.setScaleType(1);
                    lastX = lastX - smolRingView.getMeasuredWidth() + (smolRingView.getMeasuredHeight() >> 1);
                    lastY = lastY - (smolRingView.getMeasuredHeight() >> 1);
                } else if (lastX <= centX && lastY <= centY) {//第二象限
                    smolRingView.setScaleType(2);
                    lastX = lastX - (smolRingView.getMeasuredHeight() >> 1);
                    lastY = lastY - (smolRingView.getMeasuredHeight() >> 1);
                } else if (lastX <= centX && lastY > centY) {//第三象限
                    smolRingView.setScaleType(3);
                    lastX = lastX - (smolRingView.getMeasuredHeight() >> 1);
                    lastY = lastY - smolRingView.getMeasuredHeight() + (smolRingView.getMeasuredHeight() >> 1);
                } else if (lastX >= centX && lastY > centY) {//第四象限
                    smolRingView.setScaleType(4);
                    lastX = lastX - smolRingView.getMeasuredWidth() + (smolRingView.getMeasuredHeight() >> 1);
                    lastY = lastY - smolRingView.getMeasuredHeight() + (smolRingView.getMeasuredHeight() >> 1);
                }

                // x was measured from the plot area, so the left price label width is added to get
                // a container offset.
                lastX += binding.minuteHourView.getmLeftPriceTextWidth();

                // A missing "direction" key throws JSONException, which the outer catch absorbs,
                // so no marker is added.
                smolRingView.updateText(msg, obj.getString("direction"));
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins((int) lastX, (int) lastY, 0, 0);
                binding.markerContainer.addView(smolRingView, params);
                binding.markerContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.markerContainer.removeView(smolRingView);
                    }
                }, 4000);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The isRegistered checks keep register and unregister balanced when resume and pause
        // repeat.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stops the ten-second polling while the fragment is not visible.
        refreshHandler.removeCallbacks(refreshTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // post runs the first request right away rather than after the interval.
        refreshHandler.post(refreshTask);
    }

    @Override
    public void handleMessage(int event, Bundle message) {
        super.handleMessage(event, message);
        switch (event) {
            //刷新最新价格
            case 19:
                if (klineBeans == null)
                    return;
                try {
                    GoodsEntity goods = QuoteStore.getGoods(productId);
                    updateLastPrice(goods);
                } catch (Exception e) {

                }
                break;
            case 33:
                updateChart(false);
                break;

            //切换产品后重新加载
            case 68:
                // The id is replaced only when the message carries one; otherwise the current
                // product is reloaded.
                if (message.containsKey("product_id")) {
                    productId = message.getString("product_id");
                    binding.minuteHourView.setContract(productId);
                    binding.contractView.setContract(productId);
                }
                // Clearing the list makes message 19 skip price updates until a new request is
                // issued.
                klineBeans = null;
                requestMinuteData();
                break;

            //切换夜间模式
            case 34:
                // Without the "IS_NIGHT" key the night mode is left unchanged.
                if (message.containsKey("IS_NIGHT")) {
                    Boolean isNight = message.getBoolean("IS_NIGHT");
                    binding.minuteHourView.setNightMode(isNight);
                }
                break;
        }
    }

    @Override
    public void onReset() {
        super.onReset();
        //清除已有的标记
        binding.markerContainer.removeAllViews();
        requestMinuteData();
    }

    /**
     * @return void
     * @description 更新休市状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LightRestEvent event) {
        binding.minuteHourView.setIsRest(event.isRest());
    }

    /**
     * @return void
     * @description 处理休息状态改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RestStateEvent event) {
        // Entering rest hides the lighting view; rest info is forwarded only after the suspended
        // list has arrived.
        if (event != null) {
            binding.minuteHourView.setIsRest(event.isRest());
            if (event.isRest() && binding.lightingView.getVisibility() == View.VISIBLE) {
                binding.lightingView.setVisibility(View.GONE);
            }
        }
        if (!listReceived)
            return;
        if (event == null)
            return;
        binding.lightingView.updateRestInfo(event.getRestInfo());
    }

    /**
     * @return void
     * @description 停牌品种
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(List<String> strings) {
        // Set even for an empty list, which still unlocks rest info updates.
        listReceived = true;
        if (strings == null || strings.size() <= 0)
            return;
        binding.lightingView.setSuspendedList(strings);
    }
}
