package com.gartetro.user;

import android.app.Application;

import unnamed.AppLog;
import unnamed.ModuleInitializer;

/**
 * The user module's start-up hooks: both only log a message and return false.
 */
public class UserModuleInit implements ModuleInitializer {
    @Override
    public boolean initLowPriority(Application application) {
        AppLog.log("我的模块初始化 -- onInitLow");
        return false;
    }

    @Override
    public boolean initEarly(Application application) {
        AppLog.log("我的模块初始化 -- onInitAhead");
        return false;
    }
}
