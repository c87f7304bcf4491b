/*
 * Resolves this module's data-binding layouts to their binding classes and back. LAYOUT_IDS turns
 * an Android layout resource id into a local index from 1 to 20. getDataBinder switches on that
 * index, checks the root view's tag against the matching "layout/<name>_0" string and constructs
 * the binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variables through
 * InnerLayoutGlobalIdLookup. collectDependencies lists the mappers of other modules and libraries,
 * so layouts not registered here can be resolved by those instead.
 */
package com.gartetro.buy;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityGoodsInfoBinding;
import unnamed.ChartTopKlineLayoutBinding;
import unnamed.ClickableBuyBinding;
import unnamed.DialogAppointmentStatementBinding;
import unnamed.DialogAppointmentSuccessBinding;
import unnamed.DialogBuyBinding;
import unnamed.DialogBuyNewBinding;
import unnamed.DialogBuySucceedBinding;
import unnamed.DialogHoldListBinding;
import unnamed.DialogLateDaysExplainBinding;
import unnamed.DialogNullBinding;
import unnamed.DialogReservationBinding;
import unnamed.DialogUnsubscribeSucceedBinding;
import unnamed.DialogVipExplainBinding;
import unnamed.FragmentMinuteLineBinding;
import unnamed.FragmentMinuteLineNewBinding;
import unnamed.FragmentProfessionalKlineBinding;
import unnamed.ItemBuyGoodsBinding;
import unnamed.ItemProductDetailsBinding;
import unnamed.MinuteHourErrorLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because 0 is the value LAYOUT_IDS gives for a missing key. Each
   * constant must stay unique and have exactly one matching case in getDataBinder, or a registered
   * layout would fall through to null.
   */
  public static final int LAYOUT_ACTIVITYGOODSINFO = 1;

  public static final int LAYOUT_CHARTTOPKLINELAYOUT = 2;

  public static final int LAYOUT_DIALOGAPPOINTMENTSTATEMENT = 3;

  public static final int LAYOUT_DIALOGAPPOINTMENTSUCCESS = 4;

  public static final int LAYOUT_DIALOGBUY = 5;

  public static final int LAYOUT_DIALOGBUYNEW = 6;

  public static final int LAYOUT_DIALOGBUYSUCCEED = 7;

  public static final int LAYOUT_DIALOGHOLDLIST = 8;

  public static final int LAYOUT_DIALOGLATEDAYSEXPLAIN = 9;

  public static final int LAYOUT_DIALOGNULL = 10;

  public static final int LAYOUT_DIALOGRESERVATION = 11;

  public static final int LAYOUT_DIALOGUNSUBSCRIBESUCCEED = 12;

  public static final int LAYOUT_DIALOGVIPEXPLAIN = 13;

  public static final int LAYOUT_FRAGMENTBUY = 14;

  public static final int LAYOUT_FRAGMENTMINUTELINE = 15;

  public static final int LAYOUT_FRAGMENTMINUTELINENEW = 16;

  public static final int LAYOUT_FRAGMENTPROFESSIONALKLINE = 17;

  public static final int LAYOUT_ITEMBUYGOODS = 18;

  public static final int LAYOUT_ITEMPRODUCTDETAILS = 19;

  public static final int LAYOUT_MINUTEHOURERRORLAYOUT = 20;

  /**
   * Keyed by R.layout ids and valued by the LAYOUT_* indexes. To add a layout, it needs an entry
   * here, a constant, a switch case with its tag and a tag entry in InnerLayoutIdLookup; missing
   * any one of these breaks that layout's lookup in one direction.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(20);

  static {
    // Runs once when the class loads, so the table is complete before any getDataBinder call can
    // read it.
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.activity_goods_info, LAYOUT_ACTIVITYGOODSINFO);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.chart_top_kline_layout, LAYOUT_CHARTTOPKLINELAYOUT);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.dialog_appointment_statement, LAYOUT_DIALOGAPPOINTMENTSTATEMENT);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.dialog_appointment_success, LAYOUT_DIALOGAPPOINTMENTSUCCESS);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.dialog_buy, LAYOUT_DIALOGBUY);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.dialog_buy_new, LAYOUT_DIALOGBUYNEW);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.dialog_buy_succeed, LAYOUT_DIALOGBUYSUCCEED);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.dialog_hold_list, LAYOUT_DIALOGHOLDLIST);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.dialog_late_days_explain, LAYOUT_DIALOGLATEDAYSEXPLAIN);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.dialog_null, LAYOUT_DIALOGNULL);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.dialog_reservation, LAYOUT_DIALOGRESERVATION);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.dialog_unsubscribe_succeed, LAYOUT_DIALOGUNSUBSCRIBESUCCEED);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.dialog_vip_explain, LAYOUT_DIALOGVIPEXPLAIN);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.fragment_buy, LAYOUT_FRAGMENTBUY);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.fragment_minute_line, LAYOUT_FRAGMENTMINUTELINE);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.fragment_minute_line_new, LAYOUT_FRAGMENTMINUTELINENEW);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.fragment_professional_kline, LAYOUT_FRAGMENTPROFESSIONALKLINE);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.item_buy_goods, LAYOUT_ITEMBUYGOODS);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.item_product_details, LAYOUT_ITEMPRODUCTDETAILS);
    LAYOUT_IDS.put(com.gartetro.buy.R.layout.minute_hour_error_layout, LAYOUT_MINUTEHOURERRORLAYOUT);
  }

  /**
   * Builds a new list of six mappers on each call: the library's base adapters, the
   * com.gartetro.base and com.gartetro.home mappers, and three binding-collection-adapter mappers.
   * The data-binding framework can consult them for layouts and variables this class does not
   * register.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.gartetro.base.DataBinderMapperImpl());
    result.add(new com.gartetro.home.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: a view inflated from R.layout.dialog_buy gives index 5, its tag must equal
   * "layout/dialog_buy_0", and a new DialogBuyBinding is returned for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, so a layout from another module fails the >
    // 0 test and goes straight to the final null without the view being read.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, a view without a tag is an error and not a miss: it throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGOODSINFO: {
          // The literal's equals is called with the tag, so a non-String tag never matches and
          // ends in the throw below rather than a ClassCastException.
          if ("layout/activity_goods_info_0".equals(tag)) {
            return new ActivityGoodsInfoBinding(component, view);
          }
          // Any other tag, such as "layout/activity_goods_info_1", throws IllegalArgumentException
          // naming both the layout and the tag received. Every case below repeats this
          // match-or-throw step with its own tag.
          throw new IllegalArgumentException("The tag for activity_goods_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTTOPKLINELAYOUT: {
          if ("layout/chart_top_kline_layout_0".equals(tag)) {
            return new ChartTopKlineLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_top_kline_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPOINTMENTSTATEMENT: {
          if ("layout/dialog_appointment_statement_0".equals(tag)) {
            return new DialogAppointmentStatementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_appointment_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPOINTMENTSUCCESS: {
          if ("layout/dialog_appointment_success_0".equals(tag)) {
            return new DialogAppointmentSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_appointment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUY: {
          if ("layout/dialog_buy_0".equals(tag)) {
            return new DialogBuyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYNEW: {
          if ("layout/dialog_buy_new_0".equals(tag)) {
            return new DialogBuyNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYSUCCEED: {
          if ("layout/dialog_buy_succeed_0".equals(tag)) {
            return new DialogBuySucceedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOLDLIST: {
          if ("layout/dialog_hold_list_0".equals(tag)) {
            return new DialogHoldListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hold_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLATEDAYSEXPLAIN: {
          if ("layout/dialog_late_days_explain_0".equals(tag)) {
            return new DialogLateDaysExplainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_late_days_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNULL: {
          if ("layout/dialog_null_0".equals(tag)) {
            return new DialogNullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_null is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESERVATION: {
          if ("layout/dialog_reservation_0".equals(tag)) {
            return new DialogReservationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNSUBSCRIBESUCCEED: {
          if ("layout/dialog_unsubscribe_succeed_0".equals(tag)) {
            return new DialogUnsubscribeSucceedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unsubscribe_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPEXPLAIN: {
          if ("layout/dialog_vip_explain_0".equals(tag)) {
            return new DialogVipExplainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUY: {
          if ("layout/fragment_buy_0".equals(tag)) {
            // This is the one layout whose binding class does not follow the layout's name: the
            // tag "layout/fragment_buy_0" builds a ClickableBuyBinding.
            return new ClickableBuyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINUTELINE: {
          if ("layout/fragment_minute_line_0".equals(tag)) {
            return new FragmentMinuteLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_minute_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINUTELINENEW: {
          if ("layout/fragment_minute_line_new_0".equals(tag)) {
            return new FragmentMinuteLineNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_minute_line_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFESSIONALKLINE: {
          if ("layout/fragment_professional_kline_0".equals(tag)) {
            return new FragmentProfessionalKlineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_professional_kline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYGOODS: {
          if ("layout/item_buy_goods_0".equals(tag)) {
            return new ItemBuyGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDETAILS: {
          if ("layout/item_product_details_0".equals(tag)) {
            return new ItemProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_MINUTEHOURERRORLAYOUT: {
          if ("layout/minute_hour_error_layout_0".equals(tag)) {
            return new MinuteHourErrorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for minute_hour_error_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from LAYOUT_IDS, because all twenty indexes have a case
    // above that either returns or throws.
    return null;
  }

  /**
   * A null or empty array returns null. For a layout of this module, the first view must carry a
   * tag or RuntimeException is thrown. Every remaining path also returns null, because no layout
   * here is resolved from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id; for example, "layout/dialog_null_0" gives
   * R.layout.dialog_null. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer, which would throw if unboxed directly, so it is turned
    // into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Despite the parameter name, the key is a binding variable id: 0 gives "_all", 1 gives
   * "toolbarViewModel" and 2 gives "viewModel". Any other id returns null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int layoutId) {
    String tmpVal = InnerLayoutGlobalIdLookup.sValues.get(layoutId);
    return tmpVal;
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its keys must be exactly the tag strings that
   * getDataBinder compares against, or a tag resolved here would be rejected there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_goods_info_0", com.gartetro.buy.R.layout.activity_goods_info);
      sKeys.put("layout/chart_top_kline_layout_0", com.gartetro.buy.R.layout.chart_top_kline_layout);
      sKeys.put("layout/dialog_appointment_statement_0", com.gartetro.buy.R.layout.dialog_appointment_statement);
      sKeys.put("layout/dialog_appointment_success_0", com.gartetro.buy.R.layout.dialog_appointment_success);
      sKeys.put("layout/dialog_buy_0", com.gartetro.buy.R.layout.dialog_buy);
      sKeys.put("layout/dialog_buy_new_0", com.gartetro.buy.R.layout.dialog_buy_new);
      sKeys.put("layout/dialog_buy_succeed_0", com.gartetro.buy.R.layout.dialog_buy_succeed);
      sKeys.put("layout/dialog_hold_list_0", com.gartetro.buy.R.layout.dialog_hold_list);
      sKeys.put("layout/dialog_late_days_explain_0", com.gartetro.buy.R.layout.dialog_late_days_explain);
      sKeys.put("layout/dialog_null_0", com.gartetro.buy.R.layout.dialog_null);
      sKeys.put("layout/dialog_reservation_0", com.gartetro.buy.R.layout.dialog_reservation);
      sKeys.put("layout/dialog_unsubscribe_succeed_0", com.gartetro.buy.R.layout.dialog_unsubscribe_succeed);
      sKeys.put("layout/dialog_vip_explain_0", com.gartetro.buy.R.layout.dialog_vip_explain);
      sKeys.put("layout/fragment_buy_0", com.gartetro.buy.R.layout.fragment_buy);
      sKeys.put("layout/fragment_minute_line_0", com.gartetro.buy.R.layout.fragment_minute_line);
      sKeys.put("layout/fragment_minute_line_new_0", com.gartetro.buy.R.layout.fragment_minute_line_new);
      sKeys.put("layout/fragment_professional_kline_0", com.gartetro.buy.R.layout.fragment_professional_kline);
      sKeys.put("layout/item_buy_goods_0", com.gartetro.buy.R.layout.item_buy_goods);
      sKeys.put("layout/item_product_details_0", com.gartetro.buy.R.layout.item_product_details);
      sKeys.put("layout/minute_hour_error_layout_0", com.gartetro.buy.R.layout.minute_hour_error_layout);
    }
  }

  /**
   * Variable-id-to-name table read by convertBrIdToString, holding only the ids 0 to 2.
   */
  public static class InnerLayoutGlobalIdLookup {
    public static final SparseArray<String> sValues = new SparseArray<>(3);

    static {
      sValues.put(0, "_all");
      sValues.put(0x1, "toolbarViewModel");
      sValues.put(0x2, "viewModel");
    }
  }

}
