/*
 * Resolves each row's layout from the item's own type, using a SparseIntArray filled through
 * registerItemLayout. A null item maps to TYPE_UNKNOWN, whose layout comes from
 * setDefaultLayoutId. Types that were never registered yield TYPE_NOT_FOUND. Removing an expanded
 * IExpandable row also removes its visible child rows, and the removed item is detached from its
 * parent's sub-item list.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseMultiTypeAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public static final int TYPE_UNKNOWN = -255;
    public static final int TYPE_NOT_FOUND = -404;
    /**
     * Null until the first registration, so registerItemLayout must run before any view holder is
     * created.
     */
    public SparseIntArray layoutIdMap;

    public BaseMultiTypeAdapter(List<T> data) {
        super(data);
    }

    // region ==================== Set-up ====================
    public void registerItemLayout(int viewType, @LayoutRes int layoutId) {
        if (layoutIdMap == null) {
            layoutIdMap = new SparseIntArray();
        }
        layoutIdMap.put(viewType, layoutId);
    }

    public final int getLayoutIdByType(int viewType) {
        // The second argument is returned when the type has no entry.
        return layoutIdMap.get(viewType, TYPE_NOT_FOUND);
    }

    /**
     * 设置未知类型时的默认展示布局
     * {@link #TYPE_UNKNOWN}
     */
    public void setDefaultLayoutId(@LayoutRes int layoutId) {
        registerItemLayout(TYPE_UNKNOWN, layoutId);
    }
    // endregion

    // region ==================== RecyclerView ====================
    @Override
    public K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutIdByType(viewType));
    }

    @Override
    public int getDefItemViewType(int position) {
        MultiItemEntity item = mData.get(position);
        // Null entries take the default layout slot, e.g. a null at position 3 gives -255.
        return item != null ? item.getItemType() : TYPE_UNKNOWN;
    }


    // 移除时一并移除已展开的子项，并解除与父项的关联
    @Override
    public void remove(@IntRange(from = 0L) int position) {
        // Out-of-range positions and a null list are ignored without an exception.
        if (mData != null && position >= 0 && position < mData.size()) {
            T item = mData.get(position);
            if (item instanceof IExpandable) {
                // Children go first while the parent's position is still valid.
                collapseChildren((IExpandable) item, position);
            }

            removeItemFromParent(item);

            super.remove(position);
        }
    }

    public void removeItemFromParent(T item) {
        int parentPos = getParentPosition(item);
        if (parentPos >= 0) {
            IExpandable parent = (IExpandable) mData.get(parentPos);
            parent.getSubItems().remove(item);
        }
    }

    public void collapseChildren(IExpandable expandable, int parentPos) {
        if (!expandable.isExpanded()) { return; }
        List children = expandable.getSubItems();
        if (children == null || children.size() == 0) { return; }
        // The count is read once before the loop, so the number of removals equals the child count
        // at the start even if the sub-item list shrinks. Each pass removes index parentPos + 1
        // because the following rows shift up: a parent at 2 with three children removes index 3
        // three times. Expanded children collapse recursively through remove.
        for (int i = 0, count = children.size(); i < count; i++) {
            remove(parentPos + 1);
        }
    }
    // endregion
}
