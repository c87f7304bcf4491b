/*
 * Holds one chart data point: a float value plus an optional Drawable icon and an optional payload
 * object. Values come in through the overloaded constructors or the setters and go out through the
 * getters. The fields are public, so callers can also read and write them directly.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ChartEntry {

    // 数据值
    public float value = 0f;

    // 额外的信息
    public Object data = null;

    // 该数据点对应的图标
    public Drawable icon = null;

    /**
     * Leaves value at 0 and both data and icon null.
     */
    public ChartEntry() {
    }

    public ChartEntry(float value) {
        this.value = value;
    }

    // 构造Entry，value：数据值，data：数据所带信息
    public ChartEntry(float value, Object data) {
        // Chains to the one-argument constructor so the value assignment lives in one place.
        this(value);
        this.data = data;
    }

    // 构造Entry，value：数据值，icon：数据所带Drawable图标
    public ChartEntry(float value, Drawable icon) {
        this(value);
        this.icon = icon;
    }

    // 构造Entry，value：数据值，icon：数据所带Drawable图标，data：额外的数据
    public ChartEntry(float value, Drawable icon, Object data) {
        // Either icon or data may be passed as null; it is stored as given.
        this(value);
        this.icon = icon;
        this.data = data;
    }

    // 获取数据的额外携带信息
    public Object getData() {
        return data;
    }

    // 获取Entry对应的图标
    public Drawable getIcon() {
        return icon;
    }

    // Entry对象的数据量值
    public float getValue() {
        return value;
    }

    // 设置Entry的额外携带信息
    public void setData(Object data) {
        this.data = data;
    }

    // 设置数据对象的图标
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    // 设置Entry的数据量值
    public void setValue(float value) {
        this.value = value;
    }
}
