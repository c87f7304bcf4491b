// Stand-in for AndroidPicker's LinkageWheelLayout: three linked wheels (province, city, county).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class LinkageWheelLayout extends LinearLayout {
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private OnLinkageSelectedListener onLinkageSelectedListener;

    public LinkageWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        firstWheelView = new WheelView(context);
        secondWheelView = new WheelView(context);
        thirdWheelView = new WheelView(context);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(firstWheelView, lp);
        addView(secondWheelView, new LayoutParams(lp));
        addView(thirdWheelView, new LayoutParams(lp));
        firstWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillSecond(0);
            notifySelected();
        });
        secondWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillThird(0);
            notifySelected();
        });
        thirdWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> notifySelected());
    }

    /**
     * Here the layout takes the province list itself, whereas the library's layout takes a
     * LinkageProvider that supplies each wheel's items.
     */
    public void setData(List<ProvinceEntity> provinces) {
        firstWheelView.setData(provinces);
        fillSecond(0);
    }

    /** Selects the province, city and county whose names match, where present. */
    public void setDefaultValue(Object first, Object second, Object third) {
        firstWheelView.setDefaultPosition(indexOf(firstWheelView.getData(), first));
        fillSecond(indexOf(currentCities(), second));
        fillThird(indexOf(currentCounties(), third));
        notifySelected();
    }

    private List<?> currentCities() {
        Object p = firstWheelView.getCurrentItem();
        return p == null ? new ArrayList<>() : ((ProvinceEntity) p).getCityList();
    }

    private List<?> currentCounties() {
        Object c = secondWheelView.getCurrentItem();
        return c == null ? new ArrayList<>() : ((CityEntity) c).getCountyList();
    }

    private void fillSecond(int position) {
        secondWheelView.setData(currentCities());
        secondWheelView.setDefaultPosition(position);
        fillThird(0);
    }

    private void fillThird(int position) {
        thirdWheelView.setData(currentCounties());
        thirdWheelView.setDefaultPosition(position);
    }

    private int indexOf(List<?> items, Object value) {
        if (value == null) {
            return -1;
        }
        String name = value instanceof String ? (String) value : firstWheelView.formatItem(value);
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(firstWheelView.formatItem(items.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    private void notifySelected() {
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(firstWheelView.getCurrentItem(),
                    secondWheelView.getCurrentItem(), thirdWheelView.getCurrentItem());
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.onLinkageSelectedListener = listener;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
