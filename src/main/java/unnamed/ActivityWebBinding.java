/*
 * Holds the web page's back button, title and browser layout and binds no data: setVariable
 * rejects every variable and bindViews is empty, so the page's content and clicks are set through
 * the public fields.
 */
package unnamed;

import android.view.View;

import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.base.widget.BrowserLayout;

import com.gartetro.home.R;

/**
 * Binding of activity_web (no variables): back, title and the browser.
 */
public class ActivityWebBinding extends HomeDataBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final BrowserLayout webLayout;

    public ActivityWebBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivBack = find(root, R.id.ivBack);
        tvTitle = find(root, R.id.tvTitle);
        webLayout = find(root, R.id.webLayout);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells data binding the variable was not used.
        return false;
    }

    @Override
    public void bindViews() {
    }
}
