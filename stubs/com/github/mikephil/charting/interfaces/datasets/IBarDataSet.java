// Stand-in for MPAndroidChart's IBarDataSet (com.github.PhilJay:MPAndroidChart, a chart renderer
// not served here): a set of bars.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
