package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids and view tags to their generated bindings.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class BindingRegistry {
    /**
     * Creates the binding for a single inflated view.
     *
     * @param component The DataBindingComponent provided by the user.
     * @param view The view that is being bound.
     * @param layoutId The layout id that was inflated.
     * @return The binding for the view.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId);

    /**
     * Creates the binding for a list of inflated views.
     *
     * @param bindingComponent The binding component provided by the user.
     * @param views The list of Views being bound
     * @param layoutId The layout ID referenced from the inflation.
     *
     * @return The binding for the views.
     */
    public abstract ViewDataBinding getDataBinders(DataBindingComponent bindingComponent,
            View[] views,
            int layoutId);

    /**
     * Retrieves the layout resource id associated with a tagged View.
     *
     * @param tag The tag associated with the View in the XML
     *
     * @return The layout resource ID associated with the tag
     */
    public abstract int getLayoutId(String tag);

    /**
     * Returns the layout name associated with the resource id
     * @param layoutId id of the layout from the generated R class
     *
     * @return The layout name
     */
    public abstract String getLayoutName(int layoutId);

    /**
     * Returns a list of other BindingRegistry instances; empty by default.
     *
     * @return A list of child registries.
     */
    @NonNull
    public List<BindingRegistry> getDependencies() {
        // This is a shared immutable empty list. A registry with child registries must override
        // this method, and callers must not add to the result.
        return Collections.emptyList();
    }
}
