/*
 * ModuleInitializer for the main module: each hook writes a fixed line through AppLog, does no
 * other setup and returns false.
 */
package com.gartetro.main;

import android.app.Application;

import unnamed.AppLog;
import unnamed.ModuleInitializer;

/**
 * Both hooks only log a message and return false.
 */
public class MainModuleInit implements ModuleInitializer {
    @Override
    public boolean initLowPriority(Application application) {
        AppLog.log("主业务模块初始化 -- onInitLow");
        return false;
    }

    @Override
    public boolean initEarly(Application application) {
        AppLog.log("主业务模块初始化 -- onInitAhead");
        return false;
    }

}
