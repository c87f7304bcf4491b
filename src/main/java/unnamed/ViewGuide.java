package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Plain stand-in for the newcomer guide overlay (an outside UI library): it keeps the anchor it
 * was given and marks it while the guide is applied, drawing no overlay.
 */
public class ViewGuide {
    private final Activity activity;
    private final View root;
    private View anchor;

    private ViewGuide(Activity activity, View root) {
        this.activity = activity;
        this.root = root;
    }

    public static ViewGuide with(Activity activity, View root) {
        return new ViewGuide(activity, root);
    }

    public ViewGuide anchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public void apply() {
        if (anchor != null) {
            anchor.setActivated(true);
        }
    }

    public void release() {
        if (anchor != null) {
            anchor.setActivated(false);
        }
    }
}
