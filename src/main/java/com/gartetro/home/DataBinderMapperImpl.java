/*
 * Connects the 26 data-binding layouts in this package to their binding classes and lets the
 * binding framework look them up by layout resource id, by view tag or by variable id. The static
 * table turns an R.layout id into a local id from 1 to 26, and getDataBinder switches on that
 * local id, checks the root view's tag and builds the matching binding. getLayoutId reads the
 * nested tag-to-layout table, and convertBrIdToString reads the nested variable-name table.
 * collectDependencies names the mappers of other modules, which the framework can ask about
 * layouts this class does not know.
 */
package com.gartetro.home;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAddressBinding;
import unnamed.ActivityLiabilityWaiverBinding;
import unnamed.ActivityOrderConfirmationBinding;
import unnamed.ActivityOrderSquareBinding;
import unnamed.ActivityProductDetailsBinding;
import unnamed.ActivityProductImageBinding;
import unnamed.ActivityVersionDialogBinding;
import unnamed.ActivityVersionYesDialogBinding;
import unnamed.ActivityWebBinding;
import unnamed.DialogFailBinding;
import unnamed.DialogSucceedBinding;
import unnamed.DialogVoucherListBinding;
import unnamed.FragmentHomeBindingImpl;
import unnamed.FragmentMallPagerBinding;
import unnamed.FragmentOrderPagerBinding;
import unnamed.FragmentOrderSquareZiBinding;
import unnamed.FragmentRetailZiBinding;
import unnamed.ItemMultiHeadBinding;
import unnamed.ItemMultiOrderGoodsBinding;
import unnamed.ItemMultiRealTimeGoodsBinding;
import unnamed.ItemOrderGoodsBinding;
import unnamed.ItemRealTimeGoodsBinding;
import unnamed.ItemRetailGoodsBinding;
import unnamed.ItemRetailMallShopBinding;
import unnamed.OrderGoodsItemBinding;
import unnamed.ItemMultiRetailGoodsBinding;

/**
 * Holds no instance state: every lookup reads static tables filled once when the class and its
 * nested classes are initialised, so one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because a SparseIntArray lookup returns 0 for a missing key, and
   * getDataBinder uses that 0 to mean the layout is not in this package.
   */
  public static final int LAYOUT_ACTIVITYADDRESS = 1;

  public static final int LAYOUT_ACTIVITYLIABILITYWAIVER = 2;

  public static final int LAYOUT_ACTIVITYORDERCONFIRMATION = 3;

  public static final int LAYOUT_ACTIVITYORDERSQUARE = 4;

  public static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 5;

  public static final int LAYOUT_ACTIVITYPRODUCTIMAGE = 6;

  public static final int LAYOUT_ACTIVITYVERSIONDIALOG = 7;

  public static final int LAYOUT_ACTIVITYVERSIONYESDIALOG = 8;

  public static final int LAYOUT_ACTIVITYWEB = 9;

  public static final int LAYOUT_DIALOGFAIL = 10;

  public static final int LAYOUT_DIALOGSUCCEED = 11;

  public static final int LAYOUT_DIALOGVOUCHERLIST = 12;

  public static final int LAYOUT_FRAGMENTHOME = 13;

  public static final int LAYOUT_FRAGMENTMALLPAGER = 14;

  public static final int LAYOUT_FRAGMENTORDERPAGER = 15;

  public static final int LAYOUT_FRAGMENTORDERSQUAREZI = 16;

  public static final int LAYOUT_FRAGMENTRETAILZI = 17;

  public static final int LAYOUT_ITEMMULTIHEAD = 18;

  public static final int LAYOUT_ITEMMULTIORDERGOODS = 19;

  public static final int LAYOUT_ITEMMULTIREALTIMEGOODS = 20;

  public static final int LAYOUT_ITEMMULTIRETAILGOODS = 21;

  public static final int LAYOUT_ITEMORDERGOODS = 22;

  public static final int LAYOUT_ITEMORDERSQUAREZI = 23;

  public static final int LAYOUT_ITEMREALTIMEGOODS = 24;

  public static final int LAYOUT_ITEMRETAILGOODS = 25;

  public static final int LAYOUT_ITEMRETAILMALLSHOP = 26;

  /**
   * Initial capacity 26 fits the 26 entries put below, so the table does not need to grow while
   * the static block fills it.
   */
  public static final SparseIntArray LAYOUT_IDS_BY_RESOURCE = new SparseIntArray(26);

  static {
    // Each line pairs a layout resource id with its local id. Adding a layout means adding a
    // constant, a line here, a case in getDataBinder and an entry in LayoutTags, or the layout
    // will not resolve in one of the lookups.
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.activity_liability_waiver, LAYOUT_ACTIVITYLIABILITYWAIVER);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.activity_order_confirmation, LAYOUT_ACTIVITYORDERCONFIRMATION);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.activity_order_square, LAYOUT_ACTIVITYORDERSQUARE);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.activity_product_image, LAYOUT_ACTIVITYPRODUCTIMAGE);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.activity_version_dialog, LAYOUT_ACTIVITYVERSIONDIALOG);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.activity_version_yes_dialog, LAYOUT_ACTIVITYVERSIONYESDIALOG);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.dialog_fail, LAYOUT_DIALOGFAIL);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.dialog_succeed, LAYOUT_DIALOGSUCCEED);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.dialog_voucher_list, LAYOUT_DIALOGVOUCHERLIST);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.fragment_mall_pager, LAYOUT_FRAGMENTMALLPAGER);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.fragment_order_pager, LAYOUT_FRAGMENTORDERPAGER);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.fragment_order_square_zi, LAYOUT_FRAGMENTORDERSQUAREZI);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.fragment_retail_zi, LAYOUT_FRAGMENTRETAILZI);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.item_multi_head, LAYOUT_ITEMMULTIHEAD);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.item_multi_order_goods, LAYOUT_ITEMMULTIORDERGOODS);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.item_multi_real_time_goods, LAYOUT_ITEMMULTIREALTIMEGOODS);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.item_multi_retail_goods, LAYOUT_ITEMMULTIRETAILGOODS);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.item_order_goods, LAYOUT_ITEMORDERGOODS);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.item_order_square_zi, LAYOUT_ITEMORDERSQUAREZI);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.item_real_time_goods, LAYOUT_ITEMREALTIMEGOODS);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.item_retail_goods, LAYOUT_ITEMRETAILGOODS);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.item_retail_mall_shop, LAYOUT_ITEMRETAILMALLSHOP);
  }

  /**
   * Builds a new list of five mapper instances on every call. These are the mappers for the base
   * data-binding adapters, the base module and three binding-collection-adapter modules, consulted
   * for layouts this class returns null for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(5);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.gartetro.base.DataBinderMapperImpl());
    dependencies.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    dependencies.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    dependencies.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return dependencies;
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is first turned into a
   * local id; an unknown layout gives null, while a known layout whose root tag is missing or
   * different throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout from another module is not a key here, so this yields 0 and the method falls
    // through to return null.
    int localizedLayoutId = LAYOUT_IDS_BY_RESOURCE.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant that was inflated, so it is read only after
      // the layout is known to belong here.
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be matched to a binding, so this throws
      // instead of returning null, which would look like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one string for that layout, built as "layout/" plus
      // the layout name plus "_0". Any other tag, for example "layout/activity_web_1" reaching the
      // activity_web case, ends in IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESS: {
          // The constant string is the receiver of equals, so any tag object works here, and a tag
          // that is not a String simply fails the match.
          if("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIABILITYWAIVER: {
          if("layout/activity_liability_waiver_0".equals(tag)) {
            return new ActivityLiabilityWaiverBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_liability_waiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCONFIRMATION: {
          if("layout/activity_order_confirmation_0".equals(tag)) {
            return new ActivityOrderConfirmationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSQUARE: {
          if("layout/activity_order_square_0".equals(tag)) {
            return new ActivityOrderSquareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if("layout/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTIMAGE: {
          if("layout/activity_product_image_0".equals(tag)) {
            return new ActivityProductImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSIONDIALOG: {
          if("layout/activity_version_dialog_0".equals(tag)) {
            return new ActivityVersionDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_version_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSIONYESDIALOG: {
          if("layout/activity_version_yes_dialog_0".equals(tag)) {
            return new ActivityVersionYesDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_version_yes_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAIL: {
          if("layout/dialog_fail_0".equals(tag)) {
            return new DialogFailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUCCEED: {
          if("layout/dialog_succeed_0".equals(tag)) {
            return new DialogSucceedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOUCHERLIST: {
          if("layout/dialog_voucher_list_0".equals(tag)) {
            return new DialogVoucherListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voucher_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            // This layout is the only one bound through a class named with an Impl suffix; every
            // other case constructs the binding class named after its layout.
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLPAGER: {
          if("layout/fragment_mall_pager_0".equals(tag)) {
            return new FragmentMallPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERPAGER: {
          if("layout/fragment_order_pager_0".equals(tag)) {
            return new FragmentOrderPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSQUAREZI: {
          if("layout/fragment_order_square_zi_0".equals(tag)) {
            return new FragmentOrderSquareZiBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_square_zi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETAILZI: {
          if("layout/fragment_retail_zi_0".equals(tag)) {
            return new FragmentRetailZiBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retail_zi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIHEAD: {
          if("layout/item_multi_head_0".equals(tag)) {
            return new ItemMultiHeadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIORDERGOODS: {
          if("layout/item_multi_order_goods_0".equals(tag)) {
            return new ItemMultiOrderGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_order_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIREALTIMEGOODS: {
          if("layout/item_multi_real_time_goods_0".equals(tag)) {
            return new ItemMultiRealTimeGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_real_time_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIRETAILGOODS: {
          if("layout/item_multi_retail_goods_0".equals(tag)) {
            return new ItemMultiRetailGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_retail_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERGOODS: {
          if("layout/item_order_goods_0".equals(tag)) {
            return new ItemOrderGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSQUAREZI: {
          if("layout/item_order_square_zi_0".equals(tag)) {
            // The item_order_square_zi layout is bound by OrderGoodsItemBinding, whose name does
            // not follow the layout name as the other cases do, so renaming either one needs this
            // line kept in step.
            return new OrderGoodsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_square_zi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALTIMEGOODS: {
          if("layout/item_real_time_goods_0".equals(tag)) {
            return new ItemRealTimeGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_real_time_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRETAILGOODS: {
          if("layout/item_retail_goods_0".equals(tag)) {
            return new ItemRetailGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_retail_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRETAILMALLSHOP: {
          if("layout/item_retail_mall_shop_0".equals(tag)) {
            return new ItemRetailMallShopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_retail_mall_shop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in LAYOUT_IDS_BY_RESOURCE, since each case either
    // returns a binding or throws.
    return null;
  }

  /**
   * Handles layouts whose content is spread over several root views. A null or empty array gives
   * null, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below, which would throw on an empty array.
    if(views == null || views.length == 0) {
    	return null;
    }
    // Same lookup as the single-view method: 0 means the layout belongs to another module.
    int localizedLayoutId = LAYOUT_IDS_BY_RESOURCE.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root carries the tag that is checked here; the other views in the array are
      // not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the 26 layouts has a case on this path, so once the tag check passes the result is
    // null for every layout.
    return null;
  }

  /**
   * Maps a view tag back to its layout resource id, returning 0 when the tag is null or not one of
   * the 26 known tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts null, but returning early keeps 0 as the single answer for no tag.
    if (tag == null) {
      return 0;
    }
    // Looked up through the boxed Integer so a missing tag can be told apart and turned into 0;
    // unboxing the null directly would throw NullPointerException.
    Integer tmpVal = LayoutTags.LAYOUT_ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Although the parameter is named localizedLayoutId, the lookup reads InnerLayoutIdLookup, whose
   * keys are binding variable ids 0 to 2. Any other id returns null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    // For example, an id of 2 gives "viewModel" and an id of 3 gives null.
    String tmpVal = InnerLayoutIdLookup.sKeys.get(localizedLayoutId);
    return tmpVal;
  }

  // Binding variable ids mapped to their variable names
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 3 matches the three entries put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Entry 0 is "_all", the name used for the id that stands for every variable at once; ids 1
      // and 2 are the two named variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Initialised on first use, which is the first getLayoutId call, independently of the outer
   * class's layout table.
   */
  public static class LayoutTags {
    /**
     * HashMap rounds the requested 26 up to a table of 32 buckets with a resize threshold of 24 at
     * the default load factor 0.75, so storing 26 entries triggers one resize to 64 buckets.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(26);

    static {
      // Every key here is the same string the matching case in getDataBinder compares against, so
      // getLayoutId and getDataBinder agree on which tag belongs to which layout.
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/activity_address_0", R.layout.activity_address);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/activity_liability_waiver_0", R.layout.activity_liability_waiver);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/activity_order_confirmation_0", R.layout.activity_order_confirmation);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/activity_order_square_0", R.layout.activity_order_square);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/activity_product_details_0", R.layout.activity_product_details);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/activity_product_image_0", R.layout.activity_product_image);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/activity_version_dialog_0", R.layout.activity_version_dialog);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/activity_version_yes_dialog_0", R.layout.activity_version_yes_dialog);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/activity_web_0", R.layout.activity_web);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/dialog_fail_0", R.layout.dialog_fail);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/dialog_succeed_0", R.layout.dialog_succeed);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/dialog_voucher_list_0", R.layout.dialog_voucher_list);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/fragment_home_0", R.layout.fragment_home);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/fragment_mall_pager_0", R.layout.fragment_mall_pager);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/fragment_order_pager_0", R.layout.fragment_order_pager);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/fragment_order_square_zi_0", R.layout.fragment_order_square_zi);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/fragment_retail_zi_0", R.layout.fragment_retail_zi);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/item_multi_head_0", R.layout.item_multi_head);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/item_multi_order_goods_0", R.layout.item_multi_order_goods);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/item_multi_real_time_goods_0", R.layout.item_multi_real_time_goods);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/item_multi_retail_goods_0", R.layout.item_multi_retail_goods);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/item_order_goods_0", R.layout.item_order_goods);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/item_order_square_zi_0", R.layout.item_order_square_zi);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/item_real_time_goods_0", R.layout.item_real_time_goods);
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/item_retail_goods_0", R.layout.item_retail_goods);
      // The 26 tags here cover exactly the 26 layouts in LAYOUT_IDS_BY_RESOURCE, so a tag that
      // resolves here also reaches a case in getDataBinder.
      LayoutTags.LAYOUT_ID_BY_TAG.put("layout/item_retail_mall_shop_0", R.layout.item_retail_mall_shop);
    }
  }
}
