// Stand-in for the chart library (not served by any registry here): the chart's x labels and data sets.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<String> xVals = new ArrayList<>();
    private final List<LineDataSet> sets = new ArrayList<>();

    public LineData() {}

    // Null when there is no set at that index.
    public LineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < sets.size() ? sets.get(index) : null;
    }

    public void addDataSet(LineDataSet set) { sets.add(set); }
    public void addXValue(String xVal) { xVals.add(xVal); }
    public int getXValCount() { return xVals.size(); }
    public void setValueTextColor(int color) {} // values are not drawn

    public void addEntry(Entry e, int setIndex) {
        LineDataSet set = getDataSetByIndex(setIndex);
        if (set != null) set.getEntries().add(e);
    }

    public List<LineDataSet> getDataSets() { return sets; }
}
