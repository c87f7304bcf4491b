/*
 * Control runs from onCreate through the privacy check to loadGlobalPictures, then loadMaskPacket,
 * then handOn. Both network steps go on after success or failure, so once the user agrees the
 * screen always hands on. Declining the dialog is the only way out without navigating. The shared
 * apiService is set in loadGlobalPictures, so that step must come before loadMaskPacket.
 */
package com.gartetro.main.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.gartetro.base.entity.GlobalPicBean;
import com.gartetro.base.entity.MaskPacketEntity;
import com.gartetro.base.entity.MaskPacketRequest;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.main.R;
import com.google.gson.Gson;

import java.util.List;

import unnamed.ApiObserver;
import unnamed.AppApiService;
import unnamed.AppConfig;
import unnamed.PrivacyPolicyDialog;
import unnamed.RequestBodyUtils;
import unnamed.RxSchedulers;
import unnamed.ServiceLocator;
import unnamed.CommonUtils;

/**
 * The launcher: asks once for the privacy agreement, loads the global pictures and the package
 * configuration, then hands on to the finance shell when the package is an information one, else
 * to the main screen.
 */
@Route(path = "/main/Splash")
public class SplashActivity extends AppCompatActivity {

    private AppApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A stored agreement under AppConfig.PRIVACY_AGREED skips the dialog; this class only
        // reads that flag.
        if (SPUtils.getInstance().getBoolean(AppConfig.PRIVACY_AGREED, false)) {
            loadGlobalPictures();
            return;
        }
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(new PrivacyPolicyDialog.PolicyListener() {
            @Override
            public void onAgree() {
                loadGlobalPictures();
            }

            @Override
            public void onDisagree() {
                // Declining closes the app's start screen before any request is made.
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "privacy");
    }

    private void loadGlobalPictures() {
        // Created here and reused by loadMaskPacket.
        apiService = ServiceLocator.getInstance().create(AppApiService.class);
        apiService.getNoviceProcessPictures(RequestBodyUtils.sign("")).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseResponse<List<GlobalPicBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<GlobalPicBean>> response) {
                        // Cleared first, so a null data leaves an empty list rather than the
                        // pictures from a previous load.
                        AppConfig.globalPicList.clear();
                        if (response.getData() != null) {
                            AppConfig.globalPicList.addAll(response.getData());
                        }
                        loadMaskPacket();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed picture load still goes on to the package configuration, so it
                        // can't hold up start-up.
                        loadMaskPacket();
                    }
                });
    }

    private void loadMaskPacket() {
        String json = new Gson().toJson(new MaskPacketRequest(CommonUtils.getMaskPacketParam()));
        apiService.getPackageConfList(json).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseResponse<MaskPacketEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<MaskPacketEntity> response) {
                        MaskPacketEntity packet = response.getData();
                        if (packet != null) {
                            // The three flags are saved for later screens only when data came
                            // back; otherwise the stored values stay as they were.
                            SPUtils.getInstance().put(AppConfig.KEY_NO_METAL, packet.isNoMetal());
                            SPUtils.getInstance().put(AppConfig.KEY_PACKAGE_NAME, packet.getPackageName());
                            SPUtils.getInstance().put(AppConfig.KEY_SHIELD, packet.isShield());
                        }
                        // Only a non-null packet marked as information goes to the finance route;
                        // anything else goes to the main screen.
                        handOn(packet != null && packet.isInformation() ? "/finance/Finance" : "/main/Main");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handOn("/main/Main");
                    }
                });
    }

    private void handOn(String path) {
        // Finishing after navigating keeps Back from returning to the splash.
        ARouter.getInstance().build(path).navigation(this);
        finish();
    }
}
