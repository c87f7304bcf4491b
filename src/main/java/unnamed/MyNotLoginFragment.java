/*
 * Gives BaseFragment the layout, the binding variable id and the view model it asks for. It then
 * starts the view model's load and passes each barrage list the view model publishes into the
 * barrage view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.gartetro.base.base.BaseFragment;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.MarrageViewModel;

/**
 * The logged-out Me page (route /user/MyNotLoginLb, fragment_marrage): the barrage of recent
 * results and a login button.
 */
public class MyNotLoginFragment extends BaseFragment<FragmentMarrageBinding, MarrageViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_marrage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MarrageViewModel initViewModel() {
        // Scoping to this fragment keeps one view model per fragment instance across configuration
        // changes. The factory is built from the application.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireActivity().getApplication())).get(MarrageViewModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed, so
        // the binding is not touched after that. Each new list replaces the barrage's sentences.
        viewModel.barrageList.observe(getViewLifecycleOwner(), list -> binding.barrageView.setSentenceList(list));
    }
}
