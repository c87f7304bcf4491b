/*
 * Shows the finance "mine" tab as a set of rows that each open another page by route path. The
 * view model is bound as the layout's viewModel variable. All behaviour is in the click listeners
 * set in initData.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseFragment;
import com.gartetro.finance.ui.viewmodel.MineViewModel;
import com.gartetro.jrzx.R;

/**
 * The 我的 tab: rows to the about, feedback, messages, recommended apps and settings pages.
 */
@Route(path = "/finance/FinanceMine")
public class FinanceMineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        // The variable id under which the base fragment binds the view model into the layout.
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each row opens a fixed route: about, feedback, information, recommendations and
        // settings.
        binding.aboutLayout.setOnClickListener(v -> open("/finance/FinanceMineAbout"));
        binding.feedbackLayout.setOnClickListener(v -> open("/finance/FinanceMineFeedBack"));
        binding.informationLayout.setOnClickListener(v -> open("/finance/FinanceMineInformation"));
        binding.recommendationLayout.setOnClickListener(v -> open("/finance/FinanceMineRecom"));
        binding.settingsLayout.setOnClickListener(v -> open("/finance/FinanceMineSettings"));
    }

    /**
     * Builds a route from path and navigates with the hosting activity as the context.
     */
    private void open(String path) {
        ARouter.getInstance().build(path).navigation(getActivity());
    }
}
