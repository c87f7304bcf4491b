/*
 * Shows the flash-news tab as a paged list with pull to refresh and pull up to load more. Loads
 * start from initData, onRefresh and onLoadMore, each of which sets viewModel.refreshing and then
 * calls getData. The view model replies on newsListEvent (handled by showNews), finishLoadEvent
 * (stops the indicators) and messageEvent (updates only the empty text). refreshing decides
 * whether a returned page replaces the list or is added to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gartetro.base.base.BaseFragment;
import com.gartetro.finance.entity.NewsItem;
import com.gartetro.finance.ui.viewmodel.NewsViewModel;
import com.gartetro.jrzx.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * The 快讯 tab: the flash news, page by page (pull to refresh, pull up for the next page).
 */
@Route(path = "/finance/FinanceNewsInformation")
public class FinanceNewsInformationFragment extends BaseFragment<FragmentNewsBinding, NewsViewModel>
        implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Set in initData, before any page can arrive.
     */
    public NewsAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_news;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new NewsAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The first load counts as a refresh, so its page replaces the list.
        viewModel.refreshing = true;
        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        viewModel.newsListEvent.observe(getViewLifecycleOwner(), this::showNews);
        // Both indicators are finished because either a refresh or a load more may be running.
        viewModel.finishLoadEvent.observe(getViewLifecycleOwner(), o -> {
            binding.srl.finishRefresh();
            binding.srl.finishLoadMore();
        });
        // A message leaves the list as it is and only updates the empty text from the rows held.
        viewModel.messageEvent.observe(getViewLifecycleOwner(), message -> showEmptyState());
        binding.srl.setOnRefreshListener(this);
        binding.srl.setOnLoadMoreListener(this);
    }

    private void showNews(List<NewsItem> news) {
        // An empty next page keeps what is shown; an empty first page shows the empty state.
        if (news != null && !news.isEmpty()) {
            // Example: a refresh page of 15 items replaces the list; a load-more page of 15 is
            // added after them, giving 30 rows.
            if (viewModel.refreshing) {
                adapter.setList(news);
            } else {
                adapter.addData(news);
            }
            binding.tvNotNews.setVisibility(View.GONE);
        } else if (viewModel.refreshing) {
            // An empty refresh result clears the old rows before showing the empty state.
            adapter.setList(null);
            showEmptyState();
        }
    }

    private void showEmptyState() {
        // The empty text shows exactly when the adapter holds no rows.
        binding.tvNotNews.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // true makes the next page replace the current rows.
        viewModel.refreshing = true;
        viewModel.getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false makes the next page be added after the rows already shown.
        viewModel.refreshing = false;
        viewModel.getData();
    }
}
