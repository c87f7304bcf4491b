/*
 * Registers the "finance" group for the jrzx module, mapping that name to
 * ARouter$$Group$$finance's class. The key differs from the module name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$modulejrzx implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("finance", ARouter$$Group$$finance.class);
  }
}
