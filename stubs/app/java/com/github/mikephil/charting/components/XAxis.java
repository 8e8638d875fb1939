// Stand-in for the chart library (not served by any registry here): x axis settings drawn by LineChart.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class XAxis {
    private int textColor = Color.BLACK;
    private boolean gridLines = true, enabled = true;

    public void setTextColor(int color) { textColor = color; }
    public void setDrawGridLines(boolean draw) { gridLines = draw; }
    public void setEnabled(boolean on) { enabled = on; }
    public void setAvoidFirstLastClipping(boolean avoid) {} // x labels are not drawn
    public void setSpaceBetweenLabels(int spaces) {}

    public int getTextColor() { return textColor; }
    public boolean isDrawGridLinesEnabled() { return gridLines; }
    public boolean isEnabled() { return enabled; }
}
