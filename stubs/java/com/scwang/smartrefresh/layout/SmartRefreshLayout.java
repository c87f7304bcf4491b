// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): a pull-to-refresh / pull-up-to-load layout.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Hosts one content view (plus a header and footer, from the layout XML or the default creators).
 * Pulling the content down past the header's height and releasing starts a refresh; pulling up past
 * the footer's height (load-more enabled, more data left) starts a load-more. The listeners are told,
 * and finishRefresh/finishLoadMore close the header/footer again. autoRefresh/autoLoadMore start one
 * from code.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mContentView;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mFooterNoMoreData = false;
    private int[] mPrimaryColors;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private int mSpinner;
    private ValueAnimator mReboundAnimator;
    private final int mTouchSlop;
    private float mTouchY;
    private int mTouchSpinner;
    private boolean mIsBeingDragged;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(true);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ---- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findParts();
        // Nothing is added when no creator has been set, whereas the library falls back to its own
        // default header and footer.
        if (mRefreshHeader == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        if (mRefreshFooter == null && sFooterCreator != null) {
            setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
        }
    }

    private void findParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
                applyColors(mRefreshHeader);
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
                applyColors(mRefreshFooter);
                mRefreshFooter.setNoMoreData(mFooterNoMoreData);
            } else if (mContentView == null && !(child instanceof RefreshInternal)) {
                mContentView = child;
            }
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        if (header != null) {
            addView(header.getView(), 0, headerFooterParams(header.getView()));
            applyColors(header);
        }
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        if (footer != null) {
            addView(footer.getView(), headerFooterParams(footer.getView()));
            applyColors(footer);
            footer.setNoMoreData(mFooterNoMoreData);
        }
        return this;
    }

    private static LayoutParams headerFooterParams(View view) {
        LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        return lp;
    }

    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    // ---- measuring and laying out: content fills the layout, header sits above it, footer below

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
            int childHeightSpec;
            if (isHeaderOrFooter(child)) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                childHeightSpec = lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(size, size > 0 ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED);
                child.measure(childWidthSpec, childHeightSpec);
            } else {
                childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
                child.measure(childWidthSpec, childHeightSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                child.layout(left, -h, left + w, 0);
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                child.layout(left, height, left + w, height + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
    }

    private boolean isHeaderOrFooter(View child) {
        return (mRefreshHeader != null && child == mRefreshHeader.getView())
                || (mRefreshFooter != null && child == mRefreshFooter.getView());
    }

    private int headerHeight() {
        return mRefreshHeader == null ? 0 : mRefreshHeader.getView().getMeasuredHeight();
    }

    private int footerHeight() {
        return mRefreshFooter == null ? 0 : mRefreshFooter.getView().getMeasuredHeight();
    }

    // ---- dragging

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mTouchSpinner = mSpinner;
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                // Drags are found only by intercepting touches. The library also takes part in
                // nested scrolling, and by default loads more by itself when the content reaches
                // its end.
                if (Math.abs(dy) > mTouchSlop && !mState.isOpening()) {
                    if (dy > 0 && (mSpinner < 0 || (mEnableRefresh && !canScroll(mContentView, -1)))) {
                        mIsBeingDragged = true;
                    } else if (dy < 0 && (mSpinner > 0 || (mEnableLoadMore && !canScroll(mContentView, 1)))) {
                        mIsBeingDragged = true;
                    }
                    if (mIsBeingDragged) {
                        mTouchY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    onInterceptTouchEvent(ev); // no child took the gesture: decide here
                }
                if (mIsBeingDragged) {
                    // The pull follows the finger at a fixed half rate with no cap. The library
                    // damps it past the header or footer height and limits it to a multiple of
                    // that height.
                    int spinner = mTouchSpinner + (int) ((ev.getY() - mTouchY) * DRAG_RATE);
                    if (spinner > 0 && !mEnableRefresh) {
                        spinner = 0;
                    }
                    if (spinner < 0 && !mEnableLoadMore) {
                        spinner = 0;
                    }
                    moveSpinner(spinner, true);
                    if (spinner > 0) {
                        setState(spinner >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else if (spinner < 0) {
                        setState(-spinner >= footerHeight() && !mFooterNoMoreData
                                ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    } else {
                        setState(RefreshState.None);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (mState == RefreshState.ReleaseToRefresh) {
                        if (mRefreshHeader != null) {
                            mRefreshHeader.onReleased(this, headerHeight(), headerHeight() * 2);
                        }
                        startRefresh();
                    } else if (mState == RefreshState.ReleaseToLoad) {
                        if (mRefreshFooter != null) {
                            mRefreshFooter.onReleased(this, footerHeight(), footerHeight() * 2);
                        }
                        startLoadMore();
                    } else {
                        setState(RefreshState.None);
                        animateSpinner(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Whether the view (or the scrolling view inside it) can scroll further up (-1) or down (1). */
    private static boolean canScroll(View view, int direction) {
        if (view == null) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup && !isScrollingView(view)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isScrollingView(View view) {
        return view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView;
    }

    private void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        if (mContentView != null) {
            mContentView.setTranslationY(spinner);
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.setTranslationY(Math.max(spinner, 0));
            int h = headerHeight();
            if (spinner >= 0) {
                mRefreshHeader.onMoving(isDragging, h == 0 ? 0f : spinner / (float) h, spinner, h, h * 2);
            }
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            footer.setTranslationY(Math.min(spinner, 0));
            int h = footerHeight();
            if (spinner <= 0) {
                mRefreshFooter.onMoving(isDragging, h == 0 ? 0f : -spinner / (float) h, -spinner, h, h * 2);
            }
        }
    }

    private void animateSpinner(int to) {
        if (mReboundAnimator != null) {
            mReboundAnimator.cancel();
        }
        if (mSpinner == to) {
            return;
        }
        mReboundAnimator = ValueAnimator.ofInt(mSpinner, to);
        mReboundAnimator.setDuration(250);
        mReboundAnimator.addUpdateListener(animation -> moveSpinner((Integer) animation.getAnimatedValue(), false));
        mReboundAnimator.start();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    // ---- starting and finishing

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight());
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, headerHeight(), headerHeight() * 2);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight());
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, footerHeight(), footerHeight() * 2);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        setState(RefreshState.ReleaseToRefresh);
        // The refresh starts at once and the listener is called while the header is still opening.
        // The library first animates the header open and only then calls the listener.
        startRefresh();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mFooterNoMoreData) {
            return false;
        }
        setState(RefreshState.PullUpToLoad);
        setState(RefreshState.ReleaseToLoad);
        startLoadMore();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /** Ends a running refresh: the header is told, then closes (after the time its onFinish asks for). */
    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            int delay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, success) : 0;
            // The state is back to None before the header closes, while the library keeps
            // RefreshFinish until the close starts. A pull or autoRefresh can therefore begin
            // during the delay.
            setState(RefreshState.None);
            closeAfter(delay);
        } else if (mState.isHeader()) {
            setState(RefreshState.None);
            closeAfter(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /** Ends a running load-more: the footer is told, then closes (after the time its onFinish asks for). */
    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            int delay = mRefreshFooter != null ? mRefreshFooter.onFinish(this, success) : 0;
            // As in finishRefresh, the state is None during the footer's delay, where the library
            // would still report LoadFinish.
            setState(RefreshState.None);
            closeAfter(delay);
        } else if (mState.isFooter()) {
            setState(RefreshState.None);
            closeAfter(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        setNoMoreData(true);
        return this;
    }

    private void closeAfter(int delay) {
        if (delay > 0) {
            // A delay of Integer.MAX_VALUE, which the library takes to mean the header or footer
            // stays open, is posted here as an ordinary delay.
            postDelayed(() -> {
                if (mState == RefreshState.None) {
                    animateSpinner(0);
                }
            }, delay);
        } else {
            animateSpinner(0);
        }
    }

    // ---- settings

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    @Override
    public SmartRefreshLayout setPrimaryColors(int... primaryColors) {
        mPrimaryColors = primaryColors;
        applyColors(mRefreshHeader);
        applyColors(mRefreshFooter);
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        return setPrimaryColors(colors);
    }

    private void applyColors(RefreshInternal part) {
        if (part != null && mPrimaryColors != null) {
            part.setPrimaryColors(mPrimaryColors);
        }
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    /** Turns load-more on or off; once called, setting a load-more listener no longer turns it on. */
    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Sets the load-more listener, which also turns load-more on unless setEnableLoadMore was called. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }
}
