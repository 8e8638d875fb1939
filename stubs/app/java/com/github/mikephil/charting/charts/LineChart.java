// Stand-in for the chart library (not served by any registry here): keeps its data sets and draws their lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.Locale;

public class LineChart extends ViewGroup {
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private String description = "";
    private float visibleRange; // 0: the whole x range is shown
    private float fromX;

    public LineChart(Context context) { this(context, null); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); setWillNotDraw(false); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}

    public LineData getData() { return data; }
    public void setData(LineData d) { data = d; invalidate(); }
    public void notifyDataSetChanged() { invalidate(); }
    public void setVisibleXRangeMaximum(int range) { visibleRange = range; invalidate(); }
    public void moveViewToX(int x) { fromX = Math.max(0, x); invalidate(); }
    public void setDescription(String d) { description = d == null ? "" : d; invalidate(); }
    // No gestures: the view only moves with moveViewToX.
    public void setTouchEnabled(boolean on) {}
    public void setDragEnabled(boolean on) {}
    public void setScaleEnabled(boolean on) {}
    public void setPinchZoom(boolean on) {}
    /**
     * The flag is ignored, so no grid background is ever drawn; in the chart library, turning it
     * on fills the plot area behind the grid.
     */
    public void setDrawGridBackground(boolean on) {}
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }

    private static String label(float v) { return String.format(Locale.US, Math.abs(v) >= 10 ? "%.0f" : "%.1f", v); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float dp = getResources().getDisplayMetrics().density, pad = 6 * dp;
        paint.setTextSize(10 * dp);
        float textH = paint.getTextSize();
        // Visible x window, and the y range from the axis minimum to the highest visible value.
        float range = visibleRange > 0 ? visibleRange : Math.max(1, data.getXValCount() - 1);
        float from = fromX, to = fromX + range;
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (LineDataSet s : data.getDataSets())
            for (Entry e : s.getEntries())
                if (e.getXIndex() >= from && e.getXIndex() <= to) {
                    min = Math.min(min, e.getVal()); max = Math.max(max, e.getVal());
                }
        if (max < min) { min = 0; max = 1; }
        min = axisLeft.getAxisMin(min);
        if (max <= min) max = min + 1;
        max += (max - min) * 0.1f;
        float labelW = Math.max(paint.measureText(label(max)), paint.measureText(label(min))) + pad;
        float left = pad + (axisLeft.isEnabled() ? labelW : 0), right = getWidth() - pad - (axisRight.isEnabled() ? labelW : 0);
        float top = pad + textH / 2, bottom = getHeight() - pad - textH * 2;
        if (right <= left || bottom <= top) return;
        // Grid lines and y labels.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        for (int i = 0; i <= 4; i++) {
            float y = bottom - (bottom - top) * i / 4, x = left + (right - left) * i / 4;
            String v = label(min + (max - min) * i / 4);
            paint.setColor(Color.LTGRAY);
            if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(left, y, right, y, paint);
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, top, x, bottom, paint);
            paint.setColor(axisLeft.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            if (axisLeft.isEnabled()) canvas.drawText(v, left - pad, y + textH / 3, paint);
            paint.setColor(axisRight.getTextColor());
            paint.setTextAlign(Paint.Align.LEFT);
            if (axisRight.isEnabled()) canvas.drawText(v, right + pad, y + textH / 3, paint);
        }
        paint.setColor(xAxis.getTextColor());
        if (xAxis.isEnabled()) canvas.drawLine(left, bottom, right, bottom, paint);
        // One line per data set, clipped to the plot area.
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        paint.setStyle(Paint.Style.STROKE);
        for (LineDataSet s : data.getDataSets()) {
            path.reset();
            boolean first = true;
            for (Entry e : s.getEntries()) {
                if (e.getXIndex() < from - 1 || e.getXIndex() > to + 1) continue;
                float x = left + (e.getXIndex() - from) / range * (right - left);
                float y = bottom - (e.getVal() - min) / (max - min) * (bottom - top);
                if (first) path.moveTo(x, y); else path.lineTo(x, y);
                first = false;
            }
            paint.setColor(s.getColor());
            paint.setStrokeWidth(s.getLineWidth() * dp);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
        // Legend (a short line in the set colour, then its label) and the description.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2 * dp);
        float x = left, y = getHeight() - pad;
        for (LineDataSet s : data.getDataSets()) {
            paint.setColor(s.getColor());
            canvas.drawLine(x, y - textH / 3, x + 12 * dp, y - textH / 3, paint);
            x += 16 * dp;
            paint.setColor(legend.getTextColor());
            canvas.drawText(s.getLabel(), x, y, paint);
            x += paint.measureText(s.getLabel()) + 10 * dp;
        }
        paint.setTextAlign(Paint.Align.RIGHT);
        if (!description.isEmpty()) canvas.drawText(description, getWidth() - pad, y, paint);
    }
}
