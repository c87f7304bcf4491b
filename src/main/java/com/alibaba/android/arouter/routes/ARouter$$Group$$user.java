/*
 * Fills the given map with the twenty-two routes of the "user" group: three fragments first, then
 * nineteen activities, all keyed by path. Ten activity routes declare parameters through a map
 * from name to type code, and the other twelve routes pass null. Every key is distinct, so no put
 * replaces an earlier one. A repeated key would silently overwrite the first entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gartetro.user.ui.activity.AboutMeActivity;
import com.gartetro.user.ui.activity.BankCardListActivity;
import com.gartetro.user.ui.activity.BarrageActivity;
import com.gartetro.user.ui.activity.CardBindSuccessActivity;
import com.gartetro.user.ui.activity.ForgetPasswordActivity;
import com.gartetro.user.ui.activity.LoginActivity;
import com.gartetro.user.ui.activity.LogoutActivity;
import com.gartetro.user.ui.activity.MyNewsActivity;
import com.gartetro.user.ui.activity.OrderDetailsActivity;
import com.gartetro.user.ui.activity.PayActivity;
import com.gartetro.user.ui.activity.PaySuccesActivity;
import com.gartetro.user.ui.activity.RegisterActivity;
import com.gartetro.user.ui.activity.ResetPasswordActivity;
import com.gartetro.user.ui.activity.SetUpActivity;
import com.gartetro.user.ui.activity.UnionPayActivity;
import com.gartetro.user.ui.activity.UserDetailActivity;
import com.gartetro.user.ui.activity.VerifiedActivity;
import com.gartetro.user.ui.activity.WeChatPayActivity;
import com.gartetro.user.ui.activity.WithdrawActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.MyOrderDetailsFragment;
import unnamed.MyNotLoginFragment;
import unnamed.DebugFragment;

/**
 * Holds no state; loadInto only writes into the caller's map. Calling it twice on the same map
 * leaves the same set of keys, with each put replacing its earlier value.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/My", RouteMeta.build(RouteType.FRAGMENT, DebugFragment.class, "/user/my", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/MyNotLoginLb", RouteMeta.build(RouteType.FRAGMENT, MyNotLoginFragment.class, "/user/mynotloginlb", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/MyOrderDetails", RouteMeta.build(RouteType.FRAGMENT, MyOrderDetailsFragment.class, "/user/myorderdetails", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserAboutMe", RouteMeta.build(RouteType.ACTIVITY, AboutMeActivity.class, "/user/useraboutme", "user", null, -1, Integer.MIN_VALUE));
    // Single-parameter routes like this one pass a one-entry map. UserDetail, UserForgetPassword,
    // UserLogin and UserRegister below each declare only name, all with code 8.
    atlas.put("/user/UserBankCardList", RouteMeta.build(RouteType.ACTIVITY, BankCardListActivity.class, "/user/userbankcardlist", "user", new HashMap<String, Integer>() {{put("key", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserBankCardSuccess", RouteMeta.build(RouteType.ACTIVITY, CardBindSuccessActivity.class, "/user/userbankcardsuccess", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserBarrage", RouteMeta.build(RouteType.ACTIVITY, BarrageActivity.class, "/user/userbarrage", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserDetail", RouteMeta.build(RouteType.ACTIVITY, UserDetailActivity.class, "/user/userdetail", "user", new HashMap<String, Integer>() {{put("name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserForgetPassword", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/user/userforgetpassword", "user", new HashMap<String, Integer>() {{put("name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserLogin", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/userlogin", "user", new HashMap<String, Integer>() {{put("name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserLogout", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/user/userlogout", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserMyNews", RouteMeta.build(RouteType.ACTIVITY, MyNewsActivity.class, "/user/usermynews", "user", null, -1, Integer.MIN_VALUE));
    // order is declared with code 9, which in this file appears only here and on
    // historyCardRequest for UserVerified.
    atlas.put("/user/UserOrderDetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/user/userorderdetail", "user", new HashMap<String, Integer>() {{put("orderStates", 8); put("order", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserPay", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/user/userpay", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserPaySuccess", RouteMeta.build(RouteType.ACTIVITY, PaySuccesActivity.class, "/user/userpaysuccess", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserRegister", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/user/userregister", "user", new HashMap<String, Integer>() {{put("name", 8); }}, -1, Integer.MIN_VALUE));
    // The key and path spell RestPassword while the class is ResetPasswordActivity. Navigation has
    // to use the key exactly as written here.
    atlas.put("/user/UserRestPassword", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/user/userrestpassword", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserSetUp", RouteMeta.build(RouteType.ACTIVITY, SetUpActivity.class, "/user/usersetup", "user", null, -1, Integer.MIN_VALUE));
    // Both parameters share one code. The map holds no order, so extras have to be matched by name
    // rather than by position.
    atlas.put("/user/UserUnionPay", RouteMeta.build(RouteType.ACTIVITY, UnionPayActivity.class, "/user/userunionpay", "user", new HashMap<String, Integer>() {{put("amount", 8); put("payCode", 8); }}, -1, Integer.MIN_VALUE));
    // Six parameters use three distinct codes: data alone uses 3, historyCardRequest uses 9, and
    // the other four share 8.
    atlas.put("/user/UserVerified", RouteMeta.build(RouteType.ACTIVITY, VerifiedActivity.class, "/user/userverified", "user", new HashMap<String, Integer>() {{put("data", 3); put("payAndCode", 8); put("historyCardRequest", 9); put("pay", 8); put("tip", 8); put("jump", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserWeChatPay", RouteMeta.build(RouteType.ACTIVITY, WeChatPayActivity.class, "/user/userwechatpay", "user", new HashMap<String, Integer>() {{put("weChatCode", 8); }}, -1, Integer.MIN_VALUE));
    // Every route in this file passes -1 and Integer.MIN_VALUE as its final two arguments, which a
    // new entry can copy.
    atlas.put("/user/UserWithdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/user/userwithdraw", "user", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
  }
}
