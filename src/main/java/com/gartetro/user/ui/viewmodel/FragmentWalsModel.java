/*
 * Loads the wallet's withdrawal records for a given page into records, which the list shows
 * through recordItemBinding with the item_wals_record layout. The caller chooses the page and
 * passes in the SmartRefreshLayout, because this model keeps no page counter. loadRecords wraps
 * each returned entry in a WalsRecordItemViewModel that carries its status, and sets
 * emptyViewVisibility from the payNames it sees. It stops the layout's refresh and load-more
 * animations whether the request succeeds or fails.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BR;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.R;
import com.gartetro.user.entity.withdrawalListRequest;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataListAdapter;
import unnamed.ResponseObserver;
import unnamed.UserApiFacade;
import unnamed.WalsRecordItemViewModel;

public class FragmentWalsModel extends ToolbarViewModel<UserApiFacade> {
    /**
     * Holds every record loaded since the last page-1 response; later pages add to the end.
     */
    public ObservableList<WalsRecordItemViewModel> records = new ObservableArrayList<>();
    public DataListAdapter<WalsRecordItemViewModel> recordAdapter = new DataListAdapter<>();
    public ItemBinding<WalsRecordItemViewModel> recordItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_wals_record);
    public ObservableField<Integer> emptyViewVisibility = new ObservableField<>();


    public FragmentWalsModel(@NonNull Application application, UserApiFacade model) {
        super(application, model);

    }

    // 钱包提现记录
    public void loadRecords(int page, SmartRefreshLayout smartRefreshLayout) {
        // The access token is read from MMKV's default instance at call time, and is an empty
        // string if none is stored.
        String token= MMKV.defaultMMKV().getString("accessToken","");
        model.getWithdrawalList(token,2,page)
                .subscribe(new ResponseObserver<BaseResponse<withdrawalListRequest>>() {
                    @Override
                    public void onResult(BaseResponse<withdrawalListRequest> withdrawalListRequestBaseResponse) {
                        // page 1 means a reload. Records are cleared when its response arrives,
                        // not when the request is sent, so the old list stays visible until then.
                        // The clear comes before the success check, so a failed page-1 response
                        // leaves the list empty.
                        if (page == 1) {
                            records.clear();
                        }
                        if (withdrawalListRequestBaseResponse.isOk() && withdrawalListRequestBaseResponse.getData().getList()!=null) {
                            for (int i = 0; i < withdrawalListRequestBaseResponse.getData().getList().size(); i++) {
                                withdrawalListRequest.ListBean listBean = withdrawalListRequestBaseResponse.getData().getList().get(i);
                                // The empty view is shown for a null payName only while no
                                // record has been added to the list yet.
                                if (listBean.getPayName()==null) {
                                    if (records.isEmpty()) {
                                        emptyViewVisibility.set(View.VISIBLE);
                                    }
                                }else {
                                    // The last entry with a payName decides the result. Entries
                                    // [null, named] go VISIBLE then GONE, and [named, null] end
                                    // GONE because the second entry finds records no longer empty.
                                    emptyViewVisibility.set(View.GONE);
                                }

                                List<WalsRecordItemViewModel> cards = new ArrayList<>();
                                // Each entry becomes its own item view model, holding a reference
                                // back to this model, and is added even when its payName is null.
                                WalsRecordItemViewModel recordItemViewModel = new WalsRecordItemViewModel(FragmentWalsModel.this,listBean);
                                recordItemViewModel.setStatus(listBean.getStatus());
                                records.add(recordItemViewModel);

                                if (records.size() == 0) {
                                    records.addAll(cards);
                                } else {
                                    recordAdapter.addData(cards);
                                }
                            }
                        }
                        // A response that added nothing ends with the empty view shown, and so
                        // does a failed one while the list is empty.
                        if (records.isEmpty()) {
                            emptyViewVisibility.set(View.VISIBLE);
                        }
                        // Both finish calls run whether this load came from a refresh or a
                        // load-more, so the caller does not have to track which one started it.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error leaves records and the empty view untouched; only the layout's
                        // animations are stopped.
                        super.onError(e);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                    }
                });

    }

}
