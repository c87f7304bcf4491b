/*
 * Copies extras from the launching Intent into the annotated fields of OrderAddressPlaceActivity
 * when ARouter injects it. Each String field keeps its current value when the Intent has no extras
 * bundle or the key is absent. productId is read with getIntExtra, so it falls back to its current
 * value in the same way.
 */
package com.gartetro.order.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderAddressPlaceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderAddressPlaceActivity substitute = (OrderAddressPlaceActivity)target;
    substitute.imgUrl = substitute.getIntent().getExtras() == null ? substitute.imgUrl : substitute.getIntent().getExtras().getString("imgUrl", substitute.imgUrl);
    // deliveryRetailPrice is looked up under the key deliveryRetailPriceObservable and orderNum
    // under orderNumObservable, so callers must send those keys rather than the field names.
    substitute.deliveryRetailPrice = substitute.getIntent().getExtras() == null ? substitute.deliveryRetailPrice : substitute.getIntent().getExtras().getString("deliveryRetailPriceObservable", substitute.deliveryRetailPrice);
    substitute.counts = substitute.getIntent().getExtras() == null ? substitute.counts : substitute.getIntent().getExtras().getString("counts", substitute.counts);
    substitute.orderNum = substitute.getIntent().getExtras() == null ? substitute.orderNum : substitute.getIntent().getExtras().getString("orderNumObservable", substitute.orderNum);
    substitute.nameShop = substitute.getIntent().getExtras() == null ? substitute.nameShop : substitute.getIntent().getExtras().getString("nameShop", substitute.nameShop);
    substitute.productId = substitute.getIntent().getIntExtra("productId", substitute.productId);
  }
}
