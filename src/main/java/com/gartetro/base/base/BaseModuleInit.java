package com.gartetro.base.base;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import unnamed.AppLog;
import unnamed.ModuleInitializer;

/**
 * The base module's start-up hooks: sets up Fresco, which the base widgets' image views need.
 */
public class BaseModuleInit implements ModuleInitializer {
    @Override
    public boolean initEarly(Application application) {
        AppLog.log("基础层初始化 -- onInitAhead");
        Fresco.initialize(application);
        return false;
    }

    @Override
    public boolean initLowPriority(Application application) {
        AppLog.log("基础层初始化 -- onInitLow");
        return false;
    }
}
