/*
 * Registers the "coupon" group by putting its name and the class ARouter$$Group$$coupon, not an
 * instance, into the map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$modulecoupon implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("coupon", ARouter$$Group$$coupon.class);
  }
}
