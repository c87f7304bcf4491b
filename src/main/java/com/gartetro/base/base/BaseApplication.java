package com.gartetro.base.base;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.AppLog;
import unnamed.ModuleInitNames;
import unnamed.ModuleInitializer;

/**
 * The base of the app's Application: sets up utilcode, hands ARouter its route tables and runs
 * the module initialisers named in {@link ModuleInitNames}, base module first, then starts ARouter
 * and sets up the app context and MMKV.
 */
public class BaseApplication extends Application {

    /**
     * The route tables of every module and of arouter-api itself. ARouter finds them by scanning
     * the APK's dex files, or through its build plugin's {@code LogisticsCenter.register}; the JVM
     * host has no dex, so they are registered here the way the plugin does, before ARouter.init.
     */
    static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$modulemain",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$modulehome",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$modulebuy",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$modulebuy",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$moduleorder",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$modulecoupon",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$modulecoupon",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$moduleuser",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$modulejrzx",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$modulejrzx",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        registerRouteTables();
        List<ModuleInitializer> modules = new ArrayList<>();
        for (String name : ModuleInitNames.MODULE_INIT_CLASSNAMES) {
            try {
                modules.add((ModuleInitializer) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("module initialiser " + name, e);
            }
        }
        for (ModuleInitializer module : modules) {
            module.initEarly(this);
        }
        for (ModuleInitializer module : modules) {
            module.initLowPriority(this);
        }
        // What every module screen needs, under AppApplication and a module's DebugApplication
        // alike; AppApplication's own calls of these after this change nothing (ARouter inits once).
        ARouter.init(this);
        AppContextHolder.init(this);
        MMKV.initialize(this);
    }

    private static void registerRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                try {
                    Class.forName(table);
                } catch (ClassNotFoundException notBuilt) {
                    AppLog.log("no route table " + table);
                    continue;
                }
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables", e);
        }
    }
}
