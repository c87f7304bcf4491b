package unnamed;

import android.app.Application;

/**
 * Both hooks only log a message and return false.
 */
public class AppModuleInitializer implements ModuleInitializer {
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
