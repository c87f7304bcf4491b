/*
 * Fills OrderDetailsActivity's order and orderStates from the launching intent when ARouter
 * injects the activity.
 */
package com.gartetro.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.user.entity.ProductOrdersEntity;

public class OrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailsActivity substitute = (OrderDetailsActivity)target;
    // getSerializableExtra gives null when there is no "order" extra, so order becomes null; a
    // Serializable of another type makes the cast throw ClassCastException.
    substitute.order = (com.gartetro.user.entity.ProductOrdersEntity.OrdersBean) substitute.getIntent().getSerializableExtra("order");
    // Unlike order, orderStates keeps its prior value when there is no extras bundle or no such
    // key.
    substitute.orderStates = substitute.getIntent().getExtras() == null ? substitute.orderStates : substitute.getIntent().getExtras().getString("orderStates", substitute.orderStates);
  }
}
