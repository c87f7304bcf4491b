/*
 * Loads pages of a user's commodity list and turns each product into a RetailMallItemModel in
 * items, which itemBinding renders with item_retail_mall_shop. loadData sends the access token
 * from the default MMKV store with the user id, pageSize and page, and the observer fills items on
 * success. When a load fails while items is still empty, the observer sets emptyViewEvent instead.
 * Page 1 replaces the list and later pages append to it, so callers request page 1 first.
 */
package com.gartetro.home.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BR;
import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.home.R;
import com.gartetro.home.ui.entity.CommodictyEntity;

import unnamed.RetailMallItemModel;
import unnamed.BaseObserver;
import unnamed.RetailMallRepository;

public class RetailMallZiModel extends ToolbarViewModel<RetailMallRepository> {

    public ObservableList<RetailMallItemModel> items = new ObservableArrayList<>();

    /**
     * Holds a View visibility value: 8 (View.GONE) once a page brings a non-null product,
     * View.VISIBLE when a load fails while items is empty.
     */
    public ObservableField<Integer> emptyViewEvent = new ObservableField<>();
    public ItemBinding<RetailMallItemModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_retail_mall_shop);
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    /**
     * Sent as the page size and also compared with each page's product count to spot the last
     * page.
     */
    public int pageSize = 10;

    public RetailMallZiModel(@NonNull Application application, @NonNull RetailMallRepository model) {
        super(application, model);
    }

    public void loadData(String UserId, String tabName, int page) {

        new StringBuilder().append("getData: ").append(UserId);
        // A missing token is sent as an empty string; page and pageSize go out as decimal strings,
        // e.g. page 2 as "2".
        model.getCommodityList(MMKV.defaultMMKV().getString("accessToken", ""), UserId,  pageSize +"",  page +"")
                .doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<CommodictyEntity>>() {

                    @Override
                    public void onNext(@Nullable BaseResponse<CommodictyEntity> basePojo) {
                        CommodictyEntity result = basePojo.getData();
                        if (basePojo.isOk() && result != null) {
                            // Page 1 clears earlier results so a refresh does not duplicate them;
                            // other pages append.
                            if (page == 1) {
                                items.clear();
                            }
                            for (int i = 0; i < result.getProductsBeans().size(); i++) {
                                CommodictyEntity.ProductsBean itemBeanEntity = result.getProductsBeans().get(i);
                                if (itemBeanEntity != null) {
                                    emptyViewEvent.set(8);
                                } else {
                                    emptyState.postValue(false);
                                }
                                // A null product still gets an item model, so items grows by
                                // exactly the page's product count.
                                RetailMallItemModel itemNewsViewModel = new RetailMallItemModel(RetailMallZiModel.this, itemBeanEntity, tabName);
                                items.add(itemNewsViewModel);
                            }
                            // 不足一页时标记最后一项
                            int count = basePojo.getData().getProductsBeans().size();
                            // With pageSize 10, a page of 4 products marks the last item, and a
                            // page of 10 marks nothing. An empty later page marks the last item of
                            // the previous page, since items still holds it.
                            if (count < pageSize && items.size() > 0) {
                                items.get(items.size() - 1).setVisible(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@Nullable Throwable e) {
                        new StringBuilder().append("onNext2: ").append(e);
                        Log.e("RetailMallZiModel", "getCommodityList failed", e);
                        // Errors on later pages leave the loaded list in place; only a list that
                        // is still empty shows the empty view.
                        if (items.isEmpty()) {
                            emptyViewEvent.set(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        new StringBuilder().append("onNext3: ").append(items);
                    }
                });
    }
}
