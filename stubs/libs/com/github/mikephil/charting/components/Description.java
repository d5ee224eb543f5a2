// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the chart's description; this stand-in has no text to draw, only the switch.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
