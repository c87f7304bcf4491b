/*
 * Abstract data-binding holder for the trading screen. The constructor receives the screen's views
 * under their layout-id names and stores many of them under names for their role, so callers use
 * closedLayout, buyButton and the like. A subclass implements setViewModel for the BuyViewModel
 * held in the public mViewModel field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.base.widget.StatusBarView;
import com.gartetro.buy.ui.viewmodel.BuyViewModel;

/**
 * The views of fragment_buy, named by what the trading screen does with them (the layout id is
 * noted beside each).
 */
public abstract class BuyBindingBase extends ViewDataBinding {
    /** cvClose: the panel shown while the product does not trade. */
    public final CardView closedLayout;
    /** draggableView: the floating hold card. */
    public final ConstraintLayout holdLayout;
    /**
     * These four keep their layout-id names, as do top, tvClose, tvHigh, tvLow and tvOpen below.
     */
    public final FrameLayout fragmentMarketContainer;
    public final ImageView imMore;
    public final FrameLayout layoutContent;
    public final View line;
    /** llChart: holds the K-line bar info, shown on the period tabs. */
    public final LinearLayout periodLayout;
    /** includeChartTop. */
    public final ChartTopKlineBinding klineInfo;
    /** llJk: the reserve, buy and sell buttons. */
    public final LinearLayout tradeLayout;
    /** llTopInfo: the quote row. */
    public final ConstraintLayout quoteLayout;
    /** recyclerViewBottom. */
    public final RecyclerView periodTabList;
    /** recyclerViewTop. */
    public final RecyclerView goodsRecyclerView;
    public final StatusBarView top;
    public final TextView tvClose;
    /** tvCloseDoc. */
    public final TextView bottomDocText;
    /** tvCloseTime. */
    public final TextView businessTimeText;
    /** tvGoodInfo. */
    public final TextView goodsInfoButton;
    public final TextView tvHigh;
    /** tvHoldPrice. */
    public final TextView profitText;
    public final TextView tvLow;
    /** tvNoHold. */
    public final TextView profitTitleText;
    public final TextView tvOpen;
    /** tvPlaceOrder. */
    public final TextView buyButton;
    /** tvReservationOrder. */
    public final TextView reserveButton;
    /** tvSettlementOrder. */
    public final TextView sellButton;
    /** tvSwitchingPrice. */
    public final LinearLayout restToggle;
    /** tvYuan. */
    public final TextView profitUnitText;

    /**
     * Public and nullable: it is null until a view model is set, so every reader must allow for
     * that.
     */
    @Nullable
    public BuyViewModel mViewModel;

    /**
     * Arguments follow the layout ids, not the field names, and are taken by position; for
     * example, tvHoldPrice becomes profitText and tvNoHold becomes profitTitleText. Many share the
     * TextView type, so a misordered call compiles but binds the wrong view.
     */
    public BuyBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CardView cvClose, ConstraintLayout draggableView, FrameLayout fragmentMarketContainer,
            ImageView imMore, FrameLayout layoutContent, View line, LinearLayout llChart,
            ChartTopKlineBinding includeChartTop, LinearLayout llJk, ConstraintLayout llTopInfo,
            RecyclerView recyclerViewBottom, RecyclerView recyclerViewTop, StatusBarView top,
            TextView tvClose, TextView tvCloseDoc, TextView tvCloseTime, TextView tvGoodInfo,
            TextView tvHigh, TextView tvHoldPrice, TextView tvLow, TextView tvNoHold, TextView tvOpen,
            TextView tvPlaceOrder, TextView tvReservationOrder, TextView tvSettlementOrder,
            LinearLayout tvSwitchingPrice, TextView tvYuan) {
        super(bindingComponent, root, localFieldCount);
        // Each line pairs a role name with the view passed under its layout id; this list is the
        // one place where the two are matched.
        this.closedLayout = cvClose;
        this.holdLayout = draggableView;
        this.fragmentMarketContainer = fragmentMarketContainer;
        this.imMore = imMore;
        this.layoutContent = layoutContent;
        this.line = line;
        this.periodLayout = llChart;
        // The chart top is an included layout, so it arrives as its own ChartTopKlineBinding.
        this.klineInfo = includeChartTop;
        this.tradeLayout = llJk;
        this.quoteLayout = llTopInfo;
        this.periodTabList = recyclerViewBottom;
        this.goodsRecyclerView = recyclerViewTop;
        this.top = top;
        this.tvClose = tvClose;
        this.bottomDocText = tvCloseDoc;
        this.businessTimeText = tvCloseTime;
        this.goodsInfoButton = tvGoodInfo;
        this.tvHigh = tvHigh;
        this.profitText = tvHoldPrice;
        this.tvLow = tvLow;
        this.profitTitleText = tvNoHold;
        this.tvOpen = tvOpen;
        this.buyButton = tvPlaceOrder;
        this.reserveButton = tvReservationOrder;
        this.sellButton = tvSettlementOrder;
        // restToggle is typed LinearLayout, unlike the TextViews around it, so it cannot be
        // treated as a text view.
        this.restToggle = tvSwitchingPrice;
        this.profitUnitText = tvYuan;
    }

    /**
     * Abstract: the subclass decides how the view model is stored and bound.
     */
    public abstract void setViewModel(@Nullable BuyViewModel viewModel);
}
