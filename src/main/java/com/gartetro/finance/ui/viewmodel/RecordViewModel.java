/*
 * Reads saved records from local storage instead of the network. getData parses the JSON list
 * stored in default MMKV under "makeNoteRequest" with Gson and posts it in reverse stored order,
 * so the last saved record comes first. It also sets statusEvent to tell whether any stored list
 * exists. Each call posts the whole stored list, and reload simply repeats getData with the
 * current refreshing flag.
 */
package com.gartetro.finance.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.BaseViewModel;
import com.gartetro.finance.entity.MakeNoteRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.FinanceRepository;
import unnamed.LiveEvent;

public class RecordViewModel extends BaseViewModel<FinanceRepository> {
    public LiveEvent finishLoadEvent = new LiveEvent<>();
    public LiveEvent emptyEvent = new LiveEvent<>();
    public LiveEvent<List<MakeNoteRequest>> recordListEvent = new LiveEvent<>();
    public LiveEvent<String> messageEvent = new LiveEvent<>();
    public ObservableField<String> statusEvent = new ObservableField<>("");
    public int page;
    public boolean refreshing;
    public RecordViewModel(@NonNull Application application, @NonNull FinanceRepository apiServer) {
        super(application, apiServer);
    }

    public void getData() {
        if (refreshing) {
            page = 1;
        }else {
            page++;
        }
        // Gson returns null when no string is stored, which is handled below as the no-data case.
        String jsonResult = MMKV.defaultMMKV().decodeString("makeNoteRequest");
        Type type = new TypeToken<List<MakeNoteRequest>>(){}.getType();
        List<MakeNoteRequest> recordList = new Gson().fromJson(jsonResult,type);
        if (recordList!=null&&!recordList.isEmpty()) {
            List<MakeNoteRequest> items = new ArrayList<>(recordList);
            // 先build一个新list，这样后面的顺序就不会变
            List<MakeNoteRequest> reverseItems = new ArrayList<>(items);
            // Example: stored [A, B, C] is posted as [C, B, A].
            Collections.reverse(reverseItems);
            // Fires only when records exist, so an empty or missing list posts neither the finish
            // signal nor a list.
            finishLoadEvent.call();
            recordListEvent.post(reverseItems);
        } else {
            if (!refreshing) {
                page--;
            }
        }
        // Set to "1" whenever parsing gave a list, even an empty one such as "[]", and to "" only
        // when nothing was stored.
        statusEvent.set(recordList != null ? "1" : "");
    }

    public void reload() {
        getData();
    }
}
