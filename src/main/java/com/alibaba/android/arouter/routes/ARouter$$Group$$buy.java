/*
 * Registers the buy group's routes, one fragment and one activity, keyed by path, into the
 * caller's map. The buy root class points the "buy" group at this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gartetro.buy.ui.GoodsInfoActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.BuyFragment;

public class ARouter$$Group$$buy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/buy/Buy", RouteMeta.build(RouteType.FRAGMENT, BuyFragment.class, "/buy/buy", "buy", null, -1, Integer.MIN_VALUE));
    // The double-brace map is an anonymous HashMap subclass whose initializer adds the route's
    // only declared parameter, code, with its type code.
    atlas.put("/buy/GoodsInfo", RouteMeta.build(RouteType.ACTIVITY, GoodsInfoActivity.class, "/buy/goodsinfo", "buy", new HashMap<String, Integer>() {{put("code", 8); }}, -1, Integer.MIN_VALUE));
  }
}
