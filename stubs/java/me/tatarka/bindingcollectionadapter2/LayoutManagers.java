// Stand-in for bindingcollectionadapter's LayoutManagers (dropped from the served 4.0.0): layout-manager factories.
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Factories the bindings hand a RecyclerView: {@code recyclerView.setLayoutManager(factory.create(recyclerView))}. */
public class LayoutManagers {

    private LayoutManagers() {
    }

    /** A vertical LinearLayoutManager. */
    public static LayoutManagerFactory linear() {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }

    /** A LinearLayoutManager of the given orientation, optionally laid out from the end. */
    public static LayoutManagerFactory linear(final int orientation, final boolean reverseLayout) {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }
}
