/*
 * Application subclass that, after the base application's own setup, calls install and then enable
 * on the DebugTools singleton, passing itself.
 */
package com.gartetro.base.debug;

import com.gartetro.base.base.BaseApplication;

import unnamed.DebugTools;

public class DebugApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        DebugTools.getInstance().install(this);
        DebugTools.getInstance().enable(this);
    }
}
