/*
 * Copies the "code" launch extra into GoodsInfoActivity.goodsCode when the activity asks ARouter
 * to inject it. It also looks up the SerializationService first.
 */
package com.gartetro.buy.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsInfoActivity substitute = (GoodsInfoActivity)target;
    // Keeps the current goodsCode when there are no extras or no "code" key, because getString
    // falls back to the value passed as its default.
    substitute.goodsCode = substitute.getIntent().getExtras() == null ? substitute.goodsCode : substitute.getIntent().getExtras().getString("code", substitute.goodsCode);
  }
}
