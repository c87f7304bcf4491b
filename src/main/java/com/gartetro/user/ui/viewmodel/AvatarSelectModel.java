/*
 * Fetches avatar groups, flattens them into one adapter list in which each group is preceded by a
 * header entry holding only its description, and publishes the adapter through adapterLiveData.
 * The chosen avatar's id and image URL are exposed through selectedId and selectedImageUrl, set
 * either by a tap or, when no earlier choice is given, from the first avatar of the first group.
 * loadAvatars has to run before bindItemClick, because the adapter is only created inside its
 * response handler.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.entity.AvatarSelectRequest;

import java.util.ArrayList;
import java.util.List;

import unnamed.AvatarAdapter;
import unnamed.AvatarItem;
import unnamed.BaseObserver;
import unnamed.UserApiFacade;

public class AvatarSelectModel extends ToolbarViewModel<UserApiFacade> {

    /**
     * Created on the first ok response and reused by later loads; null before that.
     */
    public AvatarAdapter adapter;

    public MutableLiveData<Integer> selectedId = new MutableLiveData<>();
    public MutableLiveData<String> selectedImageUrl = new MutableLiveData<>();
    public ObservableList<AvatarItem> items = new ObservableArrayList<>();
    public MutableLiveData<AvatarAdapter> adapterLiveData = new MutableLiveData<>();

    public AvatarSelectModel(@NonNull Application application, UserApiFacade model) {
        super(application, model);
    }

    /**
     * Called at the end of each ok load; called earlier it would dereference a null adapter.
     */
    public void bindItemClick() {
        adapter.setOnItemClickListener((adapter1, view, position) -> onAvatarClick(adapter1, view, position));
    }

    /**
     * Reads the tapped entry from the adapter's own list, so position counts header entries too.
     */
    private void onAvatarClick(BaseQuickAdapter adapter1, View view, int position) {
        // Header entries carry only a description and cannot be selected.
        if (TextUtils.isEmpty(adapter.getItems().get(position).getImageUrl())) {
            return;
        }
        // Moves the highlight first, then publishes the id and URL for observers.
        adapter.setSelectedPosition(position);
        selectedId.setValue(adapter.getItems().get(position).getId());
        selectedImageUrl.setValue(adapter.getItems().get(position).getImageUrl());
    }

    /**
     * selected is the id of the avatar already chosen; 0 means none and triggers the default
     * choice below.
     */
    public void loadAvatars(int selected) {
        model.getAvatarList().doOnSubscribe(this).
                subscribe(new BaseObserver<BaseResponse<List<AvatarSelectRequest>>>() {
                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                        new StringBuilder().append("getRechargeAmt: ").append(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<List<AvatarSelectRequest>> listBaseResponse) {
                        List<AvatarSelectRequest> data = listBaseResponse.getData();
                        // items is only cleared here; the flattened entries go to the adapter
                        // through replaceItems instead.
                        items.clear();
                        if (listBaseResponse.isOk() && data != null) {
                            if (adapter == null) {
                                adapter = new AvatarAdapter(null);
                            }
                            List<AvatarSelectRequest.ListBean> tem = new ArrayList<>();
                            for (AvatarSelectRequest avatarGroup : data) {
                                // A header is a ListBean with only desc set, so its empty image
                                // URL makes onAvatarClick ignore taps on it.
                                AvatarSelectRequest.ListBean avatarGroupHeader = new AvatarSelectRequest.ListBean();
                                avatarGroupHeader.setDesc(avatarGroup.getDesc());
                                tem.add(avatarGroupHeader);
                                for (AvatarSelectRequest.ListBean avatar : avatarGroup.getList()) {
                                    tem.add(avatar);
                                    if (selected == avatar.getId()) {
                                        // indexOf gives the flattened position including headers:
                                        // after a first group of three avatars (header 0, avatars
                                        // 1 to 3), the second avatar of the second group sits at
                                        // 6.
                                        int index = tem.indexOf(avatar);
                                        adapter.setSelectedPosition(index);
                                    }
                                }
                            }
                            adapterLiveData.setValue(adapter);
                            adapter.replaceItems(tem);
                            // With no earlier choice the first avatar of the first group becomes
                            // the default, without moving the adapter highlight.
                            if (selected == 0 && tem.size() > 0) {
                                selectedId.setValue(data.get(0).getList().get(0).getId());
                                selectedImageUrl.setValue(data.get(0).getList().get(0).getImageUrl());
                            }
                            bindItemClick();
                        }
                    }
                });
    }

}
