// Stand-in for MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart, a chart renderer not
// served here): the chart's x axis.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
}
