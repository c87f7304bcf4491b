package com.gartetro.order;

import android.app.Application;

import unnamed.AppLog;
import unnamed.ModuleInitializer;

/**
 * The order module's start-up hooks: both only log a message and return false.
 */
public class OrderModuleInit implements ModuleInitializer {
    @Override
    public boolean initLowPriority(Application application) {
        AppLog.log("订单模块初始化 -- onInitLow");
        return false;
    }

    @Override
    public boolean initEarly(Application application) {
        AppLog.log("订单模块初始化 -- onInitAhead");
        return false;
    }
}
