/*
 * Turns an inflated view and its layout resource id into the matching binding object for this
 * module's 65 layouts, and answers the reverse lookups asked of a DataBinderMapper. A layout id is
 * first turned into a local code from 1 to 65 through layoutCodes. getDataBinder then checks the
 * root view's tag and sends the code to one of two range methods by (code - 1) / 50, where a case
 * builds the binding only if the tag equals that layout's "layout/<name>_0" string. getLayoutId
 * goes the other way, from such a tag to the resource id through LayoutIdLookup, and
 * convertBrIdToString maps variable ids to names through VariableNameLookup. All tables are static
 * and filled once when their class loads; the methods here only read them.
 */
package com.gartetro.user;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityCardBindSuccessBinding;
import unnamed.DialogAvatarReviseBinding;
import unnamed.FragmentTabRecharRecordBinding;
import unnamed.LogoutActivityBinding;
import unnamed.PaySuccessActivityBinding;
import unnamed.AgreementLogoutBinding;
import unnamed.ItemAvatarSelectTitleListBinding;
import unnamed.DialogTelPermissionBinding;
import unnamed.FragmentTabWitBinding;
import unnamed.ActivityPaySuccessfulDialogBinding;
import unnamed.ItemOrderCouponBinding;
import unnamed.DialogTelPermissionHuaweiBinding;
import unnamed.FragmentTabWithdrawBankCardBinding;
import unnamed.ActivityTelephoneCustomerServiceDialogBinding;
import unnamed.CouponFragmentBinding;
import unnamed.DialogTelSettingBinding;
import unnamed.ActivityUnionPayBinding;
import unnamed.BankCardItemBinding;
import unnamed.ActivityUserDetailBinding;
import unnamed.ActivityAboutMeBinding;
import unnamed.MyNewsBinding;
import unnamed.ItemSelectCardBinding;
import unnamed.ActivityRealNameDialogBinding;
import unnamed.ActivityVerifiedBinding;
import unnamed.DialogLogoutOkBinding;
import unnamed.WithdrawBinding;
import unnamed.ItemFrailExpiredBinding;
import unnamed.ItemPayCardBinding;
import unnamed.FragmentTabBar1Binding;
import unnamed.FragmentMarrageBinding;
import unnamed.ActivityRegisterBinding;
import unnamed.ItemFrailUsedBinding2;
import unnamed.ItemPayMoneryListBinding;
import unnamed.FragmentTabBar2Binding;
import unnamed.ActivityForgetPasswordBinding;
import unnamed.FragmentMeBinding;
import unnamed.ActivityAppVersionDialogBinding;
import unnamed.ActivityResetPasswordBinding;
import unnamed.ItemPayTypeListBinding;
import unnamed.FragmentTabBarRetailBinding;
import unnamed.ActivityWeChatPayBinding;
import unnamed.ItemMessageListBinding;
import unnamed.DialogSelectPayBinding;
import unnamed.ActivityAppVersionYesDialogBinding;
import unnamed.FragmentTabFrailExpiredBinding;
import unnamed.ActivityOrderDetailsBinding;
import unnamed.ActivityAvatarSelectListBinding;
import unnamed.ItemWalsRecordBinding;
import unnamed.FragmentTabFrailUsedBinding;
import unnamed.ActivityOrderDetailsNewBinding;
import unnamed.ActivityWitSuccessDialogBinding;
import unnamed.ActivityBankCardListBinding;
import unnamed.ActivityBankCardBinding;
import unnamed.WithdrawalItemBinding;
import unnamed.FragmentBasePagerBinding;
import unnamed.FragmentTabPaidBinding;
import unnamed.ActivityWithdrawBinding;
import unnamed.ItemAlreadyPaidBinding;
import unnamed.ActivityBarrageBinding;
import unnamed.ItemWithdrawCardBinding;
import unnamed.FragmentTabPayBankCardBinding;
import unnamed.ActivityLoginBinding;
import unnamed.ActivityPayBinding;
import unnamed.ActivitySetUpBinding;
import unnamed.ItemAvatarSelectListBinding;

/**
 * Maps this module's layout resource ids to their binding classes. Each layout gets a small code
 * from 1 to 65 that is used only inside this class. A layout appears in four places: layoutCodes,
 * a case in the create method for its range, LayoutIdLookup, and an import. Leaving any one of
 * them out breaks the lookup for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Code 29, for activity_withdraw. The switch statements and layoutCodes match codes by value,
     * not by the order of declaration, so this constant sitting above code 1 changes nothing. What
     * matters is that each code is unique and lies between 1 and 65: getDataBinder reads 0 as "not
     * found" and splits codes into ranges with (code - 1) / 50.
     */
    public static final int WITHDRAW = 29;

    /**
     * Code 1 is the lowest code getDataBinder accepts, because SparseIntArray.get returns 0 for a
     * missing key. Codes 1 to 64 follow the alphabetical order of the layout names, activity_
     * first, then dialog_, fragment_ and item_. activity_bank_card breaks that order and takes 65.
     */
    public static final int LAYOUT_ACTIVITYABOUTME = 1;

    public static final int LAYOUT_ACTIVITYAPPVERSIONDIALOG = 2;

    public static final int LAYOUT_ACTIVITYAPPVERSIONYESDIALOG = 3;

    public static final int LAYOUT_ACTIVITYAVATARSELECTLIST = 4;

    public static final int LAYOUT_ACTIVITYBANKCARDLIST = 5;

    public static final int LAYOUT_ACTIVITYBARRAGE = 6;

    public static final int LAYOUT_ACTIVITYCARDBINDSUCCESS = 7;

    public static final int LAYOUT_ACTIVITYFORGETPASSWORD = 8;

    public static final int LAYOUT_ACTIVITYLOGIN = 9;

    public static final int LAYOUT_ACTIVITYLOGOUT = 10;

    public static final int LAYOUT_ACTIVITYMYNEWS = 11;

    public static final int LAYOUT_ACTIVITYNEWWITHDRAW = 12;

    public static final int LAYOUT_ACTIVITYORDERDETAILS = 13;

    public static final int LAYOUT_ACTIVITYORDERDETAILSNEW = 14;

    public static final int LAYOUT_ACTIVITYPAY = 15;

    /**
     * Code 16 is for activity_pay_succes and code 17 is for activity_pay_successful_dialog. These
     * are two separate layouts, each with its own tag string and its own binding class.
     */
    public static final int LAYOUT_ACTIVITYPAYSUCCES = 16;

    public static final int LAYOUT_ACTIVITYPAYSUCCESSFULDIALOG = 17;

    public static final int LAYOUT_ACTIVITYREALNAMEDIALOG = 18;

    public static final int LAYOUT_ACTIVITYREGISTER = 19;

    public static final int LAYOUT_ACTIVITYRESETPASSWORD = 20;

    public static final int LAYOUT_ACTIVITYSETUP = 21;

    public static final int LAYOUT_ACTIVITYSETUPDIALOG = 22;

    public static final int LAYOUT_ACTIVITYTELEPHONECUSTOMERSERVICEDIALOG = 23;

    public static final int LAYOUT_ACTIVITYUNIONPAY = 24;

    public static final int LAYOUT_ACTIVITYUSERDETAIL = 25;

    public static final int LAYOUT_ACTIVITYVERIFIED = 26;

    public static final int LAYOUT_ACTIVITYWECHATPAY = 27;

    /**
     * From here on most constants drop the LAYOUT_ prefix. Only the int value takes part in any
     * lookup, so the mixed naming has no effect on behaviour.
     */
    public static final int WIT_SUCCESS_DIALOG = 28;

    /**
     * Code 30 follows 28 because 29 is WITHDRAW, which is declared at the top of the class. The
     * sequence has no gap.
     */
    public static final int DIALOG_AVATAR_REVISE = 30;

    public static final int DIALOG_LOGOUT_OK = 31;

    public static final int DIALOG_SELECT_PAY = 32;

    public static final int DIALOG_TEL_PERMISSION = 33;

    public static final int DIALOG_TEL_PERMISSION_HUAWEI = 34;

    public static final int DIALOG_TEL_SETTING = 35;

    public static final int FRAGMENT_BASE_PAGER = 36;

    public static final int FRAGMENT_MARRAGE = 37;

    public static final int FRAGMENT_ME = 38;

    public static final int FRAGMENT_TAB_BAR_1 = 39;

    public static final int TAB_BAR_2 = 40;

    public static final int TAB_BAR_RETAIL = 41;

    public static final int TAB_FRAIL_EXPIRED = 42;

    public static final int TAB_FRAIL_USED = 43;

    public static final int TAB_PAID = 44;

    public static final int TAB_PAY_BANK_CARD = 45;

    public static final int TAB_RECHAR_RECORD = 46;

    public static final int TAB_WIT = 47;

    public static final int TAB_WITHDRAW_BANK_CARD = 48;

    public static final int ITEM_ALREADY_PAID = 49;

    /**
     * Code 50 is the last code of the first range: (50 - 1) / 50 = 0, so createFirstRangeBinding
     * builds it.
     */
    public static final int ITEM_AVATAR_SELECT_LIST = 50;

    /**
     * Code 51 opens the second range: (51 - 1) / 50 = 1, so this code and every code above it go
     * to createSecondRangeBinding.
     */
    public static final int ITEM_AVATAR_SELECT_TITLE_LIST = 51;

    public static final int ITEM_CARD_LIST = 52;

    public static final int ITEM_FRAIL_EXPIRED = 53;

    public static final int ITEM_FRAIL_USED = 54;

    public static final int ITEM_MESSAGE_LIST = 55;

    public static final int ITEM_ORDER_COUPON = 56;

    public static final int ITEM_ORDER_RETAIL = 57;

    public static final int ITEM_PAY_CARD = 58;

    public static final int ITEM_PAY_MONERY_LIST = 59;

    public static final int ITEM_PAY_TYPE_LIST = 60;

    public static final int ITEM_RECORD = 61;

    public static final int ITEM_SELECT_CARD = 62;

    public static final int ITEM_WALS_RECORD = 63;

    public static final int ITEM_WITHDRAW_CARD = 64;

    /**
     * This is the highest code, which is why each table holds 65 entries. It still falls in the
     * second range, since (65 - 1) / 50 = 1. A new layout would take 66 and stay in that range up
     * to 100. Code 101 would give range index 2, which neither switch handles, so getDataBinder
     * would return null.
     */
    public static final int LAYOUT_ACTIVITYBANKCARD = 65;

    /**
     * Keys are R.layout ids and values are the codes above. The capacity of 65 equals the number
     * of puts below; adding entries beyond that makes the array grow.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(65);

    static {
        // Each put links one R.layout id to its local code. The order of the puts does not affect
        // lookups, because SparseIntArray keeps its keys sorted and binary-searches them. If the
        // same layout id were put twice, only the later code would be kept.
        layoutCodes.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
        layoutCodes.put(R.layout.activity_app_version_dialog, LAYOUT_ACTIVITYAPPVERSIONDIALOG);
        layoutCodes.put(R.layout.activity_app_version_yes_dialog, LAYOUT_ACTIVITYAPPVERSIONYESDIALOG);
        layoutCodes.put(R.layout.activity_avatar_select_list, LAYOUT_ACTIVITYAVATARSELECTLIST);
        layoutCodes.put(R.layout.activity_bank_card_list, LAYOUT_ACTIVITYBANKCARDLIST);
        layoutCodes.put(R.layout.activity_barrage, LAYOUT_ACTIVITYBARRAGE);
        layoutCodes.put(R.layout.activity_card_bind_success, LAYOUT_ACTIVITYCARDBINDSUCCESS);
        layoutCodes.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
        layoutCodes.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutCodes.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
        layoutCodes.put(R.layout.activity_my_news, LAYOUT_ACTIVITYMYNEWS);
        layoutCodes.put(R.layout.activity_new_withdraw, LAYOUT_ACTIVITYNEWWITHDRAW);
        layoutCodes.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
        layoutCodes.put(R.layout.activity_order_details_new, LAYOUT_ACTIVITYORDERDETAILSNEW);
        layoutCodes.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
        layoutCodes.put(R.layout.activity_pay_succes, LAYOUT_ACTIVITYPAYSUCCES);
        layoutCodes.put(R.layout.activity_pay_successful_dialog, LAYOUT_ACTIVITYPAYSUCCESSFULDIALOG);
        layoutCodes.put(R.layout.activity_real_name_dialog, LAYOUT_ACTIVITYREALNAMEDIALOG);
        layoutCodes.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        layoutCodes.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
        layoutCodes.put(R.layout.activity_set_up, LAYOUT_ACTIVITYSETUP);
        layoutCodes.put(R.layout.activity_set_up_dialog, LAYOUT_ACTIVITYSETUPDIALOG);
        layoutCodes.put(R.layout.activity_telephone_customer_service_dialog, LAYOUT_ACTIVITYTELEPHONECUSTOMERSERVICEDIALOG);
        layoutCodes.put(R.layout.activity_union_pay, LAYOUT_ACTIVITYUNIONPAY);
        layoutCodes.put(R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
        layoutCodes.put(R.layout.activity_verified, LAYOUT_ACTIVITYVERIFIED);
        layoutCodes.put(R.layout.activity_we_chat_pay, LAYOUT_ACTIVITYWECHATPAY);
        // activity_wit_success_dialog and activity_withdraw take codes 28 and 29 through the
        // constants without the LAYOUT_ prefix. They sit in alphabetical order with the other
        // activity_ layouts.
        layoutCodes.put(R.layout.activity_wit_success_dialog, WIT_SUCCESS_DIALOG);
        layoutCodes.put(R.layout.activity_withdraw, WITHDRAW);
        layoutCodes.put(R.layout.dialog_avatar_revise, DIALOG_AVATAR_REVISE);
        layoutCodes.put(R.layout.dialog_logout_ok, DIALOG_LOGOUT_OK);
        layoutCodes.put(R.layout.dialog_select_pay, DIALOG_SELECT_PAY);
        layoutCodes.put(R.layout.dialog_tel_permission, DIALOG_TEL_PERMISSION);
        layoutCodes.put(R.layout.dialog_tel_permission_huawei, DIALOG_TEL_PERMISSION_HUAWEI);
        layoutCodes.put(R.layout.dialog_tel_setting, DIALOG_TEL_SETTING);
        // Fragment layouts take codes 36 to 48, all inside the first range handled by
        // createFirstRangeBinding.
        layoutCodes.put(R.layout.fragment_base_pager, FRAGMENT_BASE_PAGER);
        layoutCodes.put(R.layout.fragment_marrage, FRAGMENT_MARRAGE);
        layoutCodes.put(R.layout.fragment_me, FRAGMENT_ME);
        layoutCodes.put(R.layout.fragment_tab_bar_1, FRAGMENT_TAB_BAR_1);
        layoutCodes.put(R.layout.fragment_tab_bar_2, TAB_BAR_2);
        layoutCodes.put(R.layout.fragment_tab_bar_retail, TAB_BAR_RETAIL);
        layoutCodes.put(R.layout.fragment_tab_frail_expired, TAB_FRAIL_EXPIRED);
        layoutCodes.put(R.layout.fragment_tab_frail_used, TAB_FRAIL_USED);
        layoutCodes.put(R.layout.fragment_tab_paid, TAB_PAID);
        layoutCodes.put(R.layout.fragment_tab_pay_bank_card, TAB_PAY_BANK_CARD);
        layoutCodes.put(R.layout.fragment_tab_rechar_record, TAB_RECHAR_RECORD);
        layoutCodes.put(R.layout.fragment_tab_wit, TAB_WIT);
        layoutCodes.put(R.layout.fragment_tab_withdraw_bank_card, TAB_WITHDRAW_BANK_CARD);
        layoutCodes.put(R.layout.item_already_paid, ITEM_ALREADY_PAID);
        layoutCodes.put(R.layout.item_avatar_select_list, ITEM_AVATAR_SELECT_LIST);
        // From item_avatar_select_title_list onward, codes are above 50 and are built by the
        // second range method, even though the puts carry on without a break.
        layoutCodes.put(R.layout.item_avatar_select_title_list, ITEM_AVATAR_SELECT_TITLE_LIST);
        layoutCodes.put(R.layout.item_card_list, ITEM_CARD_LIST);
        layoutCodes.put(R.layout.item_frail_expired, ITEM_FRAIL_EXPIRED);
        layoutCodes.put(R.layout.item_frail_used, ITEM_FRAIL_USED);
        layoutCodes.put(R.layout.item_message_list, ITEM_MESSAGE_LIST);
        layoutCodes.put(R.layout.item_order_coupon, ITEM_ORDER_COUPON);
        layoutCodes.put(R.layout.item_order_retail, ITEM_ORDER_RETAIL);
        layoutCodes.put(R.layout.item_pay_card, ITEM_PAY_CARD);
        layoutCodes.put(R.layout.item_pay_monery_list, ITEM_PAY_MONERY_LIST);
        layoutCodes.put(R.layout.item_pay_type_list, ITEM_PAY_TYPE_LIST);
        layoutCodes.put(R.layout.item_record, ITEM_RECORD);
        layoutCodes.put(R.layout.item_select_card, ITEM_SELECT_CARD);
        layoutCodes.put(R.layout.item_wals_record, ITEM_WALS_RECORD);
        layoutCodes.put(R.layout.item_withdraw_card, ITEM_WITHDRAW_CARD);
        // activity_bank_card is put last with code 65, out of alphabetical order. Its code, not
        // its position in this block, decides that the second range method builds it.
        layoutCodes.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    }

    /**
     * Returns a new list on each call, holding seven mappers from other modules and libraries; the
     * capacity of 7 matches the seven adds. This class never calls them itself. getDataBinder
     * knows only this module's layouts and returns null for every other id.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        // One entry comes from the data binding library's base adapters and three from sibling
        // packages of this app. The last three come from the binding collection adapter library
        // and its recyclerview and viewpager2 parts.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.gartetro.base.DataBinderMapperImpl());
        result.add(new com.gartetro.buy.DataBinderMapperImpl());
        result.add(new com.gartetro.home.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a layout whose root is a single view. An id not in layoutCodes gives
     * 0 and falls straight through to null without reading the view. For a known id the root must
     * carry a tag, and the range method then compares it with the exact expected string. For
     * example, code 51 gives (51 - 1) / 50 = 1, so createSecondRangeBinding handles it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                       int layoutId) {
        // SparseIntArray.get(key) returns 0 when the key is absent, and no code is 0, so a result
        // of 0 means this layout does not belong to this module.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known. A view from a layout outside this
            // module, tagged or not, therefore gets null instead of an exception.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag is treated as an error, not as "no
                // binding". The caller gets this exception instead of a null result.
                throw new RuntimeException("view must have a tag");
            }
            // bindings are split over two methods of at most 50 layouts each
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    // Range index 0 covers codes 1 to 50.
                    return createFirstRangeBinding(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Range index 1 covers codes 51 to 100, of which 51 to 65 are in use.
                    return createSecondRangeBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for an unknown layout id. It is also reached when the range index is neither 0
        // nor 1, which only happens for a code above 100.
        return null;
    }

    /**
     * Variant for a layout whose root is made of several views. A null or empty array returns null
     * first, so views[0] is never read from an empty array. For a known id, only the first view's
     * tag is checked and it must not be null. After that check no binding is built from a view
     * array, so any call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                       int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same 0-means-absent reading of layoutCodes as the single-view method.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag check applies only to views[0]; the other views in the array are not
            // inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached by every call that has not returned or thrown earlier, whether the layout is
        // known or not.
        return null;
    }

    /**
     * Reverse lookup from a root tag to its layout id, for example "layout/activity_login_0" to
     * R.layout.activity_login. A null tag or an unknown tag gives 0, the same value layoutCodes
     * yields for a missing layout.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would also return null here and lead to 0. The early return only skips
        // the lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        // tmpVal is unboxed only when it is non-null. This avoids a NullPointerException for tags
        // that are not in the map.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps variable ids 0 to 3 to their names through VariableNameLookup. SparseArray.get returns
     * null for any other id, and that null is returned to the caller as is.
     */
    @Override
    public String convertBrIdToString(int id) {
        return VariableNameLookup.variableNames.get(id);
    }

    /**
     * Builds the binding for codes 1 to 50. Each case accepts only its own tag string, "layout/"
     * plus the layout name plus "_0". Any other tag throws IllegalArgumentException naming the
     * layout and the tag received. A code with no case returns null. The string literal sits on
     * the left of equals, so a null tag would give false rather than a NullPointerException;
     * getDataBinder rejects null tags before reaching this method anyway.
     */
    public final ViewDataBinding createFirstRangeBinding(DataBindingComponent component, View view,
                                                int localizedLayoutId, Object tag) {
        // The case labels are static final int constants, so they are legal switch labels. The
        // order of the cases has no effect on which one runs.
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYABOUTME: {
                // Example: a view from activity_about_me tagged "layout/activity_about_me_0" gets
                // an ActivityAboutMeBinding. Any other tag throws, even the valid tag of a
                // different layout in this module, because the code was already chosen from the
                // layout id.
                if ("layout/activity_about_me_0".equals(tag)) {
                    return new ActivityAboutMeBinding(component, view);
                }
                // The message includes the tag received, which shows whether the view came from
                // another layout or the layout id passed in was wrong.
                throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPVERSIONDIALOG: {
                if ("layout/activity_app_version_dialog_0".equals(tag)) {
                    return new ActivityAppVersionDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_app_version_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPVERSIONYESDIALOG: {
                if ("layout/activity_app_version_yes_dialog_0".equals(tag)) {
                    return new ActivityAppVersionYesDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_app_version_yes_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAVATARSELECTLIST: {
                if ("layout/activity_avatar_select_list_0".equals(tag)) {
                    return new ActivityAvatarSelectListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_avatar_select_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBANKCARDLIST: {
                if ("layout/activity_bank_card_list_0".equals(tag)) {
                    return new ActivityBankCardListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_card_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBARRAGE: {
                if ("layout/activity_barrage_0".equals(tag)) {
                    return new ActivityBarrageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_barrage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARDBINDSUCCESS: {
                if ("layout/activity_card_bind_success_0".equals(tag)) {
                    return new ActivityCardBindSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_bind_success is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFORGETPASSWORD: {
                if ("layout/activity_forget_password_0".equals(tag)) {
                    return new ActivityForgetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGOUT: {
                if ("layout/activity_logout_0".equals(tag)) {
                    // The class built here, LogoutActivityBinding, is not named after its layout.
                    // The tag string and the case decide the match, so a rename of the layout or
                    // the class has to change both together.
                    return new LogoutActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYNEWS: {
                if ("layout/activity_my_news_0".equals(tag)) {
                    // MyNewsBinding serves activity_my_news. The class name leaves out the
                    // activity prefix that most other bindings in this switch keep.
                    return new MyNewsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_news is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWWITHDRAW: {
                if ("layout/activity_new_withdraw_0".equals(tag)) {
                    // Code 12 builds WithdrawBinding for activity_new_withdraw, while code 29
                    // builds ActivityWithdrawBinding for activity_withdraw. These are two layouts
                    // with two separate bindings.
                    return new WithdrawBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_withdraw is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERDETAILS: {
                if ("layout/activity_order_details_0".equals(tag)) {
                    return new ActivityOrderDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERDETAILSNEW: {
                if ("layout/activity_order_details_new_0".equals(tag)) {
                    return new ActivityOrderDetailsNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_details_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAY: {
                if ("layout/activity_pay_0".equals(tag)) {
                    return new ActivityPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYSUCCES: {
                if ("layout/activity_pay_succes_0".equals(tag)) {
                    // PaySuccessActivityBinding serves activity_pay_succes.
                    // activity_pay_successful_dialog, at code 17, has its own class
                    // ActivityPaySuccessfulDialogBinding.
                    return new PaySuccessActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_succes is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYSUCCESSFULDIALOG: {
                if ("layout/activity_pay_successful_dialog_0".equals(tag)) {
                    return new ActivityPaySuccessfulDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_successful_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREALNAMEDIALOG: {
                if ("layout/activity_real_name_dialog_0".equals(tag)) {
                    return new ActivityRealNameDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_real_name_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISTER: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESETPASSWORD: {
                if ("layout/activity_reset_password_0".equals(tag)) {
                    return new ActivityResetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETUP: {
                if ("layout/activity_set_up_0".equals(tag)) {
                    return new ActivitySetUpBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_up is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETUPDIALOG: {
                if ("layout/activity_set_up_dialog_0".equals(tag)) {
                    // activity_set_up_dialog is bound to AgreementLogoutBinding, a class name that
                    // does not follow the layout name. When tracing where this binding is used,
                    // search by the class name, not the layout name.
                    return new AgreementLogoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_up_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTELEPHONECUSTOMERSERVICEDIALOG: {
                if ("layout/activity_telephone_customer_service_dialog_0".equals(tag)) {
                    return new ActivityTelephoneCustomerServiceDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_telephone_customer_service_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUNIONPAY: {
                if ("layout/activity_union_pay_0".equals(tag)) {
                    return new ActivityUnionPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_union_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSERDETAIL: {
                if ("layout/activity_user_detail_0".equals(tag)) {
                    return new ActivityUserDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVERIFIED: {
                if ("layout/activity_verified_0".equals(tag)) {
                    return new ActivityVerifiedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWECHATPAY: {
                if ("layout/activity_we_chat_pay_0".equals(tag)) {
                    return new ActivityWeChatPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_we_chat_pay is invalid. Received: " + tag);
            }
            case  WIT_SUCCESS_DIALOG: {
                if ("layout/activity_wit_success_dialog_0".equals(tag)) {
                    return new ActivityWitSuccessDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wit_success_dialog is invalid. Received: " + tag);
            }
            // WITHDRAW (29) is declared apart from the other constants, but the switch matches by
            // value, so this case still works wherever it sits.
            case  WITHDRAW: {
                if ("layout/activity_withdraw_0".equals(tag)) {
                    return new ActivityWithdrawBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
            }
            case  DIALOG_AVATAR_REVISE: {
                if ("layout/dialog_avatar_revise_0".equals(tag)) {
                    return new DialogAvatarReviseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_avatar_revise is invalid. Received: " + tag);
            }
            case  DIALOG_LOGOUT_OK: {
                if ("layout/dialog_logout_ok_0".equals(tag)) {
                    return new DialogLogoutOkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_logout_ok is invalid. Received: " + tag);
            }
            case  DIALOG_SELECT_PAY: {
                if ("layout/dialog_select_pay_0".equals(tag)) {
                    return new DialogSelectPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_pay is invalid. Received: " + tag);
            }
            case  DIALOG_TEL_PERMISSION: {
                if ("layout/dialog_tel_permission_0".equals(tag)) {
                    return new DialogTelPermissionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tel_permission is invalid. Received: " + tag);
            }
            case  DIALOG_TEL_PERMISSION_HUAWEI: {
                if ("layout/dialog_tel_permission_huawei_0".equals(tag)) {
                    return new DialogTelPermissionHuaweiBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tel_permission_huawei is invalid. Received: " + tag);
            }
            case  DIALOG_TEL_SETTING: {
                if ("layout/dialog_tel_setting_0".equals(tag)) {
                    return new DialogTelSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tel_setting is invalid. Received: " + tag);
            }
            // Fragment layouts, codes 36 to 48, follow the same tag rule as the activity and
            // dialog layouts above.
            case  FRAGMENT_BASE_PAGER: {
                if ("layout/fragment_base_pager_0".equals(tag)) {
                    return new FragmentBasePagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
            }
            case  FRAGMENT_MARRAGE: {
                if ("layout/fragment_marrage_0".equals(tag)) {
                    return new FragmentMarrageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_marrage is invalid. Received: " + tag);
            }
            case  FRAGMENT_ME: {
                if ("layout/fragment_me_0".equals(tag)) {
                    return new FragmentMeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
            }
            case  FRAGMENT_TAB_BAR_1: {
                if ("layout/fragment_tab_bar_1_0".equals(tag)) {
                    return new FragmentTabBar1Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tab_bar_1 is invalid. Received: " + tag);
            }
            case  TAB_BAR_2: {
                if ("layout/fragment_tab_bar_2_0".equals(tag)) {
                    return new FragmentTabBar2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tab_bar_2 is invalid. Received: " + tag);
            }
            case  TAB_BAR_RETAIL: {
                if ("layout/fragment_tab_bar_retail_0".equals(tag)) {
                    return new FragmentTabBarRetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tab_bar_retail is invalid. Received: " + tag);
            }
            case  TAB_FRAIL_EXPIRED: {
                if ("layout/fragment_tab_frail_expired_0".equals(tag)) {
                    return new FragmentTabFrailExpiredBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tab_frail_expired is invalid. Received: " + tag);
            }
            case  TAB_FRAIL_USED: {
                if ("layout/fragment_tab_frail_used_0".equals(tag)) {
                    return new FragmentTabFrailUsedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tab_frail_used is invalid. Received: " + tag);
            }
            case  TAB_PAID: {
                if ("layout/fragment_tab_paid_0".equals(tag)) {
                    return new FragmentTabPaidBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tab_paid is invalid. Received: " + tag);
            }
            case  TAB_PAY_BANK_CARD: {
                if ("layout/fragment_tab_pay_bank_card_0".equals(tag)) {
                    return new FragmentTabPayBankCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tab_pay_bank_card is invalid. Received: " + tag);
            }
            case  TAB_RECHAR_RECORD: {
                if ("layout/fragment_tab_rechar_record_0".equals(tag)) {
                    return new FragmentTabRecharRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tab_rechar_record is invalid. Received: " + tag);
            }
            case  TAB_WIT: {
                if ("layout/fragment_tab_wit_0".equals(tag)) {
                    return new FragmentTabWitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tab_wit is invalid. Received: " + tag);
            }
            case  TAB_WITHDRAW_BANK_CARD: {
                if ("layout/fragment_tab_withdraw_bank_card_0".equals(tag)) {
                    return new FragmentTabWithdrawBankCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tab_withdraw_bank_card is invalid. Received: " + tag);
            }
            case  ITEM_ALREADY_PAID: {
                if ("layout/item_already_paid_0".equals(tag)) {
                    return new ItemAlreadyPaidBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_already_paid is invalid. Received: " + tag);
            }
            // Code 50 is the highest code this method handles. The next code, 51, belongs to
            // createSecondRangeBinding.
            case  ITEM_AVATAR_SELECT_LIST: {
                if ("layout/item_avatar_select_list_0".equals(tag)) {
                    return new ItemAvatarSelectListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_avatar_select_list is invalid. Received: " + tag);
            }
        }
        // Only reached for a code with no case above. Through getDataBinder that cannot happen,
        // because only codes 1 to 50 are sent here.
        return null;
    }

    /**
     * Builds bindings for codes 51 to 100, which today means 51 to 65. The tag rules are the same
     * as in the first range: exact match or IllegalArgumentException, and null for a code with no
     * case.
     */
    public final ViewDataBinding createSecondRangeBinding(DataBindingComponent component, View view,
                                                int localizedLayoutId, Object tag) {
        // Cases run from 51 to 65. Any other code falls through to the final null.
        switch(localizedLayoutId) {
            case  ITEM_AVATAR_SELECT_TITLE_LIST: {
                if ("layout/item_avatar_select_title_list_0".equals(tag)) {
                    return new ItemAvatarSelectTitleListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_avatar_select_title_list is invalid. Received: " + tag);
            }
            case  ITEM_CARD_LIST: {
                if ("layout/item_card_list_0".equals(tag)) {
                    // item_card_list is built as BankCardItemBinding, a name that does not follow
                    // the layout name. The tag check still uses the layout name.
                    return new BankCardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_card_list is invalid. Received: " + tag);
            }
            case  ITEM_FRAIL_EXPIRED: {
                if ("layout/item_frail_expired_0".equals(tag)) {
                    return new ItemFrailExpiredBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_frail_expired is invalid. Received: " + tag);
            }
            case  ITEM_FRAIL_USED: {
                if ("layout/item_frail_used_0".equals(tag)) {
                    // item_frail_used maps to ItemFrailUsedBinding2, with a trailing digit.
                    // item_frail_expired, just above, uses ItemFrailExpiredBinding without one.
                    return new ItemFrailUsedBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_frail_used is invalid. Received: " + tag);
            }
            case  ITEM_MESSAGE_LIST: {
                if ("layout/item_message_list_0".equals(tag)) {
                    return new ItemMessageListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
            }
            case  ITEM_ORDER_COUPON: {
                if ("layout/item_order_coupon_0".equals(tag)) {
                    return new ItemOrderCouponBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_coupon is invalid. Received: " + tag);
            }
            case  ITEM_ORDER_RETAIL: {
                if ("layout/item_order_retail_0".equals(tag)) {
                    // item_order_retail is built as CouponFragmentBinding. The similar
                    // item_order_coupon, at code 56, uses ItemOrderCouponBinding. Check both cases
                    // before renaming either class.
                    return new CouponFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_retail is invalid. Received: " + tag);
            }
            case  ITEM_PAY_CARD: {
                if ("layout/item_pay_card_0".equals(tag)) {
                    return new ItemPayCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pay_card is invalid. Received: " + tag);
            }
            case  ITEM_PAY_MONERY_LIST: {
                if ("layout/item_pay_monery_list_0".equals(tag)) {
                    return new ItemPayMoneryListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pay_monery_list is invalid. Received: " + tag);
            }
            case  ITEM_PAY_TYPE_LIST: {
                if ("layout/item_pay_type_list_0".equals(tag)) {
                    return new ItemPayTypeListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pay_type_list is invalid. Received: " + tag);
            }
            case  ITEM_RECORD: {
                if ("layout/item_record_0".equals(tag)) {
                    // item_record is built as WithdrawalItemBinding. The tag still carries the
                    // layout name, item_record.
                    return new WithdrawalItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
            }
            case  ITEM_SELECT_CARD: {
                if ("layout/item_select_card_0".equals(tag)) {
                    return new ItemSelectCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_card is invalid. Received: " + tag);
            }
            case  ITEM_WALS_RECORD: {
                if ("layout/item_wals_record_0".equals(tag)) {
                    return new ItemWalsRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wals_record is invalid. Received: " + tag);
            }
            case  ITEM_WITHDRAW_CARD: {
                if ("layout/item_withdraw_card_0".equals(tag)) {
                    return new ItemWithdrawCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_withdraw_card is invalid. Received: " + tag);
            }
            // activity_bank_card is the only activity layout in this range, because its code of 65
            // is above 50. It is checked exactly like the item layouts.
            case  LAYOUT_ACTIVITYBANKCARD: {
                if ("layout/activity_bank_card_0".equals(tag)) {
                    return new ActivityBankCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
            }
        }
        // Reached only for a code with no case here. Through getDataBinder that means a code from
        // 66 to 100, none of which is assigned.
        return null;
    }

    /**
     * Maps tag strings to R.layout ids, the inverse of the tag checks in the range methods: each
     * key is the exact string that one case compares against. getLayoutId reads it. A key that
     * differs from its case's literal would make getLayoutId and getDataBinder disagree about that
     * layout.
     */
    public static class LayoutIdLookup {
        /**
         * The capacity of 65 equals the number of puts below.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(65);

        static {
            // A HashMap with initial capacity 65 rounds up to 128 buckets. At the default load
            // factor of 0.75 it only resizes past 96 entries, so these 65 entries fit without a
            // rehash.
            layoutIds.put("layout/activity_about_me_0", R.layout.activity_about_me);
            layoutIds.put("layout/activity_app_version_dialog_0", R.layout.activity_app_version_dialog);
            layoutIds.put("layout/activity_app_version_yes_dialog_0", R.layout.activity_app_version_yes_dialog);
            layoutIds.put("layout/activity_avatar_select_list_0", R.layout.activity_avatar_select_list);
            layoutIds.put("layout/activity_bank_card_list_0", R.layout.activity_bank_card_list);
            layoutIds.put("layout/activity_barrage_0", R.layout.activity_barrage);
            layoutIds.put("layout/activity_card_bind_success_0", R.layout.activity_card_bind_success);
            layoutIds.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
            layoutIds.put("layout/activity_login_0", R.layout.activity_login);
            layoutIds.put("layout/activity_logout_0", R.layout.activity_logout);
            layoutIds.put("layout/activity_my_news_0", R.layout.activity_my_news);
            layoutIds.put("layout/activity_new_withdraw_0", R.layout.activity_new_withdraw);
            layoutIds.put("layout/activity_order_details_0", R.layout.activity_order_details);
            layoutIds.put("layout/activity_order_details_new_0", R.layout.activity_order_details_new);
            layoutIds.put("layout/activity_pay_0", R.layout.activity_pay);
            layoutIds.put("layout/activity_pay_succes_0", R.layout.activity_pay_succes);
            layoutIds.put("layout/activity_pay_successful_dialog_0", R.layout.activity_pay_successful_dialog);
            layoutIds.put("layout/activity_real_name_dialog_0", R.layout.activity_real_name_dialog);
            layoutIds.put("layout/activity_register_0", R.layout.activity_register);
            layoutIds.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
            layoutIds.put("layout/activity_set_up_0", R.layout.activity_set_up);
            layoutIds.put("layout/activity_set_up_dialog_0", R.layout.activity_set_up_dialog);
            layoutIds.put("layout/activity_telephone_customer_service_dialog_0", R.layout.activity_telephone_customer_service_dialog);
            layoutIds.put("layout/activity_union_pay_0", R.layout.activity_union_pay);
            layoutIds.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
            layoutIds.put("layout/activity_verified_0", R.layout.activity_verified);
            layoutIds.put("layout/activity_we_chat_pay_0", R.layout.activity_we_chat_pay);
            layoutIds.put("layout/activity_wit_success_dialog_0", R.layout.activity_wit_success_dialog);
            layoutIds.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
            layoutIds.put("layout/dialog_avatar_revise_0", R.layout.dialog_avatar_revise);
            layoutIds.put("layout/dialog_logout_ok_0", R.layout.dialog_logout_ok);
            layoutIds.put("layout/dialog_select_pay_0", R.layout.dialog_select_pay);
            layoutIds.put("layout/dialog_tel_permission_0", R.layout.dialog_tel_permission);
            layoutIds.put("layout/dialog_tel_permission_huawei_0", R.layout.dialog_tel_permission_huawei);
            layoutIds.put("layout/dialog_tel_setting_0", R.layout.dialog_tel_setting);
            layoutIds.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
            layoutIds.put("layout/fragment_marrage_0", R.layout.fragment_marrage);
            layoutIds.put("layout/fragment_me_0", R.layout.fragment_me);
            layoutIds.put("layout/fragment_tab_bar_1_0", R.layout.fragment_tab_bar_1);
            layoutIds.put("layout/fragment_tab_bar_2_0", R.layout.fragment_tab_bar_2);
            layoutIds.put("layout/fragment_tab_bar_retail_0", R.layout.fragment_tab_bar_retail);
            layoutIds.put("layout/fragment_tab_frail_expired_0", R.layout.fragment_tab_frail_expired);
            layoutIds.put("layout/fragment_tab_frail_used_0", R.layout.fragment_tab_frail_used);
            layoutIds.put("layout/fragment_tab_paid_0", R.layout.fragment_tab_paid);
            layoutIds.put("layout/fragment_tab_pay_bank_card_0", R.layout.fragment_tab_pay_bank_card);
            layoutIds.put("layout/fragment_tab_rechar_record_0", R.layout.fragment_tab_rechar_record);
            layoutIds.put("layout/fragment_tab_wit_0", R.layout.fragment_tab_wit);
            layoutIds.put("layout/fragment_tab_withdraw_bank_card_0", R.layout.fragment_tab_withdraw_bank_card);
            layoutIds.put("layout/item_already_paid_0", R.layout.item_already_paid);
            layoutIds.put("layout/item_avatar_select_list_0", R.layout.item_avatar_select_list);
            // Entries for codes 51 and above follow here. This map uses only tag strings, so the
            // split into two ranges plays no part in it.
            layoutIds.put("layout/item_avatar_select_title_list_0", R.layout.item_avatar_select_title_list);
            layoutIds.put("layout/item_card_list_0", R.layout.item_card_list);
            layoutIds.put("layout/item_frail_expired_0", R.layout.item_frail_expired);
            layoutIds.put("layout/item_frail_used_0", R.layout.item_frail_used);
            layoutIds.put("layout/item_message_list_0", R.layout.item_message_list);
            layoutIds.put("layout/item_order_coupon_0", R.layout.item_order_coupon);
            layoutIds.put("layout/item_order_retail_0", R.layout.item_order_retail);
            layoutIds.put("layout/item_pay_card_0", R.layout.item_pay_card);
            layoutIds.put("layout/item_pay_monery_list_0", R.layout.item_pay_monery_list);
            layoutIds.put("layout/item_pay_type_list_0", R.layout.item_pay_type_list);
            layoutIds.put("layout/item_record_0", R.layout.item_record);
            layoutIds.put("layout/item_select_card_0", R.layout.item_select_card);
            layoutIds.put("layout/item_wals_record_0", R.layout.item_wals_record);
            layoutIds.put("layout/item_withdraw_card_0", R.layout.item_withdraw_card);
            // activity_bank_card is last here as in layoutCodes. For a HashMap the order of the
            // puts makes no difference.
            layoutIds.put("layout/activity_bank_card_0", R.layout.activity_bank_card);
        }
    }

    /**
     * Maps variable ids to names for convertBrIdToString. The ids run from 0 to 3 with no gaps.
     */
    public static class VariableNameLookup {
        /**
         * The capacity of 4 matches the four puts below.
         */
        public static final SparseArray<String> variableNames = new SparseArray<String>(4);
        static {
            // Id 0 maps to "_all"; ids 1 to 3 map to bean, toolbarViewModel and viewModel. A
            // variable without an entry here makes convertBrIdToString return null for its id.
            variableNames.put(0, "_all");
            variableNames.put(1, "bean");
            variableNames.put(2, "toolbarViewModel");
            variableNames.put(3, "viewModel");
        }
    }
}
