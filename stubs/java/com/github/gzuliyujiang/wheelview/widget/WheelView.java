// Stand-in for AndroidPicker's WheelView: a NumberPicker over a list of items.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Built on the platform NumberPicker in this stub, whereas the library's WheelView is its own View
 * subclass with its own drawing and scrolling.
 */
public class WheelView extends NumberPicker {
    private List<?> data = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, this.data.size() - 1));
        if (!this.data.isEmpty()) {
            String[] names = new String[this.data.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = formatItem(this.data.get(i));
            }
            setDisplayedValues(names);
        }
        setValue(0);
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            setValue(position);
        }
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }

    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof AddressEntity) {
            return ((AddressEntity) item).getName();
        }
        return item.toString();
    }
}
