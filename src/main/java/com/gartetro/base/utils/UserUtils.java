package com.gartetro.base.utils;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.gartetro.base.entity.UserEntity;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import unnamed.EventTracker;

/**
 * The logged-in user, kept where the callers read it: the token and mobile in MMKV
 * ("accessToken", "mobile"), the whole user as JSON in SP "user_info".
 */
public class UserUtils {
    public static final String KEY_TOKEN = "accessToken";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_USER = "user_info";

    public static String getAccessToken() {
        return MMKV.defaultMMKV().getString(KEY_TOKEN, "");
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getAccessToken());
    }

    /** True when logged in; otherwise opens the login screen, as the tabs do, and answers false. */
    public static boolean isLoginJumpLogin(FragmentManager fragmentManager) {
        if (isLogin()) return true;
        ARouter.getInstance().build("/user/UserLogin").navigation();
        return false;
    }

    public static void saveUser(UserEntity user) {
        if (user == null) return;
        if (!TextUtils.isEmpty(user.getAccessToken())) {
            MMKV.defaultMMKV().putString(KEY_TOKEN, user.getAccessToken());
        }
        if (!TextUtils.isEmpty(user.getMobile())) {
            MMKV.defaultMMKV().putString(KEY_MOBILE, user.getMobile());
        }
        SPUtils.getInstance().put(KEY_USER, new Gson().toJson(user));
    }

    /** The saved user; one holding the stored mobile when none was saved whole. */
    public static UserEntity getUser() {
        String json = SPUtils.getInstance().getString(KEY_USER, "");
        UserEntity user = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserEntity.class);
        if (user == null) {
            user = new UserEntity();
            user.setMobile(MMKV.defaultMMKV().getString(KEY_MOBILE, ""));
            user.setAccessToken(getAccessToken());
        }
        return user;
    }

    public static void loginOut() {
        MMKV.defaultMMKV().putString(KEY_TOKEN, "");
        MMKV.defaultMMKV().putString(KEY_MOBILE, "");
        SPUtils.getInstance().put(KEY_USER, "");
        // the main screen reloads what depends on the session (event 135)
        EventTracker.post(135);
    }
}
