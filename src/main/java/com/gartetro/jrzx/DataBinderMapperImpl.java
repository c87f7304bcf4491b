/*
 * Resolves data-binding classes for thirteen layouts of this module, in both directions between
 * layout resource ids and root-view tags. getDataBinder turns a resource id into a local constant
 * through layoutIds, checks that the root view's tag names the same layout and builds the matching
 * binding. getLayoutId goes from a tag back to the resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variables through InnerBrLookup. Layouts not listed here give
 * null or 0, leaving them to the mappers from collectDependencies. Adding a layout means updating
 * layoutIds, the switch and InnerLayoutIdLookup together.
 */
package com.gartetro.jrzx;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAboutMineBinding;
import unnamed.ActivitySettingsCenterBinding;
import unnamed.ActivityFinanceBinding;
import unnamed.RecordBinding;
import unnamed.ActivityMineRecommendationBinding;
import unnamed.ActivityFeedbackBinding;
import unnamed.ActivityMineInformationBinding;
import unnamed.ItemTimeListBinding;
import unnamed.ItemTitleListBinding;
import unnamed.FragmentMineBinding;
import unnamed.FragmentNewsBinding;
import unnamed.DialogMakeNoteBinding;
import unnamed.FragmentCalendarBinding;

/**
 * Maps this module's layout resource ids to their generated binding classes. Layouts from other
 * modules are resolved through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout this mapper does not own.
     */
    public static final int LAYOUT_ACTIVITYABOUTMINE = 1;

    public static final int LAYOUT_ACTIVITYFEEDBACK = 2;

    public static final int LAYOUT_ACTIVITYFINANCE = 3;

    public static final int LAYOUT_ACTIVITYMINEINFORMENTION = 4;

    public static final int LAYOUT_ACTIVITYMINERECOMMENDATION = 5;

    public static final int LAYOUT_ACTIVITYSETTINGSCENTER = 6;

    public static final int LAYOUT_DIALOGMAKENOTE = 7;

    public static final int LAYOUT_FRAGMENTCALENDAR = 8;

    public static final int LAYOUT_FRAGMENTMINE = 9;

    public static final int LAYOUT_FRAGMENTNEWS = 10;

    public static final int LAYOUT_FRAGMENTRECORD = 11;

    public static final int LAYOUT_ITEMTIMELIST = 12;

    public static final int LAYOUT_ITEMTITLELIST = 13;

    /**
     * Sized for the thirteen layouts put in the static block below; maps R.layout ids to the local
     * constants above.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(13);

    static {
        // Each put pairs a layout resource with its local constant. A layout missing here makes
        // getDataBinder return null for it even though the switch has a case for it.
        layoutIds.put(R.layout.activity_about_mine, LAYOUT_ACTIVITYABOUTMINE);
        layoutIds.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        layoutIds.put(R.layout.activity_finance, LAYOUT_ACTIVITYFINANCE);
        layoutIds.put(R.layout.activity_mine_informention, LAYOUT_ACTIVITYMINEINFORMENTION);
        layoutIds.put(R.layout.activity_mine_recommendation, LAYOUT_ACTIVITYMINERECOMMENDATION);
        layoutIds.put(R.layout.activity_settings_center, LAYOUT_ACTIVITYSETTINGSCENTER);
        layoutIds.put(R.layout.dialog_make_note, LAYOUT_DIALOGMAKENOTE);
        layoutIds.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
        layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        layoutIds.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
        layoutIds.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
        layoutIds.put(R.layout.item_time_list, LAYOUT_ITEMTIMELIST);
        layoutIds.put(R.layout.item_title_list, LAYOUT_ITEMTITLELIST);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity five, one slot per mapper added below; the list holds them in the order they
        // are added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(5);
        // The first entry is the data-binding library's base-adapters mapper; the three after
        // com.gartetro.base come from bindingcollectionadapter2 and its recyclerview and
        // viewpager2 parts.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.gartetro.base.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                               int layoutId) {
        // R.layout.fragment_news gives 10 and goes to case LAYOUT_FRAGMENTNEWS, while an id from
        // another module gives 0, skips the block and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag is an error here rather than something
            // passed on to another mapper.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the single tag string of its own layout; any other tag throws
            // IllegalArgumentException naming the tag received, so a view from a different layout
            // is never bound with the wrong class.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUTMINE: {
                    // The _0 suffix is part of the compared string, so the whole tag value must
                    // match.
                    if ("layout/activity_about_mine_0".equals(tag)) {
                        return new ActivityAboutMineBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFINANCE: {
                    if ("layout/activity_finance_0".equals(tag)) {
                        return new ActivityFinanceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_finance is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMINEINFORMENTION: {
                    if ("layout/activity_mine_informention_0".equals(tag)) {
                        return new ActivityMineInformationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine_informention is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMINERECOMMENDATION: {
                    if ("layout/activity_mine_recommendation_0".equals(tag)) {
                        return new ActivityMineRecommendationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine_recommendation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGSCENTER: {
                    if ("layout/activity_settings_center_0".equals(tag)) {
                        return new ActivitySettingsCenterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings_center is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMAKENOTE: {
                    if ("layout/dialog_make_note_0".equals(tag)) {
                        return new DialogMakeNoteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_make_note is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALENDAR: {
                    if ("layout/fragment_calendar_0".equals(tag)) {
                        return new FragmentCalendarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWS: {
                    if ("layout/fragment_news_0".equals(tag)) {
                        return new FragmentNewsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECORD: {
                    if ("layout/fragment_record_0".equals(tag)) {
                        return new RecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTIMELIST: {
                    if ("layout/item_time_list_0".equals(tag)) {
                        return new ItemTimeListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_time_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTITLELIST: {
                    if ("layout/item_title_list_0".equals(tag)) {
                        return new ItemTitleListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_title_list is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper has no binding for layoutId.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-view overload binds nothing here. For a known layout it only insists that the
        // first view has a tag, and every path ends in null or an exception.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-id translation as the single-view overload; unknown ids return null
        // without reading any view.
        int localizedLayoutId = layoutIds.get(layoutId);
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
        // A null tag gives 0, the same result as a tag that names no layout of this module.
        if (tag == null) {
            return 0;
        }
        // "layout/fragment_news_0" gives R.layout.fragment_news, which getDataBinder in turn maps
        // to LAYOUT_FRAGMENTNEWS.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int layoutId) {
        // Reads the InnerBrLookup table. Ids of variables no layout here declares give null.
        return InnerBrLookup.sKeys.get(layoutId);
    }

    /**
     * Maps the unnamed.BR ids of four binding variables to their names; the keys are the BR
     * constants themselves, so they follow whatever values that class assigns.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(unnamed.BR._all, "_all");
            sKeys.put(unnamed.BR.toolbarViewModel, "toolbarViewModel");
            sKeys.put(unnamed.BR.viewModel, "viewModel");
            sKeys.put(unnamed.BR.item, "item");
        }
    }

    /**
     * Inverse of layoutIds, keyed by the tag strings checked in getDataBinder. getLayoutId does a
     * plain HashMap lookup, so these keys must match those switch strings exactly.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

        static {
            sKeys.put("layout/activity_about_mine_0", R.layout.activity_about_mine);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_finance_0", R.layout.activity_finance);
            sKeys.put("layout/activity_mine_informention_0", R.layout.activity_mine_informention);
            sKeys.put("layout/activity_mine_recommendation_0", R.layout.activity_mine_recommendation);
            sKeys.put("layout/activity_settings_center_0", R.layout.activity_settings_center);
            sKeys.put("layout/dialog_make_note_0", R.layout.dialog_make_note);
            sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
            sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
            sKeys.put("layout/item_time_list_0", R.layout.item_time_list);
            sKeys.put("layout/item_title_list_0", R.layout.item_title_list);
        }
    }
}
