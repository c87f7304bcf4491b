/*
 * Starts preload requests for items just beyond the visible area of an AbsListView, in the
 * direction the list is scrolling. onScroll compares the first visible position with the previous
 * one and calls updatePreloadWindow, which on a change of direction passes every pooled target to
 * requestManager.y and then asks preloadRange for up to maxPreload positions ahead. preloadRange
 * skips positions already covered by the previous window, fetches each position's items from the
 * model provider, and preloadItem pairs each item's size and request with a recycled PreloadTarget
 * from RequestPool. rangeStart and rangeEnd carry the last window between calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.AbsListView;

import java.util.List;
import java.util.Queue;

public class PreloadScrollListener<T> implements AbsListView.OnScrollListener {

    /**
     * Supplies the items to preload for an adapter position and the request for one item; a null
     * request makes preloadItem skip that item.
     */
    public interface PreloadModelProvider<U> {
        @NonNull3
        List<U> getPreloadItems(int index);

        @Nullable3
        v25<?> getPreloadRequest(@NonNull3 U item);
    }

    public interface PreloadSizeProvider<T> {
        /**
         * 接收item返回相应的size
         *
         * @param item 当前项目
         * @param adapterPosition item.adapter.position
         * @param perItemPosition 每项内图像的索引
         * @return sizes, null if the provider is unable to determine sizes
         */
        @Nullable3
        int[] getPreloadSize(@NonNull3 T item, int adapterPosition, int perItemPosition);
    }

    /**
     * 回调类
     */
    public static final class PreloadTarget implements h46<Object> {
        /**
         * Set by RequestPool.obtain and reported through b, which passes height before width.
         */
        public int width;
        public int height;

        /**
         * Stored by k and returned by i.
         */
        @Nullable3
        public t25 request;

        @Override
        public void onStart() { /*nothing*/ }

        @Override
        public void onDestroy() { /*nothing*/ }

        @Override
        public void onStop() { /*nothing*/ }

        @Override
        public void h(@Nullable3 Drawable placeholder) { /*nothing*/ }

        @Override
        public void j(@Nullable3 Drawable placeholder) { /*nothing*/ }

        @Override
        public void e(
                @NonNull3 Object resource, @Nullable3 md6<? super Object> transition) {
            /*nothing*/
        }

        @Override
        public void n(@Nullable3 Drawable placeholder) { /*nothing*/ }

        @Override
        public void b(@NonNull3 jt5 cb) {
            cb.e(height, width);
        }

        @Override
        public void m(@NonNull3 jt5 cb) { /*ignored*/ }

        @Override
        public void k(@Nullable3 t25 request) {
            this.request = request;
        }

        @Nullable3
        @Override
        public t25 i() {
            return this.request;
        }
    }

    public static final class RequestPool {

        /**
         * A fixed set of targets created up front; obtain rotates it and nothing ever adds or
         * removes a target afterwards.
         */
        public final Queue<PreloadTarget> pool;

        public RequestPool(int size) {
            pool = vk6.f(size);
            for (int i = 0; i < size; i++) {
                pool.offer(new PreloadTarget());
            }
        }

        /**
         * Takes the head target and puts it straight back at the tail, so targets are reused
         * round-robin: with maxPreload 2 the pool holds 3, and the fourth call returns the first
         * target again with new dimensions.
         */
        public PreloadTarget obtain(int height, int width) {
            final PreloadTarget result = pool.poll();
            pool.offer(result);
            result.height = height;
            result.width = width;
            return result;
        }
    }

    public final RequestPool requestPool;
    public final c35 requestManager;
    public final PreloadModelProvider<T> preloadModelProvider;
    public final PreloadSizeProvider<T> preloadSizeProvider;
    public final int maxPreload;

    /**
     * Starting at -1 makes the first scroll from any position 0 or above count as scrolling down.
     */
    public int lastFirstVisibleItem = -1;
    public int totalItemCount;
    /**
     * Starting true means the first downward scroll does not clear the pool.
     */
    public boolean isScrollingDown = true;

    /**
     * Last window handed to preloadRange, start inclusive and end exclusive, used to skip
     * positions already requested.
     */
    public int rangeStart;
    public int rangeEnd;

    public PreloadScrollListener(
            @NonNull3 c35 requestManager,
            @NonNull3 PreloadModelProvider<T> preloadModelProvider,
            @NonNull3 PreloadSizeProvider<T> preloadSizeProvider,
            int maxPreload) {
        this.requestManager = requestManager;
        this.preloadModelProvider = preloadModelProvider;
        this.preloadSizeProvider = preloadSizeProvider;
        this.maxPreload = maxPreload;
        requestPool = new RequestPool(maxPreload + 1);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // ignore
    }

    @Override
    public void onScroll(AbsListView view, final int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Returns early only when the old and new counts are both 0; an unchanged first position
        // preloads nothing but still updates lastFirstVisibleItem.
        if (this.totalItemCount == 0 && totalItemCount == 0) {
            return; // 忽略空白更新
        }
        this.totalItemCount = totalItemCount;
        if (firstVisibleItem > lastFirstVisibleItem) {
            // scrolling down, preloading items ahead
            updatePreloadWindow(firstVisibleItem + visibleItemCount, true);
        } else if (firstVisibleItem < lastFirstVisibleItem) {
            // scrolling up
            updatePreloadWindow(firstVisibleItem, false);
        }
        lastFirstVisibleItem = firstVisibleItem;
    }

    /**
     * Because obtain rotates the queue, calling it size times visits each target exactly once,
     * resetting its size to 0 by 0 before handing it to requestManager.y.
     */
    public final void clearPending() {
        for (int i = 0; i < requestPool.pool.size(); i++) {
            requestManager.y(requestPool.obtain(0, 0));
        }
    }

    /**
     * A null item, size array or request skips the item silently; dimensions[0] becomes the
     * target's height and dimensions[1] its width.
     */
    public final void preloadItem(@Nullable3 T item, int position, int i) {
        if (item == null) {
            return;
        }

        int[] dimensions = preloadSizeProvider.getPreloadSize(item, position, i);
        if (dimensions == null) {
            return;
        }

        v25<?> preloadRequest = preloadModelProvider.getPreloadRequest(item);
        if (preloadRequest == null) {
            return;
        }

        preloadRequest.k1(requestPool.obtain(dimensions[0], dimensions[1]));
    }

    /**
     * Passes start as the adapter position and the list index as perItemPosition; scrolling up
     * walks the list backwards.
     */
    public final void preloadItems(List<T> items, int start, boolean increment) {
        int count = items.size();
        if (increment) {
            for (int i = 0; i < count; i++) {
                preloadItem(items.get(i), start, i);
            }

        } else {
            for (int i = count - 1; i >= 0; i--) {
                preloadItem(items.get(i), start, i);
            }
        }
    }

    /**
     * Example: with previous rangeEnd 65 and totalItemCount 68, preloadRange(60, 70) gives start
     * max(65, 60) = 65 and end min(68, 70) = 68, requests positions 65, 66 and 67, and leaves
     * rangeStart 65 and rangeEnd 68.
     */
    public final void preloadRange(int from, int to) {
        int start;    // inclusive
        int end;        // exclusive
        boolean increment = (from < to);

        if (increment) {
            // 向下
            start = Math.max(rangeEnd, from); // 避免推定，例如60..61+57..70 -> 61..70
            end = to;
        } else {
            // up
            start = to;
            end = Math.min(rangeStart, from); // 避免推断，例如95..94+100..83 -> 94..83
        }
        end = Math.min(totalItemCount, end);
        start = Math.min(totalItemCount, Math.max(0, start));

        // Downward windows are walked from low to high positions and upward ones from high to low,
        // so positions nearest the visible items are requested first.
        if (from < to) {
            for (int i = start; i < end; i++) {
                preloadItems(preloadModelProvider.getPreloadItems(i), i, increment);
            }
        } else {
            for (int i = end - 1; i >= start; i--) {
                preloadItems(preloadModelProvider.getPreloadItems(i), i, increment);
            }
        }
        rangeStart = start;
        rangeEnd = end;
    }

    /**
     * Scrolling down, position is one past the last visible item; scrolling up, it is the first
     * visible item; either way the window reaches maxPreload positions away from it.
     */
    public final void updatePreloadWindow(int position, boolean scrollingDown) {
        // 取消任何正在进行的请求（如果滚动已更改）
        if (isScrollingDown != scrollingDown) {
            isScrollingDown = scrollingDown;
            clearPending();
        }
        preloadRange(position, scrollingDown ? position + maxPreload : position - maxPreload);
    }
}
