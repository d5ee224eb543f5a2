// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a y axis; while enabled the chart prints its value labels on that side.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
