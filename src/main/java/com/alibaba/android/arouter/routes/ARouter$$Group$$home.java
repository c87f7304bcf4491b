/*
 * Fills the given map with the eight routes of the "home" group: one fragment and seven
 * activities, keyed by path. Five activity routes also declare named parameters through a map from
 * parameter name to the numeric type code the library records for it. The other three routes pass
 * null instead.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gartetro.home.ui.activity.AddressActivity;
import com.gartetro.home.ui.activity.LiabilityWaiverActivity;
import com.gartetro.home.ui.activity.OrderConfirmationActivity;
import com.gartetro.home.ui.activity.OrderSquareActivity;
import com.gartetro.home.ui.activity.ProductDetailsActivity;
import com.gartetro.home.ui.activity.ProductImageActivity;
import com.gartetro.home.ui.activity.WebActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.HomeFragment;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/Home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/home", "home", null, -1, Integer.MIN_VALUE));
    // Each double-brace map is an anonymous HashMap subclass built anew on every loadInto call.
    // Its initializer puts one entry per declared parameter, so adding a parameter to a screen
    // means adding a put here with the matching code.
    atlas.put("/home/HomeAddRes", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/home/homeaddres", "home", new HashMap<String, Integer>() {{put("receivingNameObservable", 8); put("receivingMobileObservable", 8); put("receivingAddress", 8); put("isHonourAgreement", 0); put("id", 8); put("region", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/HomeLiabilityWaiver", RouteMeta.build(RouteType.ACTIVITY, LiabilityWaiverActivity.class, "/home/homeliabilitywaiver", "home", null, -1, Integer.MIN_VALUE));
    // This is the largest set, with fifteen parameters. productId shares code 3 with addressId and
    // typeObj, and isHonourAgreement is the only one with 0. HashMap keeps no insertion order, so
    // the order of these puts carries no meaning.
    atlas.put("/home/HomeOrderConfirm", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmationActivity.class, "/home/homeorderconfirm", "home", new HashMap<String, Integer>() {{put("receivingMobile", 8); put("receivingName", 8); put("productId", 3); put("imgUrls", 8); put("counts", 8); put("receivingAddress", 8); put("isHonourAgreement", 0); put("couponId", 8); put("productName", 8); put("addressId", 3); put("id", 8); put("typeObj", 3); put("region", 8); put("productPrice", 8); put("productType", 8); }}, -1, Integer.MIN_VALUE));
    // isHonourAgreement again has code 0, as in HomeAddRes and HomeOrderConfirm, so all three
    // routes declare it alike.
    atlas.put("/home/HomeProductDetails", RouteMeta.build(RouteType.ACTIVITY, ProductDetailsActivity.class, "/home/homeproductdetails", "home", new HashMap<String, Integer>() {{put("productId", 3); put("productDetailPic", 8); put("productPic", 8); put("isHonourAgreement", 0); put("unsoldAmount", 8); put("couponId", 8); put("productName", 8); put("productPrice", 8); put("productType", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/HomeProductImage", RouteMeta.build(RouteType.ACTIVITY, ProductImageActivity.class, "/home/homeproductimage", "home", new HashMap<String, Integer>() {{put("productDetailPic", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/OrderSquare", RouteMeta.build(RouteType.ACTIVITY, OrderSquareActivity.class, "/home/ordersquare", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/Web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/home/web", "home", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
