/*
 * Draws a grey full ring, then a blue arc over it that sweeps clockwise from the top by progress
 * percent, with the number centred inside. The view defaults to 120dp square.
 */
package com.quadara.hcpdm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top to a percentage, with the percentage written in the
 * middle.
 */
public class RingCircleView extends View {
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public RingCircleView(Context context) {
        super(context);
    }

    public RingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RingCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param progress 0 to 100
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (120 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float ringWidth = 10 * density;
        // The radius is inset by half the ring width so the stroke stays inside the view.
        float radius = Math.min(cx, cy) - ringWidth / 2;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(0xFFE5E5E5);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(0xFF1565C0);
        // Starts at -90 degrees, the top. Progress 25 sweeps 360 * 25 / 100 = 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        // The text size scales with the ring, so it grows or shrinks with the view.
        paint.setTextSize(radius / 2.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Shifting by half of ascent plus descent centres the glyphs vertically on cy.
        canvas.drawText(progress + "%", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
