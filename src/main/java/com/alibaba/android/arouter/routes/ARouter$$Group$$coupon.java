/*
 * Adds the coupon group's only route, a fragment under "/coupon/Coupon", to the given map. It
 * declares no parameters, so null is passed for the parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.CouponFragment;

public class ARouter$$Group$$coupon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/coupon/Coupon", RouteMeta.build(RouteType.FRAGMENT, CouponFragment.class, "/coupon/coupon", "coupon", null, -1, Integer.MIN_VALUE));
  }
}
