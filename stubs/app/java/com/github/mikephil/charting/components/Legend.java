// Stand-in for the chart library (not served by any registry here): legend settings drawn by LineChart.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Legend {
    public enum LegendForm { LINE }

    private int textColor = Color.BLACK;

    public void setForm(LegendForm form) {} // only LINE exists
    public void setTextColor(int color) { textColor = color; }
    public int getTextColor() { return textColor; }
}
