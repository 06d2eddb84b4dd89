// Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart, a chart renderer
// not served here): the chart's description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
