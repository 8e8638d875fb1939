// Stand-in for the chart library (not served by any registry here): y axis settings drawn by LineChart.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis {
    public enum AxisDependency { LEFT, RIGHT }

    private int textColor = Color.BLACK;
    private boolean gridLines = true, enabled = true, startAtZero = true;
    private float axisMin = Float.NaN;

    public void setTextColor(int color) { textColor = color; }
    public void setDrawGridLines(boolean draw) { gridLines = draw; }
    public void setEnabled(boolean on) { enabled = on; }
    public void setAxisMinValue(float min) { axisMin = min; }
    public void setStartAtZero(boolean zero) { startAtZero = zero; }

    public int getTextColor() { return textColor; }
    public boolean isDrawGridLinesEnabled() { return gridLines; }
    public boolean isEnabled() { return enabled; }

    // Bottom of the axis: 0, else the set minimum, else the data minimum.
    public float getAxisMin(float dataMin) {
        return startAtZero ? 0f : Float.isNaN(axisMin) ? dataMin : axisMin;
    }
}
