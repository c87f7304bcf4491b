/*
 * Finds five menu rows of the finance mine screen as plain Views. bind reads no variable, so this
 * class sets no listener or value on them.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gartetro.jrzx.R;

/**
 * Binding of fragment_mine: the menu rows.
 */
public class FragmentMineBinding extends FinanceDataBinding {
    /**
     * Typed View, so the row's layout class can change without touching this binding.
     */
    public final View aboutLayout;
    public final View feedbackLayout;
    public final View informationLayout;
    public final View recommendationLayout;
    public final View settingsLayout;

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        aboutLayout = find(R.id.aboutLayout);
        feedbackLayout = find(R.id.feedbackLayout);
        informationLayout = find(R.id.informationLayout);
        recommendationLayout = find(R.id.recommendationLayout);
        settingsLayout = find(R.id.settingsLayout);
    }

    @Override
    protected void bind(Object variable) {
    }
}
