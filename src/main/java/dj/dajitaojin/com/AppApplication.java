/*
 * Sets up app-wide services when the process starts. A static initializer installs the default
 * pull-to-refresh header and footer factories. onCreate then records the application instance and
 * initializes routing, the context holder, MMKV storage and the socket registry. It also sets
 * toast placement and the stored mode flag. getInstance returns null until onCreate has run.
 */
package dj.dajitaojin.com;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import android.content.Context;
import android.view.Gravity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.BaseApplication;
import com.gartetro.base.widget.MyRefreshLottieHeader;

import java.util.concurrent.TimeUnit;

import unnamed.AppConfig;
import unnamed.AppContextHolder;
import unnamed.HttpClient;
import unnamed.SocketConfig;
import unnamed.SocketRegistry;

public class AppApplication extends BaseApplication {

    static {
        // Runs when the class loads, before any SmartRefreshLayout is inflated, so layouts created
        // later that set no header or footer of their own use these factories.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createRefreshFooter(context, layout));
    }

    public static AppApplication instance;

    public static synchronized AppApplication getInstance() {
        return instance;
    }


    //刷新头部 操作
    public static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Both primary colours use the same resource, so the header area shows one background
        // colour.
        layout.setPrimaryColorsId(R.color.bg, R.color.bg);
        return new MyRefreshLottieHeader(context);
    }

    //上拉加载底部
    public static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context).setDrawableSize(20);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        // Must be assigned before the next line, which reads it through getInstance; anything
        // calling getInstance before this point gets null.
        instance = this;
        AppContextHolder.init(getInstance());
        MMKV.initialize(this);
        // Debug on, a 3-second HTTP timeout, the channel enabled under the name "socket", and a
        // 2-second interval; the registry is initialized with this config on each process start.
        SocketConfig socketConfig = new SocketConfig.Builder()
                .setDebug(true)
                .setHttpClient(new HttpClient.Builder()
                        .timeout(3, TimeUnit.SECONDS)
                        .build())
                .setChannel(true, "socket")
                .interval(2, TimeUnit.SECONDS)
                .build();
        SocketRegistry.init(socketConfig);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER , 0, 0);
        // Written on every launch, so the mode starts as NORMAL whatever value the previous run
        // stored.
        SPUtils.getInstance().put(AppConfig.KEY_MODE , "NORMAL");
    }

}
