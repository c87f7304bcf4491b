/*
 * Loads pages of withdrawal records into the bound items list and switches the empty view. Page 1
 * replaces the list and later pages append to it. Whether the request succeeds or fails, it ends
 * both the refresh and load-more states of the SmartRefreshLayout the caller passes in.
 */
package com.gartetro.user.ui.viewmodel;

import unnamed.BR;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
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

import unnamed.ItemBindingAdapter;
import unnamed.ItemViewModel;
import unnamed.ResponseObserver;
import unnamed.UserApiFacade;

public class FragmentRecordModel extends ToolbarViewModel<UserApiFacade> {


    /**
     * Holds one ItemViewModel per record, in the order the server returns them.
     */
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    public ItemBindingAdapter<ItemViewModel> itemsAdapter = new ItemBindingAdapter<>();
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_record);
    /**
     * Has no value until the first response decides whether the empty view shows.
     */
    public ObservableField<Integer> emptyVisibility = new ObservableField<>();


    public FragmentRecordModel(@NonNull Application application, UserApiFacade model) {
        super(application, model);
    }


    public void loadRecords(int page, SmartRefreshLayout refreshLayout) {
        // The token comes from MMKV, with an empty string when none is stored.
        String token = MMKV.defaultMMKV().getString("accessToken", "");
        // page is passed through unchanged, so the caller keeps track of page numbers.
        model.getWithdrawalList(token, 1, page).subscribe(new ResponseObserver<BaseResponse<withdrawalListRequest>>() {
            @Override
            public void onSuccess(BaseResponse<withdrawalListRequest> withdrawalListRequestBaseResponse) {

                // Clearing happens only inside onSuccess, so a failed page-1 request keeps the
                // list that was already shown.
                if (page == 1) {
                    items.clear();
                }

                // Only an ok response with a non-null list adds records. Any other response falls
                // through to the empty check below.
                if (withdrawalListRequestBaseResponse.isOk() && withdrawalListRequestBaseResponse.getData().getList()!=null) {

                    for (int i = 0; i < withdrawalListRequestBaseResponse.getData().getList().size(); i++) {
                        withdrawalListRequest.ListBean listBean = withdrawalListRequestBaseResponse.getData().getList().get(i);
                        // A record without a pay name shows the empty view only while no record
                        // has been added to the list yet.
                        if (listBean.getPayName() == null) {
                            if (items.isEmpty()) {
                                emptyVisibility.set(View.VISIBLE);
                            }
                        } else {
                            emptyVisibility.set(View.GONE);
                        }

                        List<ItemViewModel> itemViewModels = new ArrayList<>();
                        // Each record becomes an ItemViewModel, with its status and channel code
                        // copied onto it before it is added.
                        ItemViewModel item = new ItemViewModel(FragmentRecordModel.this, listBean);
                        item.setStatus(listBean.getStatus());
                        item.setChannelCode(listBean.getChannelCode());
                        items.add(item);
                        if (items.size() == 0) {
                            items.addAll(itemViewModels);
                        } else {
                            itemsAdapter.setItems(itemViewModels);
                        }
                    }
                }
                // A failed response, a null list or an empty first page shows the empty view only
                // when no records are listed. Items already loaded are kept unless this was page 1.
                if (items.isEmpty()) {
                    emptyVisibility.set(View.VISIBLE);
                }

                // Both finish calls run on every success, so whichever gesture started the request
                // is ended. onError does the same and leaves the list and empty view untouched.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }


}
