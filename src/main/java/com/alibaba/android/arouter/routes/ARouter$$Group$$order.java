/*
 * Fills the given map with the order group's three routes: one fragment and two activities. Each
 * activity declares its parameters by name, with one type code per name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gartetro.order.ui.activity.OrderAddressPlaceActivity;
import com.gartetro.order.ui.activity.ProductOrderDetailsActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.OrderFragment;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/Order", RouteMeta.build(RouteType.FRAGMENT, OrderFragment.class, "/order/order", "order", null, -1, Integer.MIN_VALUE));
    // The names ending in Observable are ordinary parameter names here, each declared with its own
    // type code like the rest.
    atlas.put("/order/OrderAddressOrder", RouteMeta.build(RouteType.ACTIVITY, OrderAddressPlaceActivity.class, "/order/orderaddressorder", "order", new HashMap<String, Integer>() {{put("imgUrl", 8); put("deliveryRetailPriceObservable", 8); put("orderNumObservable", 8); put("productId", 3); put("nameShop", 8); put("counts", 8); }}, -1, Integer.MIN_VALUE));
    // Type codes belong to a route, not to a name. productId is 8 here but 3 on OrderAddressOrder
    // above, so a caller must match the code of the route it targets.
    atlas.put("/order/OrderProductOrder", RouteMeta.build(RouteType.ACTIVITY, ProductOrderDetailsActivity.class, "/order/orderproductorder", "order", new HashMap<String, Integer>() {{put("productId", 8); put("orderNum", 8); }}, -1, Integer.MIN_VALUE));
  }
}
