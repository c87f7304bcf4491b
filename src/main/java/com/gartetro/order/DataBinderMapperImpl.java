/*
 * Maps this module's layout resources to their data binding classes. A layout resource id is first
 * turned into a small local number through LAYOUT_IDS. The switch in getDataBinder then checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding.
 * LayoutTagMap does the reverse lookup from tag to resource id, collectDependencies lists the
 * mappers of other modules and libraries, and VariableNameMap turns binding variable ids into
 * names. The three tables and the switch describe the same fifteen layouts, so adding or renaming
 * a layout means updating all of them together.
 */
package com.gartetro.order;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ProductOrderDetailBinding;
import unnamed.DialogFYzBinding;
import unnamed.DialogRevijeBinding;
import unnamed.DialogSetUpperAndLowerLimitsBinding;
import unnamed.DialogSucceedBinding;
import unnamed.DialogSuccessYzBinding;
import unnamed.DialogUnsubscribeOrderReminderBinding;
import unnamed.DialogUnsubscribeOrderSucceedBinding;
import unnamed.DialogVocYzBinding;
import unnamed.FragmentHistoryOrderBinding;
import unnamed.FragmentHoldOrderBinding;
import unnamed.FragmentOrderBinding;
import unnamed.FragmentReservationOrderBinding;
import unnamed.ItemReservationOrderBinding;
import unnamed.OrderAddressPlaceBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of this module's layouts". A new layout needs the next
   * unused positive number here, plus an entry in LAYOUT_IDS, a switch case and a LayoutTagMap
   * entry.
   */
  public static final int LAYOUT_ACTIVITYORDERADDRESSPLACE = 1;

  public static final int LAYOUT_ACTIVITYPRODUCTORDERDETAILS = 2;

  public static final int LAYOUT_DIALOGFYZ = 3;

  public static final int LAYOUT_DIALOGREVIJE = 4;

  public static final int LAYOUT_DIALOGSETUPPERANDLOWERLIMITS = 5;

  public static final int LAYOUT_DIALOGSUCCEED = 6;

  public static final int LAYOUT_DIALOGSUCCESSYZ = 7;

  public static final int LAYOUT_DIALOGUNSUBSCRIBEORDERREMINDER = 8;

  public static final int LAYOUT_DIALOGUNSUBSCRIBEORDERSUCCEED = 9;

  public static final int LAYOUT_DIALOGVOCYZ = 10;

  public static final int LAYOUT_FRAGMENTHISTORYORDER = 11;

  public static final int LAYOUT_FRAGMENTHOLDORDER = 12;

  public static final int LAYOUT_FRAGMENTORDER = 13;

  public static final int LAYOUT_FRAGMENTRESERVATIONORDER = 14;

  public static final int LAYOUT_ITEMRESERVATIONORDER = 15;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the initial capacity of
   * 15 matches the fifteen entries put in the static block below.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(15);

  static {
    LAYOUT_IDS.put(R.layout.activity_order_address_place, LAYOUT_ACTIVITYORDERADDRESSPLACE);
    LAYOUT_IDS.put(R.layout.activity_product_order_details, LAYOUT_ACTIVITYPRODUCTORDERDETAILS);
    LAYOUT_IDS.put(R.layout.dialog_f_yz, LAYOUT_DIALOGFYZ);
    LAYOUT_IDS.put(R.layout.dialog_revije, LAYOUT_DIALOGREVIJE);
    LAYOUT_IDS.put(R.layout.dialog_set_upper_and_lower_limits, LAYOUT_DIALOGSETUPPERANDLOWERLIMITS);
    LAYOUT_IDS.put(R.layout.dialog_succeed, LAYOUT_DIALOGSUCCEED);
    LAYOUT_IDS.put(R.layout.dialog_success_yz, LAYOUT_DIALOGSUCCESSYZ);
    LAYOUT_IDS.put(R.layout.dialog_unsubscribe_order_reminder, LAYOUT_DIALOGUNSUBSCRIBEORDERREMINDER);
    LAYOUT_IDS.put(R.layout.dialog_unsubscribe_order_succeed, LAYOUT_DIALOGUNSUBSCRIBEORDERSUCCEED);
    LAYOUT_IDS.put(R.layout.dialog_voc_yz, LAYOUT_DIALOGVOCYZ);
    LAYOUT_IDS.put(R.layout.fragment_history_order, LAYOUT_FRAGMENTHISTORYORDER);
    LAYOUT_IDS.put(R.layout.fragment_hold_order, LAYOUT_FRAGMENTHOLDORDER);
    LAYOUT_IDS.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    LAYOUT_IDS.put(R.layout.fragment_reservation_order, LAYOUT_FRAGMENTRESERVATIONORDER);
    LAYOUT_IDS.put(R.layout.item_reservation_order, LAYOUT_ITEMRESERVATIONORDER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of five mapper instances on every call: the base adapters, the shared
    // base module and three binding collection adapter mappers, so layouts that live in those
    // modules resolve through their own mappers rather than this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.gartetro.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.fragment_order maps to 13, the switch picks LAYOUT_FRAGMENTORDER, and a
    // root tagged "layout/fragment_order_0" yields a FragmentOrderBinding. A layout id from
    // another module maps to 0, skips the whole block and returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORDERADDRESSPLACE: {
          // Only the exact tag with the _0 suffix is accepted; any other tag on a known layout
          // throws, with the received value in the message, rather than falling through.
          if ("layout/activity_order_address_place_0".equals(tag)) {
            // The binding class here does not follow the layout name.
            return new OrderAddressPlaceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_address_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTORDERDETAILS: {
          if ("layout/activity_product_order_details_0".equals(tag)) {
            return new ProductOrderDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFYZ: {
          if ("layout/dialog_f_yz_0".equals(tag)) {
            return new DialogFYzBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_f_yz is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREVIJE: {
          if ("layout/dialog_revije_0".equals(tag)) {
            return new DialogRevijeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_revije is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETUPPERANDLOWERLIMITS: {
          if ("layout/dialog_set_upper_and_lower_limits_0".equals(tag)) {
            return new DialogSetUpperAndLowerLimitsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_upper_and_lower_limits is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUCCEED: {
          if ("layout/dialog_succeed_0".equals(tag)) {
            return new DialogSucceedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUCCESSYZ: {
          if ("layout/dialog_success_yz_0".equals(tag)) {
            return new DialogSuccessYzBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success_yz is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNSUBSCRIBEORDERREMINDER: {
          if ("layout/dialog_unsubscribe_order_reminder_0".equals(tag)) {
            return new DialogUnsubscribeOrderReminderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unsubscribe_order_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNSUBSCRIBEORDERSUCCEED: {
          if ("layout/dialog_unsubscribe_order_succeed_0".equals(tag)) {
            return new DialogUnsubscribeOrderSucceedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unsubscribe_order_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOCYZ: {
          if ("layout/dialog_voc_yz_0".equals(tag)) {
            return new DialogVocYzBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voc_yz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYORDER: {
          if ("layout/fragment_history_order_0".equals(tag)) {
            return new FragmentHistoryOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOLDORDER: {
          if ("layout/fragment_hold_order_0".equals(tag)) {
            return new FragmentHoldOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hold_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONORDER: {
          if ("layout/fragment_reservation_order_0".equals(tag)) {
            return new FragmentReservationOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATIONORDER: {
          if ("layout/item_reservation_order_0".equals(tag)) {
            return new ItemReservationOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_order is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // For one of this module's layouts the first view must carry a tag or the call throws; no
    // binding is built on this path, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value LAYOUT_IDS gives for a missing key; for
    // example "layout/dialog_succeed_0" gives R.layout.dialog_succeed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.TAG_TO_LAYOUT_ID.get(tag);
    // tmpVal must be checked before unboxing, since HashMap.get returns null for a missing key and
    // unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int layoutId) {
    // The parameter named layoutId is used as a binding variable id: 2 gives "viewModel", 0 gives
    // "_all", and any id outside 0 to 2 gives null from SparseArray.get.
    return VariableNameMap.ID_TO_VARIABLE_NAME.get(layoutId);
  }

  /**
   * Reverse of the switch in getDataBinder: each tag string here must equal the one tested there,
   * or a view's tag would resolve to a layout whose binding getDataBinder then rejects.
   */
  public static class LayoutTagMap {
    /**
     * Capacity 15 matches the fifteen tags put below; keys are unique, so putting the same tag
     * twice would replace the earlier resource id.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(15);

    static {
      TAG_TO_LAYOUT_ID.put("layout/activity_order_address_place_0", R.layout.activity_order_address_place);
      TAG_TO_LAYOUT_ID.put("layout/activity_product_order_details_0", R.layout.activity_product_order_details);
      TAG_TO_LAYOUT_ID.put("layout/dialog_f_yz_0", R.layout.dialog_f_yz);
      TAG_TO_LAYOUT_ID.put("layout/dialog_revije_0", R.layout.dialog_revije);
      TAG_TO_LAYOUT_ID.put("layout/dialog_set_upper_and_lower_limits_0", R.layout.dialog_set_upper_and_lower_limits);
      TAG_TO_LAYOUT_ID.put("layout/dialog_succeed_0", R.layout.dialog_succeed);
      TAG_TO_LAYOUT_ID.put("layout/dialog_success_yz_0", R.layout.dialog_success_yz);
      TAG_TO_LAYOUT_ID.put("layout/dialog_unsubscribe_order_reminder_0", R.layout.dialog_unsubscribe_order_reminder);
      TAG_TO_LAYOUT_ID.put("layout/dialog_unsubscribe_order_succeed_0", R.layout.dialog_unsubscribe_order_succeed);
      TAG_TO_LAYOUT_ID.put("layout/dialog_voc_yz_0", R.layout.dialog_voc_yz);
      TAG_TO_LAYOUT_ID.put("layout/fragment_history_order_0", R.layout.fragment_history_order);
      TAG_TO_LAYOUT_ID.put("layout/fragment_hold_order_0", R.layout.fragment_hold_order);
      TAG_TO_LAYOUT_ID.put("layout/fragment_order_0", R.layout.fragment_order);
      TAG_TO_LAYOUT_ID.put("layout/fragment_reservation_order_0", R.layout.fragment_reservation_order);
      TAG_TO_LAYOUT_ID.put("layout/item_reservation_order_0", R.layout.item_reservation_order);
    }
  }

  public static class VariableNameMap {
    /**
     * Index 0, "_all", is stored alongside the two view model variables; the capacity of 3 matches
     * the three entries.
     */
    public static final SparseArray<String> ID_TO_VARIABLE_NAME = new SparseArray<String>(3);

    static {
      ID_TO_VARIABLE_NAME.put(0, "_all");
      ID_TO_VARIABLE_NAME.put(1, "toolbarViewModel");
      ID_TO_VARIABLE_NAME.put(2, "viewModel");
    }
  }
}
