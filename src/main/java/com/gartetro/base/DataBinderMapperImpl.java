/*
 * Maps Android layout resource ids and view tags to view-binding classes for the data binding
 * runtime. getDataBinder first converts a layout id through layoutIndexes into a small local index
 * from 1 to 22 and switches on it. It then checks that the root view's tag is the one string
 * expected for that layout before it builds the matching binding class. LayoutIdMap holds the
 * reverse lookup, from tag string to layout id, for getLayoutId. VariableNameMap turns binding
 * variable ids back into names, and collectDependencies lists further mappers from the data
 * binding libraries in use.
 */
package com.gartetro.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CardSucceedDialogBinding;
import unnamed.CouponDialogBinding;
import unnamed.DissolutionHonourAgreementSucceedDialogBinding;
import unnamed.DownloadDialogBinding;
import unnamed.EndStepDialogBinding;
import unnamed.ForgetPasswordDialogBinding;
import unnamed.HonourAgreementDialogBindingImpl;
import unnamed.JrzxPrivacyPolicyDialogBinding;
import unnamed.LoginDialogBinding;
import unnamed.NoviceDialogBinding;
import unnamed.NoviceYzsDialogBinding;
import unnamed.OperationDialogBinding;
import unnamed.PayProfitDialogBinding;
import unnamed.PayWindowAdDialogBinding;
import unnamed.PermissionsDialogBinding;
import unnamed.PermissionsHuaweiDialogBinding;
import unnamed.PrivacyPolicyDialogBinding;
import unnamed.RefusePermissionsDialogBinding;
import unnamed.RegisterAdDialogBinding;
import unnamed.SecondStepDialogBinding;
import unnamed.ToolbarBinding;
import unnamed.UntieCardDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local indexes, not resource ids. They run from 1 to 22 without gaps
   * and must stay distinct and above 0, because getDataBinder treats a lookup result of 0 as an
   * unknown layout and switches on these exact values.
   */
  public static final int LAYOUT_DIALOGCARDSUCCEED = 1;

  public static final int LAYOUT_DIALOGCOUPON = 2;

  public static final int LAYOUT_DIALOGDISSOLUTIONHONOURAGREEMENTSUCCEED = 3;

  public static final int LAYOUT_DIALOGENDSTEP = 4;

  public static final int LAYOUT_DIALOGFORGETPASSWORD = 5;

  public static final int LAYOUT_DIALOGHONOURAGREEMENT = 6;

  public static final int LAYOUT_DIALOGJRZXPRIVACYPOLICY = 7;

  public static final int LAYOUT_DIALOGLOGIN = 8;

  public static final int LAYOUT_DIALOGNOVICE = 9;

  public static final int LAYOUT_DIALOGNOVICEYZS = 10;

  public static final int LAYOUT_DIALOGOPERATION = 11;

  public static final int LAYOUT_DIALOGPAYPROFIT = 12;

  public static final int LAYOUT_DIALOGPAYWINDOWAD = 13;

  public static final int LAYOUT_DIALOGPERMISSIONS = 14;

  public static final int LAYOUT_DIALOGPERMISSIONSHUAWEI = 15;

  public static final int LAYOUT_DIALOGPRIVACYPOLICY = 16;

  public static final int LAYOUT_DIALOGREFUSEPERMISSIONS = 17;

  public static final int LAYOUT_DIALOGREGISTERAD = 18;

  public static final int LAYOUT_DIALOGSECONDSTEP = 19;

  public static final int LAYOUT_DIALOGUNTIECARD = 20;

  public static final int LAYOUT_DOWNLOADDIALOG = 21;

  public static final int LAYOUT_TOOLBAR = 22;

  /**
   * Keyed by R.layout id and valued by a LAYOUT_ index, with room for 22 entries, one per
   * constant. SparseIntArray.get returns 0 for a missing key, and that 0 is how layout ids from
   * elsewhere are recognised.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(22);

  static {
    // Each put pairs one layout resource with its index. Adding a layout takes four matching
    // edits: a constant, a put here, a case in getDataBinder and an entry in LayoutIdMap, all
    // using the same tag string.
    layoutIndexes.put(R.layout.dialog_card_succeed, LAYOUT_DIALOGCARDSUCCEED);
    layoutIndexes.put(R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
    layoutIndexes.put(R.layout.dialog_dissolution_honour_agreement_succeed, LAYOUT_DIALOGDISSOLUTIONHONOURAGREEMENTSUCCEED);
    layoutIndexes.put(R.layout.dialog_end_step, LAYOUT_DIALOGENDSTEP);
    // The resource is named dialog_forget_passwod, and its tag strings below use the same
    // spelling, so a rename must touch every place together.
    layoutIndexes.put(R.layout.dialog_forget_passwod, LAYOUT_DIALOGFORGETPASSWORD);
    layoutIndexes.put(R.layout.dialog_honour_agreement, LAYOUT_DIALOGHONOURAGREEMENT);
    layoutIndexes.put(R.layout.dialog_jrzx_privacy_policy, LAYOUT_DIALOGJRZXPRIVACYPOLICY);
    layoutIndexes.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    layoutIndexes.put(R.layout.dialog_novice, LAYOUT_DIALOGNOVICE);
    layoutIndexes.put(R.layout.dialog_novice_yzs, LAYOUT_DIALOGNOVICEYZS);
    layoutIndexes.put(R.layout.dialog_operation, LAYOUT_DIALOGOPERATION);
    layoutIndexes.put(R.layout.dialog_pay_profit, LAYOUT_DIALOGPAYPROFIT);
    layoutIndexes.put(R.layout.dialog_pay_window_ad, LAYOUT_DIALOGPAYWINDOWAD);
    layoutIndexes.put(R.layout.dialog_permissions, LAYOUT_DIALOGPERMISSIONS);
    layoutIndexes.put(R.layout.dialog_permissions_huawei, LAYOUT_DIALOGPERMISSIONSHUAWEI);
    layoutIndexes.put(R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    layoutIndexes.put(R.layout.dialog_refuse_permissions, LAYOUT_DIALOGREFUSEPERMISSIONS);
    layoutIndexes.put(R.layout.dialog_register_ad, LAYOUT_DIALOGREGISTERAD);
    layoutIndexes.put(R.layout.dialog_second_step, LAYOUT_DIALOGSECONDSTEP);
    layoutIndexes.put(R.layout.dialog_untie_card, LAYOUT_DIALOGUNTIECARD);
    layoutIndexes.put(R.layout.download_dialog, LAYOUT_DOWNLOADDIALOG);
    layoutIndexes.put(R.layout.layout_toolbar, LAYOUT_TOOLBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of four mapper instances on every call: one from the base data binding
    // adapters and three from bindingcollectionadapter2 (core, RecyclerView and ViewPager2). The
    // initial capacity of 4 matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a local index. An id not registered in layoutIndexes yields
    // 0, which skips the switch and returns null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout requires a non-null tag on the given root view. Without one, the method
      // throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals, and builds the binding for
      // that layout. Any other non-null tag throws IllegalArgumentException, naming the layout and
      // the received tag. For example, R.layout.dialog_login gives index 8, and a view tagged
      // layout/dialog_login_0 then yields a LoginDialogBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCARDSUCCEED: {
          if ("layout/dialog_card_succeed_0".equals(tag)) {
            return new CardSucceedDialogBinding(component, view);
          }
          // This throw is reached when the tag is non-null but differs from the expected string,
          // for instance when a view inflated from another layout is passed with this layout id.
          throw new IllegalArgumentException("The tag for dialog_card_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPON: {
          if ("layout/dialog_coupon_0".equals(tag)) {
            return new CouponDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISSOLUTIONHONOURAGREEMENTSUCCEED: {
          if ("layout/dialog_dissolution_honour_agreement_succeed_0".equals(tag)) {
            return new DissolutionHonourAgreementSucceedDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dissolution_honour_agreement_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENDSTEP: {
          if ("layout/dialog_end_step_0".equals(tag)) {
            return new EndStepDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_end_step is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORGETPASSWORD: {
          if ("layout/dialog_forget_passwod_0".equals(tag)) {
            return new ForgetPasswordDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_forget_passwod is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHONOURAGREEMENT: {
          if ("layout/dialog_honour_agreement_0".equals(tag)) {
            return new HonourAgreementDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_honour_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJRZXPRIVACYPOLICY: {
          if ("layout/dialog_jrzx_privacy_policy_0".equals(tag)) {
            return new JrzxPrivacyPolicyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_jrzx_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new LoginDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOVICE: {
          if ("layout/dialog_novice_0".equals(tag)) {
            return new NoviceDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_novice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOVICEYZS: {
          if ("layout/dialog_novice_yzs_0".equals(tag)) {
            return new NoviceYzsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_novice_yzs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPERATION: {
          if ("layout/dialog_operation_0".equals(tag)) {
            return new OperationDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYPROFIT: {
          if ("layout/dialog_pay_profit_0".equals(tag)) {
            return new PayProfitDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYWINDOWAD: {
          if ("layout/dialog_pay_window_ad_0".equals(tag)) {
            return new PayWindowAdDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_window_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONS: {
          if ("layout/dialog_permissions_0".equals(tag)) {
            return new PermissionsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONSHUAWEI: {
          if ("layout/dialog_permissions_huawei_0".equals(tag)) {
            return new PermissionsHuaweiDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permissions_huawei is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYPOLICY: {
          if ("layout/dialog_privacy_policy_0".equals(tag)) {
            return new PrivacyPolicyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFUSEPERMISSIONS: {
          if ("layout/dialog_refuse_permissions_0".equals(tag)) {
            return new RefusePermissionsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refuse_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERAD: {
          if ("layout/dialog_register_ad_0".equals(tag)) {
            return new RegisterAdDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSECONDSTEP: {
          if ("layout/dialog_second_step_0".equals(tag)) {
            return new SecondStepDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_second_step is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNTIECARD: {
          if ("layout/dialog_untie_card_0".equals(tag)) {
            return new UntieCardDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_untie_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADDIALOG: {
          if ("layout/download_dialog_0".equals(tag)) {
            return new DownloadDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIndexes, since every index from 1 to 22 has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this overload only checks that the first view carries a tag. It has no
    // cases that build a binding, so for every input it either returns null or throws.
    int localizedLayoutId = layoutIndexes.get(layoutId);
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
    // A null tag gives 0, the same result as an unknown tag, so callers must test for 0 rather
    // than for null.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so a tag missing from LayoutIdMap returns
    // 0 instead of throwing NullPointerException.
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id that was never put, so only ids 0 and 1 produce a
    // name here.
    return VariableNameMap.variableNames.get(id);
  }

  /**
   * Initial capacity 2 matches the two registered variable ids; a new binding variable would need
   * its own put below to be named by convertBrIdToString.
   */
  public static class VariableNameMap {
    public static final SparseArray<String> variableNames = new SparseArray<String>(2);

    static {
      variableNames.put(0, "_all");
      variableNames.put(1, "toolbarViewModel");
    }
  }

  public static class LayoutIdMap {
    /**
     * The reverse of the tag checks in getDataBinder. Each key is the exact tag string that one
     * case accepts, and each value is the layout id whose local index selects that case, so this
     * table and the switch must change together.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(22);

    static {
      // For example, the tag layout/dialog_card_succeed_0 maps to R.layout.dialog_card_succeed,
      // which layoutIndexes turns into index 1.
      layoutIdsByTag.put("layout/dialog_card_succeed_0", R.layout.dialog_card_succeed);
      layoutIdsByTag.put("layout/dialog_coupon_0", R.layout.dialog_coupon);
      layoutIdsByTag.put("layout/dialog_dissolution_honour_agreement_succeed_0", R.layout.dialog_dissolution_honour_agreement_succeed);
      layoutIdsByTag.put("layout/dialog_end_step_0", R.layout.dialog_end_step);
      layoutIdsByTag.put("layout/dialog_forget_passwod_0", R.layout.dialog_forget_passwod);
      layoutIdsByTag.put("layout/dialog_honour_agreement_0", R.layout.dialog_honour_agreement);
      layoutIdsByTag.put("layout/dialog_jrzx_privacy_policy_0", R.layout.dialog_jrzx_privacy_policy);
      layoutIdsByTag.put("layout/dialog_login_0", R.layout.dialog_login);
      layoutIdsByTag.put("layout/dialog_novice_0", R.layout.dialog_novice);
      layoutIdsByTag.put("layout/dialog_novice_yzs_0", R.layout.dialog_novice_yzs);
      layoutIdsByTag.put("layout/dialog_operation_0", R.layout.dialog_operation);
      layoutIdsByTag.put("layout/dialog_pay_profit_0", R.layout.dialog_pay_profit);
      layoutIdsByTag.put("layout/dialog_pay_window_ad_0", R.layout.dialog_pay_window_ad);
      layoutIdsByTag.put("layout/dialog_permissions_0", R.layout.dialog_permissions);
      layoutIdsByTag.put("layout/dialog_permissions_huawei_0", R.layout.dialog_permissions_huawei);
      layoutIdsByTag.put("layout/dialog_privacy_policy_0", R.layout.dialog_privacy_policy);
      layoutIdsByTag.put("layout/dialog_refuse_permissions_0", R.layout.dialog_refuse_permissions);
      layoutIdsByTag.put("layout/dialog_register_ad_0", R.layout.dialog_register_ad);
      layoutIdsByTag.put("layout/dialog_second_step_0", R.layout.dialog_second_step);
      layoutIdsByTag.put("layout/dialog_untie_card_0", R.layout.dialog_untie_card);
      layoutIdsByTag.put("layout/download_dialog_0", R.layout.download_dialog);
      layoutIdsByTag.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }
  }
}
