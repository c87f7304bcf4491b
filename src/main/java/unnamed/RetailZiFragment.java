/*
 * Loads one mall's products page by page through RetailMallZiModel, keyed by the code and name
 * from its arguments. A scroll listener asks for the next page when the list settles at its bottom
 * and the items loaded so far fill every page requested. refresh starts again at page 1.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.base.base.BaseFragment;
import com.gartetro.home.R;
import com.gartetro.home.ui.viewmodel.RetailMallZiModel;

/**
 * One mall's page of the retail mall: ten products a page, the next page loading when the list is
 * scrolled to its end.
 */
public class RetailZiFragment extends BaseFragment<FragmentRetailZiBinding, RetailMallZiModel> {
    public String code;
    public String name;
    public int page = 1;

    public static RetailZiFragment newInstance(String code, String name) {
        RetailZiFragment fragment = new RetailZiFragment();
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_retail_zi;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RetailMallZiModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(RetailMallZiModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing arguments or keys become empty strings, so loadData never receives a null code
        // or name.
        code = getArguments() == null ? "" : getArguments().getString("code", "");
        name = getArguments() == null ? "" : getArguments().getString("name", "");
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // More loads only when the list is idle at its end and the item count reaches page
                // times pageSize; for example, with pageSize 10 on page 2, 20 items load page 3,
                // while 17 items mean the last page was short and nothing loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                        && viewModel.items.size() >= page * viewModel.pageSize) {
                    viewModel.loadData(code, name, ++page);
                }
            }
        });
        refresh();
    }

    public void refresh() {
        // The parent's refresh can reach this page before its viewModel exists; in that case
        // nothing loads.
        if (viewModel != null) {
            page = 1;
            viewModel.loadData(code, name, page);
        }
    }
}
