/*
 * Loads the signed-in user's messages and shows them as a bound list, then marks a tapped message
 * as read and reloads. loadMessages fetches with the access token from the default MMKV store,
 * turns each message into a MessageItemViewModel in items, and records the raw list in
 * messageList. bindItemClick registers a click listener that looks up messageList by adapter
 * position, so loadMessages must have filled that list first. After a successful mark-read call,
 * loadMessages runs again, so the read state shown comes from the server.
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

import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.R;
import com.gartetro.user.entity.MessageRequest;
import com.gartetro.user.entity.RedDocRequest;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemAdapter;
import unnamed.MessageItemViewModel;
import unnamed.ResponseObserver;
import unnamed.UserApiFacade;

public class MyNewsModel extends ToolbarViewModel<UserApiFacade> {

    public ObservableList<MessageItemViewModel> items = new ObservableArrayList<>();
    public ItemAdapter<MessageItemViewModel> adapter = new ItemAdapter<>();
    public ItemBinding<MessageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_message_list);

    /**
     * Overwritten on each loop pass, so after a load of three messages it holds the third.
     */
    public MessageRequest.MessageBean currentMessage;

    /**
     * Set only when a response is OK with a non-empty list; the click handler indexes it by
     * position, matching the order in which items were added.
     */
    public List<MessageRequest.MessageBean> messageList;

    /**
     * Set per message in the loop, so after a load it holds the last message's read flag.
     */
    public ObservableField<Integer> isRead = new ObservableField<>();
    public ObservableField<Integer> visibility = new ObservableField<>();

    public MyNewsModel(@NonNull Application application, @NonNull UserApiFacade model) {
        super(application, model);
    }

    public void loadMessages() {
        // The token is read at call time and falls back to an empty string when no token is
        // stored.
        model.getMessages(MMKV.defaultMMKV().getString("accessToken","")).doOnSubscribe(this).subscribe(new ResponseObserver<BaseResponse<MessageRequest>>() {
            @Override
            public void onSuccess(BaseResponse<MessageRequest> messageRequestBaseResponse) {
                // Clearing before the check means a failed or empty response also empties the
                // list, and a reload replaces the items rather than appending to them.
                items.clear();
                if (messageRequestBaseResponse.isOk() && messageRequestBaseResponse.getData().getList() != null
                        && !messageRequestBaseResponse.getData().getList().isEmpty()) {
                    // One MessageItemViewModel is added per message, in response order; three
                    // messages give three items.
                    for (int i = 0; i < messageRequestBaseResponse.getData().getList().size(); i++) {
                        // Only a non-empty list sets this to GONE. A non-OK response, a null list
                        // or an empty list sets it to VISIBLE.
                        visibility.set(View.GONE);
                        currentMessage = messageRequestBaseResponse.getData().getList().get(i);
                        isRead.set(currentMessage.getIsRead());
                        messageList = messageRequestBaseResponse.getData().getList();
                        List<MessageItemViewModel> list = new ArrayList<>();
                        MessageItemViewModel messageItemViewModel = new MessageItemViewModel(MyNewsModel.this, currentMessage);
                        items.add(messageItemViewModel);
                        if (items.size() == 0) {
                            items.addAll(list);
                        } else {
                            adapter.addData(list);
                        }
                    }
                } else {
                    visibility.set(View.VISIBLE);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    public void bindItemClick() {
        // Clicks do nothing until this is called.
        adapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ItemAdapter adapter, View view, int position) {
                // The numeric id becomes a string through concatenation with "".
                model.markMessageRead(MMKV.defaultMMKV().getString("accessToken",""),messageList.get(position).getId() + "").subscribe(new ResponseObserver<BaseResponse<RedDocRequest>>() {
                    @Override
                    public void onSuccess(BaseResponse<RedDocRequest> redDocRequestBaseResponse) {
                        if (redDocRequestBaseResponse.isOk()) {
                            loadMessages();
                        }
                    }

                });
            }
        });
    }
}
