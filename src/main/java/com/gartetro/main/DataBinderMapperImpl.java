package com.gartetro.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityMainBinding;
import unnamed.BindingRegistry;
import unnamed.DataBindingComponent;

/**
 * Top-level mapper. Only activity_main is local, and every other module's layouts are reached
 * through getDependencies.
 */
public class DataBinderMapperImpl extends BindingRegistry {
    public static final int LAYOUT_ACTIVITYMAIN = 1;

    /**
     * There is a single entry. Its constant is 1 because 0 is what SparseIntArray returns for a
     * missing key.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    }

    @Override
    public List<BindingRegistry> getDependencies() {
        // A module whose mapper is not listed here cannot have its layouts resolved through this
        // list. The capacity of 10 matches the entries.
        ArrayList<BindingRegistry> result = new ArrayList<>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.gartetro.base.DataBinderMapperImpl());
        result.add(new com.gartetro.buy.DataBinderMapperImpl());
        result.add(new com.gartetro.coupon.DataBinderMapperImpl());
        result.add(new com.gartetro.home.DataBinderMapperImpl());
        result.add(new com.gartetro.jrzx.DataBinderMapperImpl());
        result.add(new com.gartetro.order.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                               int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // Only the _0 tag is accepted. Any other tag on activity_main throws.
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
    public ViewDataBinding getDataBinders(DataBindingComponent component, View[] views, int layoutId) {
        // This method never returns a binding. A known layout still needs a tag on the first view.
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
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String getLayoutName(int layoutId) {
        return InnerBrLookup.sKeys.get(layoutId);
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "toolbarViewModel");
            sKeys.put(2, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            // The key must equal the tag literal checked in getDataBinder.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
        }
    }
}
