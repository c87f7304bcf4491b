package com.gartetro.home;

import android.app.Application;

import unnamed.AppLog;
import unnamed.ModuleInitializer;

/**
 * The home module's start-up hooks: both only log a message and return false.
 */
public class HomeModuleInit implements ModuleInitializer {
    @Override
    public boolean initLowPriority(Application application) {
        AppLog.log("首页模块初始化 -- onInitLow");
        return false;
    }

    @Override
    public boolean initEarly(Application application) {
        AppLog.log("首页模块初始化 -- onInitAhead");
        return false;
    }
}
