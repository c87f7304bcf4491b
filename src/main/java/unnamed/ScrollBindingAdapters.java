/*
 * Provides two data-binding adapters for the onScrollChangeCommand attribute. Each forwards a
 * view's scroll offsets to a BindingCommand as a small value object. The ScrollView variant
 * listens through the view tree observer and reports only current offsets. The NestedScrollView
 * variant uses the view's own listener and also reports the previous offsets.
 */
package unnamed;

import androidx.databinding.BindingAdapter;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

/**
 * 滑动控件绑定
 */
public final class ScrollBindingAdapters {

    /**
     * 绑定ScrollView的滑动事件
     */
    @BindingAdapter(value = {"onScrollChangeCommand"})
    public static void bindScrollViewScrollChange(final ScrollView scrollView,
                                                  final BindingCommand<ScrollChange> command) {
        // Each bind adds a further listener, and none is removed here. A view tree scroll callback
        // can also fire when another view in the same tree scrolls, but it always reports this
        // scrollView's offsets.
        scrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // A null command skips the event, but the listener stays registered.
                        if (command != null) {
                            ScrollChange scrollChange = new ScrollChange(scrollView.getScrollX(),
                                    scrollView.getScrollY());
                            command.execute(scrollChange);
                        }
                    }
                });
    }

    /**
     * 绑定NestedScrollView的滑动事件
     */
    @BindingAdapter({"onScrollChangeCommand"})
    public static void bindNestedScrollViewScrollChange(NestedScrollView nestedScrollView,
                                                        final BindingCommand<NestedScrollChange> command) {
        // Setting the listener replaces any earlier one on this view, so only the latest bound
        // command receives events.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (command != null) {
                    NestedScrollChange scrollChange = new NestedScrollChange(scrollX, scrollY, oldScrollX,
                            oldScrollY);
                    command.execute(scrollChange);
                }
            }
        });
    }

    /**
     * Integer pixel offsets from one NestedScrollView callback, new and previous.
     */
    public static class NestedScrollChange {
        public int scrollX;
        public int scrollY;
        public int oldScrollX;
        public int oldScrollY;

        public NestedScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            this.scrollX = scrollX;
            this.scrollY = scrollY;
            this.oldScrollX = oldScrollX;
            this.oldScrollY = oldScrollY;
        }
    }

    /**
     * Holds the ScrollView's current offsets, stored as floats although the view reports ints.
     */
    public static class ScrollChange {
        public float scrollX;
        public float scrollY;

        public ScrollChange(float scrollX, float scrollY) {
            this.scrollX = scrollX;
            this.scrollY = scrollY;
        }
    }
}
