/*
 * Before the normal text drawing, strokes a 1dp rounded rectangle in the current text colour, so
 * the border follows any colour change.
 */
package com.quadara.hcpdm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView framed by a rounded border drawn in its text colour, used as a small tag.
 */
public class StrokeTextView extends AppCompatTextView {
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke width keeps the 1dp line from being clipped at the view
        // edges.
        float half = density / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(getCurrentTextColor());
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRoundRect(rect, 3 * density, 3 * density, paint);
        // The text is drawn after the border, so it sits on top.
        super.onDraw(canvas);
    }
}
