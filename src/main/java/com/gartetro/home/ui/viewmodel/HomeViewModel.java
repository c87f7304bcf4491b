/*
 * Drives the home screen by chaining repository calls and publishing results through LiveData,
 * LiveEvent and observable fields. checkRecharge saves the recharge flag to MMKV. A logged-in user
 * then goes through checkSevenDays, which fetches a register-day value, before loadBanners; a
 * guest goes straight to loadBanners with 0. loadBanners wraps the banners, the recharge data and
 * that value in a HomeBannerItem and fires dismissLoadingEvent on completion. loadGoods and
 * checkAppVersion run independently, and the latter toggles the dialog LiveData the screen
 * observes.
 */
package com.gartetro.home.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BR;
import unnamed.EventTracker;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.BaseViewModel;
import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.entity.GoodsDataEntity;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.home.R;
import com.gartetro.home.ui.entity.AppVersionUpDateRequest;
import com.gartetro.home.ui.entity.HomeEntity;
import com.gartetro.home.ui.entity.IsSevenDaysEntity;

import java.util.List;

import unnamed.ApiObserver;
import unnamed.HomeBannerItem;
import unnamed.LiveEvent;
import unnamed.MultiItem;
import unnamed.RetailMallRepository;
import unnamed.RxSchedulers;

public class HomeViewModel extends BaseViewModel<RetailMallRepository> {

    /**
     * Passed into each HomeBannerItem so banner taps come back through this event.
     */
    public LiveEvent bannerClickEvent = new LiveEvent();

    public LiveEvent dismissLoadingEvent = new LiveEvent();

    public MutableLiveData<Boolean> rechargeDialogVisible = new MutableLiveData<>();

    /**
     * Set only when the home response has a non-empty banner list, so an empty list keeps the
     * previous item.
     */
    public ObservableField<HomeBannerItem> bannerItems = new ObservableField<>();

    public LiveEvent<List<GoodsEntity>> productTypes = new LiveEvent();

    public MutableLiveData<Boolean> updateDialogVisible = new MutableLiveData<>();

    /**
     * Delegates each item to bindItemView, which picks a layout from the item's type string.
     */
    public ItemBinding<MultiItem> itemBinding = ItemBinding.of((binding, position, item) ->
            bindItemView(binding, position, item)
    );

    public static final String TYPE_HEAD = "head";
    public static final String TYPE_REAL_TIME_GOODS = "realTimeGoods";
    public static final String TYPE_ORDER_GOODS = "orderGoods";
    public static final String TYPE_RETAIL_GOODS = "retailGoods";

    public static void bindItemView(ItemBinding binding, int position, MultiItem item) {
        // The item type is cast to String. Only the order and retail goods types select a layout
        // here; any other type leaves the binding untouched.
        String type = (String) item.getItemType();
        if (TYPE_ORDER_GOODS.equals(type)) {
            binding.set(BR.item, R.layout.item_multi_order_goods);
        } else if (TYPE_RETAIL_GOODS.equals(type)) {
            binding.set(BR.item, R.layout.item_multi_retail_goods);
        }
    }


    public HomeViewModel(@NonNull Application application, @NonNull RetailMallRepository model) {
        super(application, model);
    }


    public void refresh() {
    }

    public void checkRecharge() {

        // doOnSubscribe(this) passes the subscription's Disposable to this view model, and
        // applySchedulers sets the threads, as in the other loaders.
        model.existsRecharge()
                .doOnSubscribe(this)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseResponse<ExistsRechargeResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<ExistsRechargeResponse> response) {
                        if (response.isOk() && response.getData() != null) {
                            // Written before either branch, so the flag is saved whether or not
                            // the banner request later succeeds.
                            MMKV.defaultMMKV().putInt("flag", response.getData().getFlag());
                            // Logged-in users need the register-day value first; guests skip that
                            // request and pass flag 0.
                            if (UserUtils.isLogin()) {
                                checkSevenDays(response.getData());
                            } else {
                                loadBanners(response.getData(), 0);
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }


    public void loadGoods() {
        model.getGoodsData()
                .doOnSubscribe(this)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseResponse<GoodsDataEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<GoodsDataEntity> response) {
                        if (response.isOk()) {
                            if (response.getData() != null) {
                                // Only an OK response with data publishes product types; a failure
                                // shows no toast, unlike the other loaders.
                                productTypes.sendValue(response.getData().getProductTypes());
                            }
                        }
                    }
                });
    }


    public void loadBanners(ExistsRechargeResponse response, int flag) {
        model.getHomeData()
                .doOnSubscribe(this)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseResponse<HomeEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<HomeEntity> homeResponse) {
                        if (homeResponse.isOk()) {
                            if (homeResponse.getData().getBannerList() != null && !homeResponse.getData().getBannerList().isEmpty()) {
                                // Bundles the banners, the recharge response, the flag and the
                                // nickname into one item for the banner view.
                                bannerItems.set(new HomeBannerItem(HomeViewModel.this, homeResponse.getData().getBannerList(), response, bannerClickEvent, flag, homeResponse.getData().getNickName()));
                            }
                        } else {
                            ToastUtils.showShort(homeResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Loading is dismissed on completion rather than only on success, so it
                        // also closes after a response that is not OK.
                        super.onComplete();
                        dismissLoadingEvent.call();
                    }
                });
    }

    public void checkSevenDays(ExistsRechargeResponse response) {
        model.isSevenDays()
                .doOnSubscribe(this)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseResponse<IsSevenDaysEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<IsSevenDaysEntity> isSevenDaysEntityBaseResponse) {
                        if (isSevenDaysEntityBaseResponse.isOk() && isSevenDaysEntityBaseResponse.getData() != null) {
                            // The register-day value becomes the flag passed to loadBanners.
                            loadBanners(response, isSevenDaysEntityBaseResponse.getData().getRegisterDay());
                        } else {
                            ToastUtils.showShort(isSevenDaysEntityBaseResponse.getMessage());
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // For a logged-in user dismissLoadingEvent can fire twice: once here and
                        // once when the chained loadBanners completes.
                        dismissLoadingEvent.call();
                    }
                });
    }


    public LiveData<Boolean> getRechargeDialogVisible() {
        return rechargeDialogVisible;
    }

    public LiveData<Boolean> getUpdateDialogVisible() {
        return updateDialogVisible;
    }

    public void setRechargeDialogVisible(boolean visible) {
        // setValue delivers synchronously and must be called on the main thread.
        rechargeDialogVisible.setValue(visible);
    }

    public void setUpdateDialogVisible(boolean update) {
        updateDialogVisible.setValue(update);
    }


    public void checkAppVersion() {
        // Unlike the other calls, this one applies neither doOnSubscribe nor a scheduler
        // transform.
        model.getAppVersion()
                .subscribe(new ApiObserver<BaseResponse<AppVersionUpDateRequest>>() {
                    @Override
                    public void onSuccess(BaseResponse<AppVersionUpDateRequest> response) {
                        if (response.isOk()) {
                            if (response.getData() != null) {

                                // The version arrives as a string; Integer.valueOf throws
                                // NumberFormatException if it is not a plain integer.
                                int versionCode = Integer.valueOf(response.getData().getUpdateVersionNo());

                                // Acts only when the server version is newer, e.g. 12 against an
                                // installed 11; an equal or older version does nothing.
                                if (versionCode > AppUtils.getAppVersionCode()) {
                                    EventTracker.report(305);
                                    // Type "0" shows the recharge dialog and "1" the update
                                    // dialog; any other type only sends the report above.
                                    switch (response.getData().getType()) {
                                        case "0":
                                            setRechargeDialogVisible(true);
                                            break;
                                        case "1":
                                            //更新弹窗
                                            setUpdateDialogVisible(true);
                                            break;
                                        default:
                                            break;
                                    }

                                }

                            }
                        }
                    }
                });
    }

}
