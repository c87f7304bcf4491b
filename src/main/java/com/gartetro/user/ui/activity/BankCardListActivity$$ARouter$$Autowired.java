/*
 * Fills BankCardListActivity's bankCardId from the launching intent's extras under the key "key"
 * when ARouter injects the activity. It keeps the field's current value when there are no extras
 * or no such key.
 */
package com.gartetro.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BankCardListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BankCardListActivity substitute = (BankCardListActivity)target;
    substitute.bankCardId = substitute.getIntent().getExtras() == null ? substitute.bankCardId : substitute.getIntent().getExtras().getString("key", substitute.bankCardId);
    
  }
}
