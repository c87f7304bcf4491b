/*
 * Registers the "buy" group by putting its name and the class ARouter$$Group$$buy, not an
 * instance, into the given map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$modulebuy implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("buy", ARouter$$Group$$buy.class);
  }
}
