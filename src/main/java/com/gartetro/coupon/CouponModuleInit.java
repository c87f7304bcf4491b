package com.gartetro.coupon;

import android.app.Application;

import unnamed.AppLog;
import unnamed.ModuleInitializer;

/**
 * The coupon module's start-up hooks: both only log a message and return false.
 */
public class CouponModuleInit implements ModuleInitializer {
    @Override
    public boolean initLowPriority(Application application) {
        AppLog.log("领券模块初始化 -- onInitLow");
        return false;
    }

    @Override
    public boolean initEarly(Application application) {
        AppLog.log("领券模块初始化 -- onInitAhead");
        return false;
    }
}
