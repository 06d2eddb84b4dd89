// Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, a chart renderer not
// served here): the chart's legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
