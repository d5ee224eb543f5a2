/*
 * TextView that paints a filled rounded rectangle behind its text, with the fill colour and corner
 * radius settable at runtime.
 */
package com.quadara.hcpdm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quadara.hcpdm.common.utils.Screen;

public class RadiusTextView extends AppCompatTextView {
    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The fill covers the whole view bounds and is drawn before super.onDraw, so the text
        // appears on top of it.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(solid);
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        super.onDraw(canvas);
    }


    @Override
    public void setTextColor(int color) {
        // Only the text changes colour; the fill is set by setSolid.
        super.setTextColor(color);
        invalidate();
    }

    /**
     * Defaults: an opaque fill colour and a corner radius of Screen.dp2Px(5f).
     */
    private int solid = 0xff00FFFF;
    private float radius = Screen.dp2Px(5f);

    /**
     * Each setter calls invalidate so the new fill or radius shows on the next draw without a
     * layout pass.
     */
    public void setSolid(int solid) {
        this.solid = solid;
        invalidate();
    }


    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }
}
