// Stand-in for MPAndroidChart (a fork not served by Maven Central): turns a value into the text an axis shows.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
