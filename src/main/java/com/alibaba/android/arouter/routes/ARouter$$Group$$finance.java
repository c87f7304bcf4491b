/*
 * Fills the given map with the ten routes of the "finance" group: six activities and four
 * fragments, each keyed by its path. The group name "finance" in every entry matches the key the
 * jrzx root uses for this class, not the module name. No route here declares parameters, so each
 * one passes null for the parameter map, and all share the same final two arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gartetro.finance.ui.activity.AboutMineActivity;
import com.gartetro.finance.ui.activity.FeedBackActivity;
import com.gartetro.finance.ui.activity.FinanceActivity;
import com.gartetro.finance.ui.activity.MineInformationActivity;
import com.gartetro.finance.ui.activity.RecommendationActivity;
import com.gartetro.finance.ui.activity.SettingsCenterActivity;

import java.util.Map;

import unnamed.FinanceCalendarFragment;
import unnamed.FinanceMineFragment;
import unnamed.FinanceNewsInformationFragment;
import unnamed.FinanceRecordFragment;

public class ARouter$$Group$$finance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals while the path stored in the meta is lowercased, e.g.
    // "/finance/Finance" against "/finance/finance". Every entry below follows that same pattern.
    atlas.put("/finance/Finance", RouteMeta.build(RouteType.ACTIVITY, FinanceActivity.class, "/finance/finance", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/FinanceCalendar", RouteMeta.build(RouteType.FRAGMENT, FinanceCalendarFragment.class, "/finance/financecalendar", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/FinanceMine", RouteMeta.build(RouteType.FRAGMENT, FinanceMineFragment.class, "/finance/financemine", "finance", null, -1, Integer.MIN_VALUE));
    // The Mine sub-pages reuse the FinanceMine prefix in their keys, yet each is an activity,
    // while FinanceMine itself is a fragment.
    atlas.put("/finance/FinanceMineAbout", RouteMeta.build(RouteType.ACTIVITY, AboutMineActivity.class, "/finance/financemineabout", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/FinanceMineFeedBack", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/finance/financeminefeedback", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/FinanceMineInformation", RouteMeta.build(RouteType.ACTIVITY, MineInformationActivity.class, "/finance/financemineinformation", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/FinanceMineRecom", RouteMeta.build(RouteType.ACTIVITY, RecommendationActivity.class, "/finance/financeminerecom", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/FinanceMineSettings", RouteMeta.build(RouteType.ACTIVITY, SettingsCenterActivity.class, "/finance/financeminesettings", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/FinanceNewsInformation", RouteMeta.build(RouteType.FRAGMENT, FinanceNewsInformationFragment.class, "/finance/financenewsinformation", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/FinanceRecord", RouteMeta.build(RouteType.FRAGMENT, FinanceRecordFragment.class, "/finance/financerecord", "finance", null, -1, Integer.MIN_VALUE));
  }
}
