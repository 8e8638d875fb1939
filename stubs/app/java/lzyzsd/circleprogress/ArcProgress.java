// Stand-in for the circle-progress library (not served by any registry here): draws progress 0..100 as a 270° arc.
package lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int finishedColor = Color.rgb(25, 60, 130);
    private int progress;

    public ArcProgress(Context context) { this(context, null); }
    public ArcProgress(Context context, AttributeSet attrs) { super(context, attrs); }

    public int getFinishedStrokeColor() { return finishedColor; }
    public void setFinishedStrokeColor(int color) { finishedColor = color; invalidate(); }
    /**
     * Clamps to 0..100; max is fixed here, settable in the library.
     */
    public void setProgress(int p) { progress = Math.max(0, Math.min(100, p)); invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()), stroke = size / 12;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2 - stroke;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.LTGRAY);
        // Sweep fixed at 270°; the library takes the arc angle from an attribute.
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(finishedColor);
        if (progress > 0) canvas.drawArc(oval, 135, 270 * progress / 100f, false, paint);
        // The number in the middle.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 4);
        canvas.drawText(progress + "%", cx, cy + paint.getTextSize() / 3, paint);
    }
}
