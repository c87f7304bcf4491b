/*
 * Keeps a started service running that owns one AnalyticsTracker, taken from getInstance on
 * creation and started only if its running flag is not already set. Binding is refused. Each start
 * request just returns START_STICKY, so the system recreates the service after killing it.
 */
package com.gartetro.base.service;

import androidx.annotation.Nullable;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.AnalyticsTracker;

public class NewSocketService extends Service {
  public AnalyticsTracker socketManager;

  /**
   * 创建Service
   */
  @Override
  public void onCreate() {
    super.onCreate();
    if (socketManager == null) {
      socketManager = AnalyticsTracker.getInstance(this);
    }
    if (!socketManager.running) {
      socketManager.start();
    }
  }

  @Nullable @Override public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * 当多次开启Service 只执行onStartCommand方法
   */
  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    return START_STICKY;
  }
}
