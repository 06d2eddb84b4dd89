// Stand-in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart, a chart renderer not
// served here): one of the chart's y axes.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
