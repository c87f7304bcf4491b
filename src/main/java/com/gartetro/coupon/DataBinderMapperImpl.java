/*
 * Maps the coupon fragment's layout to its generated binding class and supplies the tag-to-layout
 * and variable-id-to-name tables that data binding queries. getDataBinder turns an app layout
 * resource id into a local id through LAYOUT_ID_MAP, requires the root view's tag, and builds
 * FragmentCouponBinding only when that tag matches exactly. All three lookup tables are static and
 * are filled by static initializers before any method can read them.
 */
package com.gartetro.coupon;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FragmentCouponBinding;

/**
 * Maps this module's layouts to binding classes; a layout it does not know is left to the
 * registries returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids must stay above zero, because 0 is what SparseIntArray.get returns for an unknown
     * key.
     */
    public static final int FRAGMENT_COUPON_LAYOUT_ID = 1;

    /**
     * The constructor argument is an initial capacity that happens to reuse the constant's value
     * of 1; it is not a key.
     */
    public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(FRAGMENT_COUPON_LAYOUT_ID);

    @Override
    @SuppressWarnings("unchecked")
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five registries added below.
        ArrayList<DataBinderMapper> bindingRegistries = new ArrayList(5);
        bindingRegistries.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        bindingRegistries.add(new com.gartetro.base.DataBinderMapperImpl());
        bindingRegistries.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        bindingRegistries.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        bindingRegistries.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return bindingRegistries;
    }

    static {
        // The key is the app-wide resource id and the value is the local id used by the switch in
        // getDataBinder.
        LAYOUT_ID_MAP.put(R.layout.fragment_coupon, FRAGMENT_COUPON_LAYOUT_ID);
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id yields 0, so the check below skips it and the method returns null.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  FRAGMENT_COUPON_LAYOUT_ID: {
                    // The tag must be exactly this string; any other tag throws rather than
                    // binding the wrong layout.
                    if("layout/fragment_coupon_0".equals(tag)) {
                        return new FragmentCouponBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload takes several root views; a null or empty array returns null before any
        // lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout only the first view's tag is checked, and no case builds a
            // binding from an array, so the result is null either way.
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
        // An unknown tag gives 0, the same value used above for an unknown layout.
        Integer tmpVal = LayoutIdMap.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int layoutId) {
        // SparseArray.get returns null for an id not in the table, for example 3.
        return VariableNameMap.variableNameById.get(layoutId);
    }
    
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap(FRAGMENT_COUPON_LAYOUT_ID);
        static {
            layoutIdByTag.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
        }
    }

    public static class VariableNameMap {
        public static final SparseArray<String> variableNameById = new SparseArray(3);

        static {
            variableNameById.put(0, "_all") ;
            variableNameById.put(1, "toolbarViewModel") ;
            variableNameById.put(2, "viewModel") ;
        }
    }
}
