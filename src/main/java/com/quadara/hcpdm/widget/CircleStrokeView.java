/*
 * Draws a filled circle and a ring of the same radius, centred in the view and sized to its
 * shorter side. The fill and ring colours can be changed at runtime, and each setter calls
 * invalidate so the new colour shows on the next draw.
 */
package com.quadara.hcpdm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Filled circle with a ring around it, centred in the view. Used as a coloured level dot.
 */
public class CircleStrokeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 1.5 dp converted to pixels. For example, density 2 gives a 3 px ring.
     */
    private final float strokeWidth = getResources().getDisplayMetrics().density * 1.5f;
    /**
     * Opaque ARGB defaults, used until setSolid or setStrokeColor is called.
     */
    private int solid = 0xFFF1F1F1;
    private int strokeColor = 0xFF999999;

    public CircleStrokeView(Context context) {
        super(context);
    }

    public CircleStrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleStrokeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSolid(int solid) {
        this.solid = solid;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // A stroke is centred on its path, so half its width is taken off to keep the ring inside
        // the view. Example: 40×30 px with a 3 px stroke gives cx 20, cy 15, radius 13.5, and the
        // outer edge lands at 15.
        float radius = Math.min(cx, cy) - strokeWidth / 2;
        // The fill is drawn first so the ring is painted on top and covers the fill's edge.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(solid);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
