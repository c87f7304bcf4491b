/*
 * Fills UnionPayActivity's amount and payCode fields from the "amount" and "payCode" string extras
 * of its launching intent; UnionPayActivity.initParam reaches this through
 * ARouter.getInstance().inject(this).
 */
package com.gartetro.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UnionPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnionPayActivity substitute = (UnionPayActivity)target;
    // A missing Bundle or key leaves each field at its prior value; the keys are read separately,
    // so amount can be set while payCode stays null.
    substitute.amount = substitute.getIntent().getExtras() == null ? substitute.amount : substitute.getIntent().getExtras().getString("amount", substitute.amount);
    substitute.payCode = substitute.getIntent().getExtras() == null ? substitute.payCode : substitute.getIntent().getExtras().getString("payCode", substitute.payCode);

  }
}
