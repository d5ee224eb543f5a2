/*
 * Draws a line chart in a custom view. Each setter stores an axis, colour, data or hint setting
 * and asks for a redraw. onDraw then lays out the grid, the axis labels, the line, the shaded area
 * under it, the point circles and, when a point is selected, a hint box. onDraw and onTouchEvent
 * both use the layout helpers left() and step(), so a touch maps back to the same slot its point
 * was drawn in. Touches set the selected index and setData clears it; onDraw only shows it while
 * it is below the number of plotted points.
 */
package com.quadara.hcpdm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Line chart of whole numbers on a grid. The vertical axis has tickMarkVerticalCount steps of
 * unitVerticalTickMarkValue from 0. The horizontal axis has tickMarkHorizontalCount slots; slot i
 * shows horizontalLabels[i] when labels are set, otherwise horizontalTickMarkStartValue + i *
 * unitHorizontalTickMarkValue. Value i of the data is plotted in slot i. Touching the chart picks
 * the nearest point and shows a box with "hintTopStart label hintTopEnd" and "hintBottomStart
 * value hintBottomEnd".
 */
public class LineChartView extends View {
    /**
     * Screen density, used to turn every dp size below into pixels: margins, strokes, text size
     * and the hint box.
     */
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw. It is reset before the line is built, stroked, then extended into the
     * outline of the filled area.
     */
    private final Path path = new Path();

    private int tickMarkHorizontalCount = 12;
    private int unitHorizontalTickMarkValue = 1;
    private int horizontalTickMarkStartValue = 0;
    private int tickMarkVerticalCount = 5;
    private int unitVerticalTickMarkValue = 10;
    private List<String> horizontalLabels;
    // Draws only every other horizontal label, for long labels such as times.
    private boolean showIntervalHorizontalLabel;

    private int circleSolidColor = 0xFFFFFFFF;
    private int circleStrokeColor = 0xFF3F80E5;
    /**
     * chartLintColor strokes the line and the dashed hint marker. chartLintSolidColor only
     * supplies the RGB of the fill, because onDraw replaces its alpha.
     */
    private int chartLintColor = 0xFF3F80E5;
    private int chartLintSolidColor = 0xFF3F80E5;

    /**
     * The hint texts start empty so that drawHint's concatenation adds nothing until a setter
     * gives them text.
     */
    private String hintTopStart = "";
    private String hintTopEnd = "";
    private String hintBottomStart = "";
    private String hintBottomEnd = "";

    private List<Integer> data;
    /**
     * -1 means no point is chosen. onDraw ignores any value that is not below pointCount().
     */
    private int selected = -1;

    public LineChartView(Context context) {
        super(context);
        // The 11dp text size also sets the width of the left margin in left() and the height of
        // the label row at the bottom.
        textPaint.setTextSize(11 * density);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(11 * density);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(11 * density);
    }

    public void setData(List<Integer> data) {
        this.data = data;
        // The selection is cleared because the old index may not exist in the new data.
        selected = -1;
        invalidate();
    }

    public void setHorizontalLabels(List<String> horizontalLabels) {
        this.horizontalLabels = horizontalLabels;
        invalidate();
    }

    public void setShowIntervalHorizontalLabel(boolean showIntervalHorizontalLabel) {
        this.showIntervalHorizontalLabel = showIntervalHorizontalLabel;
        invalidate();
    }

    public void setTickMarkHorizontalCount(int tickMarkHorizontalCount) {
        this.tickMarkHorizontalCount = tickMarkHorizontalCount;
        invalidate();
    }

    public void setUnitHorizontalTickMarkValue(int unitHorizontalTickMarkValue) {
        this.unitHorizontalTickMarkValue = unitHorizontalTickMarkValue;
        invalidate();
    }

    public void setHorizontalTickMarkStartValue(int horizontalTickMarkStartValue) {
        this.horizontalTickMarkStartValue = horizontalTickMarkStartValue;
        invalidate();
    }

    public void setTickMarkVerticalCount(int tickMarkVerticalCount) {
        this.tickMarkVerticalCount = tickMarkVerticalCount;
        invalidate();
    }

    public int getUnitVerticalTickMarkValue() {
        return unitVerticalTickMarkValue;
    }

    public void setUnitVerticalTickMarkValue(int unitVerticalTickMarkValue) {
        this.unitVerticalTickMarkValue = unitVerticalTickMarkValue;
        invalidate();
    }

    public void setCircleSolidColor(int circleSolidColor) {
        this.circleSolidColor = circleSolidColor;
        invalidate();
    }

    public void setCircleStrokeColor(int circleStrokeColor) {
        this.circleStrokeColor = circleStrokeColor;
        invalidate();
    }

    public void setChartLintColor(int chartLintColor) {
        this.chartLintColor = chartLintColor;
        invalidate();
    }

    public void setChartLintSolidColor(int chartLintSolidColor) {
        this.chartLintSolidColor = chartLintSolidColor;
        invalidate();
    }

    /**
     * The hint setters do not call invalidate(), so new text shows up at the next redraw, for
     * example the next touch.
     */
    public void setHintTopStart(String hintTopStart) {
        this.hintTopStart = hintTopStart;
    }

    public void setHintTopEnd(String hintTopEnd) {
        this.hintTopEnd = hintTopEnd;
    }

    public void setHintBottomStart(String hintBottomStart) {
        this.hintBottomStart = hintBottomStart;
    }

    public void setHintBottomEnd(String hintBottomEnd) {
        this.hintBottomEnd = hintBottomEnd;
    }

    /**
     * When a label list is set, slots past its end get an empty string. Otherwise the label is
     * computed; for example, start 1 and unit 2 give slot 3 the label "7".
     */
    private String label(int i) {
        if (horizontalLabels != null) {
            return i < horizontalLabels.size() ? horizontalLabels.get(i) : "";
        }
        return String.valueOf(horizontalTickMarkStartValue + i * unitHorizontalTickMarkValue);
    }

    /**
     * The left margin is the width of the largest vertical value as text plus an 8dp gap. With 5
     * steps of 10, "50" is measured.
     */
    private float left() {
        return getPaddingLeft() + textPaint.measureText(String.valueOf(tickMarkVerticalCount * unitVerticalTickMarkValue)) + 8 * density;
    }

    /**
     * Plot width divided by the slot count, where Math.max keeps a count of 0 from dividing by
     * zero. Example: width 1000px, density 2, left 100, no padding gives (1000 - 24 - 100) / 12 =
     * 73px per slot.
     */
    private float step() {
        return (getWidth() - getPaddingRight() - 12 * density - left()) / Math.max(1, tickMarkHorizontalCount);
    }

    private int pointCount() {
        // Values past tickMarkHorizontalCount are not plotted, and null data gives 0 points.
        return data == null ? 0 : Math.min(data.size(), tickMarkHorizontalCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height defaults to 200dp unless the parent fixes it, while the width takes whatever
        // the parent allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (200 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = left();
        float step = step();
        // The top margin leaves 12dp above the highest grid line, and the bottom leaves room for
        // the label row and its gap.
        float top = getPaddingTop() + 12 * density;
        float bottom = getHeight() - getPaddingBottom() - textPaint.getTextSize() - 10 * density;
        int verticalCount = Math.max(1, tickMarkVerticalCount);
        // Both maxima guard against dividing by zero later. With the defaults this is 5 * 10 = 50.
        float maxValue = Math.max(1, verticalCount * unitVerticalTickMarkValue);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        textPaint.setColor(0xFF999999);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= verticalCount; i++) {
            float y = bottom - (bottom - top) * i / verticalCount;
            paint.setColor(i == 0 ? 0xFFBBBBBB : 0xFFEEEEEE);
            canvas.drawLine(left, y, left + step * tickMarkHorizontalCount, y, paint);
            // Adding a third of the text size to the baseline roughly centres each value on its
            // grid line.
            canvas.drawText(String.valueOf(i * unitVerticalTickMarkValue), left - 4 * density, y + textPaint.getTextSize() / 3, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < tickMarkHorizontalCount; i++) {
            if (!showIntervalHorizontalLabel || i % 2 == 0) {
                // Each label is centred in its slot at i + 0.5, the same x used for the points.
                canvas.drawText(label(i), left + step * (i + 0.5f), bottom + textPaint.getTextSize() + 6 * density, textPaint);
            }
        }

        int n = pointCount();
        if (n == 0) {
            return;
        }
        float[] xs = new float[n];
        float[] ys = new float[n];
        path.reset();
        for (int i = 0; i < n; i++) {
            xs[i] = left + step * (i + 0.5f);
            // Values above maxValue are drawn at the top line. Value 30 of 50, with top 24 and
            // bottom 324, lands at 324 - 300 * 0.6 = 144.
            ys[i] = bottom - (bottom - top) * Math.min(data.get(i), maxValue) / maxValue;
            if (i == 0) {
                path.moveTo(xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        paint.setStrokeWidth(2 * density);
        paint.setColor(chartLintColor);
        // The line is stroked before the path is closed, so only the line gets the stroke, not the
        // drop to the baseline.
        canvas.drawPath(path, paint);
        // The area under the line is filled with a light shade of the fill colour.
        path.lineTo(xs[n - 1], bottom);
        // The path runs down to the baseline and back under the first point, so the fill covers
        // the area beneath the line.
        path.lineTo(xs[0], bottom);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        // Keeps the RGB and sets alpha to 0x33. For example, 0xFF3F80E5 becomes 0x333F80E5.
        paint.setColor(chartLintSolidColor & 0x00FFFFFF | 0x33000000);
        canvas.drawPath(path, paint);

        float radius = 3 * density;
        // Circles are drawn after the fill so they sit on top. Each one is filled first, then
        // outlined.
        for (int i = 0; i < n; i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circleSolidColor);
            canvas.drawCircle(xs[i], ys[i], radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1.5f * density);
            paint.setColor(circleStrokeColor);
            canvas.drawCircle(xs[i], ys[i], radius, paint);
        }

        if (selected >= 0 && selected < n) {
            // The hint is drawn last so its box covers the line and the circles.
            drawHint(canvas, xs[selected], ys[selected], top, bottom);
        }
    }

    private void drawHint(Canvas canvas, float x, float y, float top, float bottom) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(chartLintColor);
        // The dash effect is removed right after this line because the same paint draws the solid
        // grid in the next onDraw.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
        canvas.drawLine(x, top, x, bottom, paint);
        paint.setPathEffect(null);

        String line1 = hintTopStart + label(selected) + hintTopEnd;
        // Shows the raw data value, even when the point was drawn clamped at the top.
        String line2 = hintBottomStart + data.get(selected) + hintBottomEnd;
        float pad = 6 * density;
        float textSize = textPaint.getTextSize();
        float w = Math.max(textPaint.measureText(line1), textPaint.measureText(line2)) + pad * 2;
        float h = textSize * 2 + pad * 3;
        // The box is placed right of and above the point, then pushed back inside the view. Near
        // the right edge, boxLeft becomes getWidth() - w.
        float boxLeft = Math.max(0, Math.min(getWidth() - w, x + pad));
        float boxTop = Math.max(0, Math.min(getHeight() - h, y - h - pad));
        RectF box = new RectF(boxLeft, boxTop, boxLeft + w, boxTop + h);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xCC333333);
        canvas.drawRoundRect(box, 4 * density, 4 * density, paint);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Baselines at 0.85 of the text size put each line just below its top padding.
        canvas.drawText(line1, boxLeft + pad, boxTop + pad + textSize * 0.85f, textPaint);
        canvas.drawText(line2, boxLeft + pad, boxTop + pad * 2 + textSize * 1.85f, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = pointCount();
        if (n == 0) {
            // Without points the view returns what the default View handling returns for the
            // touch.
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // This inverts x = left + step * (i + 0.5). With left 100, step 73 and a touch at x
            // 300: 200 / 73 - 0.5 = 2.24, which rounds to 2.
            int index = Math.round((event.getX() - left()) / step() - 0.5f);
            // Touches beyond either end select the first or last plotted point.
            selected = Math.max(0, Math.min(n - 1, index));
            invalidate();
        }
        // Returning true claims the gesture, so the MOVE events that follow the DOWN keep reaching
        // this view and a drag moves the selection.
        return true;
    }
}
