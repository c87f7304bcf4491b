package com.gartetro.buy;

import android.app.Application;

import unnamed.AppLog;
import unnamed.ModuleInitializer;

/**
 * The buy module's start-up hooks: both only log a message and return false.
 */
public class BuyModuleInit implements ModuleInitializer {
    @Override
    public boolean initLowPriority(Application application) {
        AppLog.log("订购模块初始化 -- onInitLow");
        return false;
    }

    @Override
    public boolean initEarly(Application application) {
        AppLog.log("订购模块初始化 -- onInitAhead");
        return false;
    }
}
