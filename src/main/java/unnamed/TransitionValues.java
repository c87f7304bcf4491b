package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the values captured from a view for use by transitions.
 */
public class TransitionValues {

    /**
     * The view object that these values go with.
     */
    public View view;

    /**
     * The set of values captured for the view.
     */
    public final Map<String, Object> values = new HashMap<String, Object>();

    public final ArrayList<androidx.transition.Transition> transitions = new ArrayList<androidx.transition.Transition>();

    /**
     * Leaves view null; it must be set before hashCode or toString is used.
     */
    @Deprecated
    public TransitionValues() {
    }

    /**
     * Constructs a TransitionValues object for the specified View.
     *
     * @param view The View for which the values will be stored.
     */
    public TransitionValues(@NonNull View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues) other;
            // The view is compared by identity and values by Map.equals; transitions are not part
            // of equality.
            return view == that.view && values.equals(that.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike. The view must be non-null
        // here, and toString calls this method.
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }
}
