/*
 * Turns RecyclerView touches into item and child-view click and long-click callbacks. Every event
 * goes through a GestureDetector in onInterceptTouchEvent, which never intercepts. The gesture
 * listener shares state with the outer class: onDown sets touchActive and pressedView, onShowPress
 * and onLongPress set pressHandled, and either resetPressed or the ACTION_UP block clears them.
 * Child hits come from the view holder's id sets and are tested against on-screen bounds. Reported
 * positions are the layout position minus adapter.g0().
 */
package unnamed;

import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

/**
 * 简易点击监听器，处理了长按及按压状态，并添加了子view点击能力，使用时，将此类注册进recyclerView即可。
 */

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    public static String TAG = "SimpleClickListener";

    /**
     * These three are rebuilt whenever a different RecyclerView sends events, so one instance
     * follows the last RecyclerView it saw. The adapter must be a BaseQuickAdapter or the cast
     * fails.
     */
    public RecyclerView recyclerView;
    public GestureDetectorCompat gestureDetector;
    public BaseQuickAdapter adapter;
    /**
     * Set in onDown; cleared by resetPressed or by the ACTION_UP block.
     */
    public boolean touchActive = false;
    /**
     * When true, the next ACTION_UP the detector does not report as handled runs the cleanup in
     * onInterceptTouchEvent.
     */
    public boolean pressHandled = false;
    /**
     * The child under the finger at onDown, or null when the touch lands between items, which
     * disables the later callbacks for that gesture.
     */
    public View pressedView = null;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        //获取rv，及创建手势探测器
        if (recyclerView == null) {
            recyclerView = rv;
            adapter = (BaseQuickAdapter) recyclerView.getAdapter();
            gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemGestureListener(recyclerView));
        } else if (recyclerView != rv) {
            recyclerView = rv;
            adapter = (BaseQuickAdapter) recyclerView.getAdapter();
            gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemGestureListener(recyclerView));
        }

        // Events reach the detector here; RecyclerView calls onTouchEvent only after an intercept
        // returns true, which this class never returns.
        boolean wasHandled = gestureDetector.onTouchEvent(e);

        //处理最后一次弹起事件
        if (!wasHandled && e.getActionMasked() == MotionEvent.ACTION_UP && pressHandled) {
            // The tap path returns true from onSingleTapUp and clears its own state through
            // resetPressed. This block handles ups the detector leaves unhandled, such as the end
            // of a long press.
            if (pressedView != null) {
                BaseViewHolder holder = (BaseViewHolder) recyclerView.getChildViewHolder(pressedView);
                //如果不是指定类型items，弹起时，则需要取消pressed
                if (holder == null || !isPressableViewType(holder.getItemViewType())) {
                    pressedView.setPressed(false);
                }
            }
            pressHandled = false;
            touchActive = false;
        }
        //不阻止事件拦截
        return false;
    }

    /**
     * Items of these four view types get no click or long-click callbacks.
     */
    public final boolean isPressableViewType(int itemViewType) {
        return itemViewType == 1365
                || itemViewType == 273
                || itemViewType == 819
                || itemViewType == 546;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * 当item点击事件触发
     */
    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * 当item的子view点击事件触发
     */
    public abstract void onChildClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * 当item长按时触发
     */
    public abstract void onItemLongClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * item的子view长按时触发
     */
    public abstract void onChildLongClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * 是否是指定类型的items，这些items不处理点击
     */
    public final boolean isPressableItem(int position) {
        // The adapter is fetched lazily from the RecyclerView; with neither available, the result
        // is false and the item is treated as clickable.
        if (adapter == null && recyclerView != null) {
            adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        }else if(adapter == null){
            return false;
        }
        int viewType = adapter.getItemViewType(position);
        return viewType == 1365
                || viewType == 273
                || viewType == 819
                || viewType == 546;
    }

    public final void updateHotspot(MotionEvent e, View child) {
        // Does nothing for a missing view or a view without a background drawable.
        if (child == null || child.getBackground() == null) return;

        child.getBackground().setHotspot(e.getRawX(), e.getY() - child.getY());
    }

    public class ItemGestureListener implements GestureDetector.OnGestureListener{
        public RecyclerView recyclerView;

        public ItemGestureListener(RecyclerView rv) {
            this.recyclerView = rv;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            touchActive = true;
            pressedView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            if (!touchActive || pressedView == null) return;
            // Marks that the press became visible, so ACTION_UP must run the cleanup in
            // onInterceptTouchEvent.
            pressHandled = true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Returning true marks the up as handled, so the ACTION_UP cleanup is skipped.
            if (!touchActive || pressedView == null) {
                return true;
            }

            // Taps while the list scrolls or settles are ignored; returning false leaves the
            // cleanup to the ACTION_UP block.
            if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return false;
            }

            View itemView = pressedView;
            BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.getChildViewHolder(itemView);

            if (isPressableItem(viewHolder.getLayoutPosition())) return false;

            Set<Integer> childViews = viewHolder.f();

            Set<Integer> exceptChildViewIds = viewHolder.j();

            // The first enabled child whose bounds contain the touch wins. If its id is in the
            // exception set, the tap is dropped entirely and no item click fires. When no child
            // matches, the item itself is clicked.
            if (childViews != null && childViews.size() > 0) {
                for (Integer id : childViews) {
                    View v = itemView.findViewById(id);
                    if (v == null) continue;

                    // 使用界面的绝对位置判断点击是否落在子view内
                    if (isEventInsideView(v, e) && v.isEnabled()) {

                        if (exceptChildViewIds != null
                                && exceptChildViewIds.contains(id)) {
                            return false;
                        }
                        updateHotspot(e, v);
                        v.setPressed(true);
                        // Example: layout position 3 with g0() returning 1 reports position 2.
                        onChildClick(adapter, v, viewHolder.getLayoutPosition() - adapter.g0());

                        // State is cleared at once, and the child's pressed look stays for 50 ms.
                        resetPressed(v);
                        return true;
                    }

                    v.setPressed(false);
                }
                updateHotspot(e, itemView);
                pressedView.setPressed(true);
                for (Integer id : childViews) {
                    View v = itemView.findViewById(id);
                    if (v != null) {
                        v.setPressed(false);
                    }
                }
                onItemClick(adapter, itemView, viewHolder.getLayoutPosition() - adapter.g0());
            } else {
                updateHotspot(e, itemView);
                pressedView.setPressed(true);
                if (childViews != null && childViews.size() > 0) {
                    for (Integer id : childViews) {
                        View v = itemView.findViewById(id);
                        if (v != null) {
                            v.setPressed(false);
                        }
                    }
                }
                onItemClick(adapter, itemView, viewHolder.getLayoutPosition() - adapter.g0());
            }
            resetPressed(itemView);
            return true;
        }

        /**
         * 延时50ms重置pressed状态
         */
        public final void resetPressed(final View v) {
            // touchActive and pressedView are cleared immediately, not after the delay, so a new
            // gesture can start while the delayed unpress is still pending.
            if(v != null){
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(v != null){
                            v.setPressed(false);
                        }
                    }
                },50);
            }
            touchActive = false;
            pressedView = null;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // A long press while the list scrolls is ignored, and touchActive stays set.
            if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }

            if (touchActive && pressedView != null) {
                // Feedback happens before the view-type check, so items of the four excluded types
                // vibrate but get no callback.
                pressedView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.getChildViewHolder(pressedView);

                if (isPressableItem(viewHolder.getLayoutPosition())) return;

                // Long presses use the id set from i(), while taps use f(); both honour the
                // exclusions from j().
                Set<Integer> childViews = viewHolder.i();
                Set<Integer> exceptChildViewIds = viewHolder.j();

                boolean result = false;
                if (childViews != null && childViews.size() > 0) {
                    for (Integer id : childViews) {
                        View v = pressedView.findViewById(id);
                        if (v == null) continue;

                        // A hit on an excluded child still sets result and stops the search, so
                        // neither a child nor an item long click fires, and pressHandled stays
                        // false.
                        if (isEventInsideView(v, e) && v.isEnabled()) {

                            if (exceptChildViewIds == null
                                    || !exceptChildViewIds.contains(id)) {
                                updateHotspot(e, v);
                                onChildLongClick(adapter, v, viewHolder.getLayoutPosition() - adapter.g0());
                                v.setPressed(true);
                                pressHandled = true;
                            }
                            result = true;
                            break;
                        }
                    }
                }

                // When no child was hit, the whole item gets the long click and pressed look with
                // its children unpressed, and pressHandled makes ACTION_UP clear it.
                if (!result) {
                    onItemLongClick(adapter, pressedView, viewHolder.getLayoutPosition() - adapter.g0());
                    updateHotspot(e, pressedView);
                    pressedView.setPressed(true);
                    if (childViews != null) {
                        for (Integer id : childViews) {
                            View v = pressedView.findViewById(id);
                            if (v != null) {
                                v.setPressed(false);
                            }
                        }
                    }
                    pressHandled = true;
                }
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    /**
     * Compares raw screen coordinates with the view's on-screen box, edges included. Example: a
     * 50x40 view at screen (100, 200) matches raw x 100 to 150 and raw y 200 to 240. Views that
     * are not shown never match.
     */
    public boolean isEventInsideView(View v, MotionEvent event) {
        int[] pos = new int[2];
        if (v == null) {
            return false;
        }
        if (!v.isShown()) {
            return false;
        }
        v.getLocationOnScreen(pos);
        int x = pos[0];
        int y = pos[1];
        if (event.getRawX() < x || event.getRawX() > (x + v.getWidth())
                || event.getRawY() < y || event.getRawY() > (y + v.getHeight())) {
            return false;
        }
        return true;
    }
}
