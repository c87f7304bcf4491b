/*
 * Renders the routed weChatCode string as a 600 by 600 QR code and shows it in qrCodeImageView.
 * initData sets the title and draws the code once, using the value that initParam injects from the
 * route.
 */
package com.gartetro.user.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.WeChatPayModel;

import unnamed.BR;
import unnamed.QrCodeEncoder;
import unnamed.ViewModelFactory;
import unnamed.ActivityWeChatPayBinding;

/**
 * 微信支付二维码页面
 */
@Route(path = "/user/UserWeChatPay")
public class WeChatPayActivity extends BaseActivity<ActivityWeChatPayBinding, WeChatPayModel> {

       /**
        * Filled by ARouter injection in initParam and passed unchanged to showQrCode.
        */
       @Autowired public String weChatCode; // 微信支付二维码字符串

       @Override
       public void initData(@Nullable Bundle savedInstanceState) {
              viewModel.setTitleText("微信扫码支付");

              // 生成二维码
              showQrCode(weChatCode);
       }

       /**
        * 生成并显示二维码
        */
       public final void showQrCode(String code) {
              // The code string, QR format and 600 by 600 size all go to QrCodeEncoder. If
              // encoding throws WriterException, the stack trace is printed and the image view
              // keeps whatever it showed before.
              try {
                     Bitmap qrBitmap = new QrCodeEncoder().encode(
                             code,
                             com.google.zxing.BarcodeFormat.QR_CODE,
                             600,
                             600);
                     ((android.widget.ImageView) findViewById(R.id.qrCodeImageView))
                             .setImageBitmap(qrBitmap);
              } catch (com.google.zxing.WriterException e) {
                     e.printStackTrace();
              }
       }


       @Override
       public int initVariableId() { return BR.viewModel; }

       @Override
       public int initContentView(Bundle savedInstanceState) { return R.layout.activity_we_chat_pay; }

       @Override
       public WeChatPayModel initViewModel() { return ViewModelProviders.of(this, ViewModelFactory.create(getApplication())).get(WeChatPayModel.class); }

       @Override
       public void initParam() { ARouter.getInstance().inject(this);}
}
