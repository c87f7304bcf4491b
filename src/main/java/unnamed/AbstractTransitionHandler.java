/*
 * Turns a long press on a child view of an adapter row into a call to onTransition, which
 * subclasses supply; every other click callback here is left as a no-op.
 */
package unnamed;

import android.view.View;

public abstract class AbstractTransitionHandler extends SimpleClickListener {

    @Override
    public void onChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        onTransition(adapter, view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public abstract void onTransition(BaseQuickAdapter adapter, View view, int position);
}
