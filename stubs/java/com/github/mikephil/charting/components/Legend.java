// Stand-in for MPAndroidChart (a fork not served by Maven Central): the legend of a chart's data sets.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
