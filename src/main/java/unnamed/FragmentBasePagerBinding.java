/*
 * Finds the back button, title, tab strip and pager of a titled tab pager. bind sets only the
 * title text and the back click from a ViewPagerModel; the tabs and pager are exposed as fields
 * and get nothing from the model.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.ViewPagerModel;

/** Binding of fragment_base_pager: a titled tab pager. */
public class FragmentBasePagerBinding extends ViewModelBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public FragmentBasePagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = find(R.id.backButton);
        titleText = find(R.id.titleText);
        tabLayout = find(R.id.tabLayout);
        viewPager = find(R.id.viewPager);
    }

    @Override
    protected void bind(Object viewModel) {
        // The cast throws ClassCastException if a model of any other type is bound.
        ViewPagerModel model = (ViewPagerModel) viewModel;
        text(titleText, model.titleText);
        click(backButton, model.backOnClick);

    }
}
