/*
 * Copies the "name" string extra from the target UserDetailActivity's launching intent into its
 * name field; UserDetailActivity.initParam reaches this method through
 * ARouter.getInstance().inject(this).
 */
package com.gartetro.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserDetailActivity substitute = (UserDetailActivity)target;
    // With no extras Bundle or no "name" key, the field keeps its current value, which is null on
    // a fresh activity.
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);

  }
}
