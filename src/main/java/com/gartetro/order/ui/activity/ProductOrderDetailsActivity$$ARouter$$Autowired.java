/*
 * Fills ProductOrderDetailsActivity's orderNum and productId from the launching Intent's extras
 * when ARouter injects it. Each field keeps its current value if the bundle or the key is missing.
 */
package com.gartetro.order.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductOrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductOrderDetailsActivity substitute = (ProductOrderDetailsActivity)target;
    substitute.orderNum = substitute.getIntent().getExtras() == null ? substitute.orderNum : substitute.getIntent().getExtras().getString("orderNum", substitute.orderNum);
    // productId is read as a String, so the receiving screen converts it itself.
    substitute.productId = substitute.getIntent().getExtras() == null ? substitute.productId : substitute.getIntent().getExtras().getString("productId", substitute.productId);
  }
}
