/*
 * Binds activity_main, the single layout of this module, and lists the library mappers it depends
 * on. getDataBinder maps R.layout.activity_main to LAYOUT_ACTIVITYMAIN, checks the root view's tag
 * and builds ActivityMainBinding. getLayoutId and convertBrIdToString answer the reverse lookups
 * from the two inner tables.
 */
package com.gartetro.main;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityMainBinding;

/**
 * The main module's mapper. Only activity_main is local; the other modules' layouts are reached
 * through their own mappers, which the app's root mapper adds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts at 1 because layoutIds.get returns 0 for an unknown resource id, which getDataBinder
     * takes as not owned here.
     */
    public static final int LAYOUT_ACTIVITYMAIN = 1;

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The library mappers; every module's mapper is added by the app's root mapper
        // (androidx.databinding.DataBinderMapperImpl).
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                               int layoutId) {
        // R.layout.activity_main gives 1 and reaches the switch; any other id gives 0 and the
        // method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // A tag from any other layout throws IllegalArgumentException instead of
                    // binding the view as activity_main.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Never returns a binding; at most it throws when a known layout's first view lacks a tag.
        if(views == null || views.length == 0) {
            return null;
        }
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
        // Null and unknown tags both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int layoutId) {
        return InnerBrLookup.sKeys.get(layoutId);
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Keys here are fixed numbers rather than BR constants, so names come out right only
            // while the module's BR ids for these variables are 0, 1 and 2.
            sKeys.put(0, "_all");
            sKeys.put(1, "toolbarViewModel");
            sKeys.put(2, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
        }
    }
}
