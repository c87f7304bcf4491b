/*
 * Shows a paged list of recommendation items that RecommendationViewModel fetches, with
 * pull-to-refresh and load-more on the refresh layout. The view model's public refreshing flag is
 * state shared by both sides: the activity sets it before each getData call, the view model uses
 * it to pick the page, and showRecommendations reads it again when the list arrives to decide
 * between replacing and appending. List, finish and message events come back through the observers
 * registered in initViewObservable.
 */
package com.gartetro.finance.ui.activity;

import androidx.annotation.NonNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.BR;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.finance.entity.RecommendRequest;
import com.gartetro.finance.ui.viewmodel.RecommendationViewModel;
import com.gartetro.jrzx.R;

import java.util.List;

import unnamed.ActivityMineRecommendationBinding;
import unnamed.RecommendationAdapter;
import unnamed.ViewModelFactory;

@Route(path = "/finance/FinanceMineRecom")
public class RecommendationActivity extends BaseActivity<ActivityMineRecommendationBinding, RecommendationViewModel>
        implements OnRefreshListener, OnLoadMoreListener {
    public RecommendationAdapter adapter;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_recommendation;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RecommendationViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(RecommendationViewModel.class);
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("应用推荐");
        viewModel.setRightIconVisible(View.GONE);

        adapter = new RecommendationAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The first load counts as a refresh, so the view model starts from page 1 and the
        // adapter's list is replaced rather than appended to.
        viewModel.refreshing = true;
        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.recommendListEvent.observe(this,this::showRecommendations);
        // Runs after each completed request and stops both indicators, because either a
        // pull-to-refresh or a load-more may have started that request.
        viewModel.finishLoadEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.messageEvent.observe(this, this::showEmptyState);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

    }

    private void showRecommendations(List<RecommendRequest> recommendations) {
        StringBuilder sb = new StringBuilder();
        sb.append(recommendations.size());
        sb.append("ss");
        // Example: a refresh returning 10 items shows 10; a load-more returning 10 more appends to
        // make 20; the next refresh returning 10 replaces everything and shows 10 again. An empty
        // load-more page leaves the current list and visibility as they are.
        if (recommendations.size() != 0) {
            if (viewModel.refreshing)
                adapter.setList(recommendations);
            else
                adapter.addData(recommendations);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            // Only an empty refresh switches to the empty layout, because the list has nothing
            // left to show.
            if (viewModel.refreshing) {
                binding.refreshLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The message text is not displayed. A message event from a refresh or from a load-more hides
     * the list and shows the empty layout.
     */
    private void showEmptyState(String message) {
        binding.refreshLayout.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout event) {
        // Sends the view model back to page 1, and the result will replace the adapter's list.
        viewModel.refreshing = true;
        viewModel.getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout event) {
        // Asks for the page after the current one, for example page 1 becomes 2, and the result
        // will be appended.
        viewModel.refreshing = false;
        viewModel.getData();
    }
}
