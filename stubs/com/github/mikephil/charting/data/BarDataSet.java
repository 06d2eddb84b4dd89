// Stand-in for MPAndroidChart's BarDataSet (com.github.PhilJay:MPAndroidChart, a chart renderer not
// served here): a labelled set of bars and their colours.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {

    private final List<BarEntry> entries;
    private final String label;
    private int[] colors;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<BarEntry> getValues() {
        return entries;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }
}
