/*
 * Fills LoginActivity.accountName from the launching intent's "name" string extra when ARouter
 * injects the activity, keeping the field's existing value if there is no extras bundle or no such
 * key.
 */
package com.gartetro.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.accountName = substitute.getIntent().getExtras() == null ? substitute.accountName : substitute.getIntent().getExtras().getString("name", substitute.accountName);
  }
}
