/*
 * Holds a phone number for a user-detail screen. Its command writes the number to `AccountCache`
 * when it is non-empty and then closes the screen in every case.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import android.app.Application;
import android.text.TextUtils;

import com.gartetro.base.base.BaseViewModel;

import unnamed.Action;
import unnamed.AccountCache;
import unnamed.BindingCommand;

public class UserDetailViewModel extends BaseViewModel {

    public ObservableField<String> phoneNumber = new ObservableField<>();
    public BindingCommand callPhoneCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // An empty or null number leaves the cached phone untouched, but `finish()` still
            // runs, so the screen closes either way.
            if (!TextUtils.isEmpty(phoneNumber.get())) {
                AccountCache.getInstance().setPhone(phoneNumber.get());
            }
            finish();
        }
    });

    public UserDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void setPhoneNumber(String phone) {
        phoneNumber.set(phone);
    }
}
