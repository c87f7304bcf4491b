package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gartetro.base.base.BaseFragment;
import com.gartetro.finance.ui.viewmodel.RecordViewModel;
import com.gartetro.jrzx.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The 记录 tab: the user's notes, newest first; the add button opens the make-note dialog, whose
 * saved note (event 309) reloads the list.
 */
@Route(path = "/finance/FinanceRecord")
public class FinanceRecordFragment extends BaseFragment<RecordBindingBase, RecordViewModel> implements OnRefreshListener {
    /** Posted when a note is saved: the shell shows this tab and the list reloads. */
    public static final int EVENT_NOTE_SAVED = 309;

    public RecordAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new RecordAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.butAdd.setOnClickListener(v -> new MakeNoteDialog().show(getChildFragmentManager(), "makeNote"));
        // Every load hands over all stored notes, so there is no next page to pull up for.
        binding.srl.setEnableLoadMore(false);
        binding.srl.setOnRefreshListener(this);
    }

    @Override
    public void initViewObservable() {
        viewModel.recordListEvent.observe(getViewLifecycleOwner(), notes -> adapter.setList(notes));
        viewModel.finishLoadEvent.observe(getViewLifecycleOwner(), o -> binding.srl.finishRefresh());
        load();
    }

    /** Reads the stored notes; with none stored the model sends no finish, so the refresh ends here. */
    public void load() {
        viewModel.refreshing = true;
        viewModel.getData();
        boolean empty = TextUtils.isEmpty(viewModel.statusEvent.get());
        binding.tvNotNews.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            binding.srl.finishRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load();
    }

    @Override
    public void onEventMainThread(int eventCode, Bundle bundle) {
        if (eventCode == EVENT_NOTE_SAVED) {
            load();
        }
    }
}
