// Stand-in for the chart library (not served by any registry here): one line's points, colour and width.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.components.YAxis;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries = new ArrayList<>();
    private final String label;
    private int color = Color.BLUE;
    private float lineWidth = 1f;

    public LineDataSet(List<Entry> yVals, String label) {
        if (yVals != null) entries.addAll(yVals);
        this.label = label;
    }

    public int getEntryCount() { return entries.size(); }
    public void setColor(int color) { this.color = color; }
    public void setLineWidth(float width) { lineWidth = width; }
    // Fill, highlight and value labels are not drawn by this chart.
    public void setFillAlpha(int alpha) {}
    public void setFillColor(int color) {}
    public void setHighLightColor(int color) {}
    public void setValueTextColor(int color) {}
    public void setDrawValues(boolean draw) {}
    public void setAxisDependency(YAxis.AxisDependency dependency) {} // one y axis (left)

    public List<Entry> getEntries() { return entries; }
    public String getLabel() { return label; }
    public int getColor() { return color; }
    public float getLineWidth() { return lineWidth; }
}
