// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), which no registry here serves: only the members this app's LineChartManager calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws every data set of its LineData as a line with a dot at each point (the area under it
 * filled when the set asks for it) over a grid, with y labels on the left (and on the right while
 * the right axis is enabled), x labels at the top or bottom, and a legend. With a marker set, a
 * touch picks the nearest point of any set and shows the marker there.
 */
public class LineChart extends View {
    private static final int GRID_LINES = 4;
    private static final int X_LABELS = 6;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint();
    private final Path mPath = new Path();
    private final float mDensity;
    private LineData mData;
    private MarkerView mMarker;
    private Entry mHighlighted;
    private float mLeft, mTop, mRight, mBottom, mMinX, mMaxX, mMinY, mMaxY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setTextSize(10 * mDensity);
        mTextPaint.setColor(Color.DKGRAY);
        mGridPaint.setColor(Color.LTGRAY);
    }

    public void setData(LineData data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    /** The ranges are worked out from the data on every draw; this drops a stale highlight. */
    public void notifyDataSetChanged() {
        mHighlighted = null;
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
        invalidate();
    }

    /**
     * No description is ever drawn, even while it is enabled; the library's chart prints the
     * description text at the bottom right, "Description Label" by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || !computeRange()) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        boolean labelsOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mLeft = 40 * mDensity;
        mRight = getWidth() - (mAxisRight.isEnabled() ? 40 : 16) * mDensity;
        mTop = (labelsOnTop ? 44 : 28) * mDensity;
        mBottom = getHeight() - (labelsOnTop ? 8 : 24) * mDensity;
        float textOffset = mTextPaint.getTextSize() / 3;
        // This gives five y labels at four even steps; the library's y axis aims for six labels by
        // default, at rounded values.
        for (int i = 0; i <= GRID_LINES; i++) {
            float value = mMinY + (mMaxY - mMinY) * i / GRID_LINES;
            float y = toY(value);
            canvas.drawLine(mLeft, y, mRight, y, mGridPaint);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(format(value), mLeft - 4 * mDensity, y + textOffset, mTextPaint);
            if (mAxisRight.isEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(format(value), mRight + 4 * mDensity, y + textOffset, mTextPaint);
            }
        }
        float interval = (mMaxX - mMinX) / (X_LABELS - 1);
        float granularity = mXAxis.getGranularity();
        if (granularity > 0) {
            interval = (float) Math.ceil(interval / granularity) * granularity;
        }
        float labelY = labelsOnTop ? mTop - 6 * mDensity : mBottom + 16 * mDensity;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (float x = mMinX; x <= mMaxX + interval / 1000; x += interval) {
            canvas.drawText(xLabel(x), toX(x), labelY, mTextPaint);
        }
        // The legend runs along the top with a short line for each set; the library's default
        // legend sits at the bottom left with a square for each set.
        float legendX = mLeft;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            drawSet(canvas, set);
            float legendY = 12 * mDensity;
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(2 * mDensity);
            canvas.drawLine(legendX, legendY, legendX + 16 * mDensity, legendY, mLinePaint);
            String label = set.getLabel() == null ? "" : set.getLabel();
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, legendX + 20 * mDensity, legendY + textOffset, mTextPaint);
            legendX += 32 * mDensity + mTextPaint.measureText(label);
        }
        if (mMarker != null && mHighlighted != null) {
            mMarker.draw(canvas, toX(mHighlighted.getX()), toY(mHighlighted.getY()));
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        if (set.getEntryCount() == 0) {
            return;
        }
        mPath.reset();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            if (i == 0) {
                mPath.moveTo(toX(entry.getX()), toY(entry.getY()));
            } else {
                mPath.lineTo(toX(entry.getX()), toY(entry.getY()));
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(mPath);
            fill.lineTo(toX(set.getEntryForIndex(set.getEntryCount() - 1).getX()), mBottom);
            fill.lineTo(toX(set.getEntryForIndex(0).getX()), mBottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mLeft, (int) mTop, (int) mRight, (int) mBottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                mFillPaint.setColor(set.getColor());
                // Without a fill drawable, the area under the line takes the line colour at alpha
                // 60; the library's default fill alpha is 85.
                mFillPaint.setAlpha(60);
                canvas.drawPath(fill, mFillPaint);
            }
        }
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(set.getLineWidth() * mDensity);
        canvas.drawPath(mPath, mLinePaint);
        mFillPaint.setColor(set.getCircleColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            float x = toX(entry.getX());
            float y = toY(entry.getY());
            canvas.drawCircle(x, y, 3 * mDensity, mFillPaint);
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(format(entry.getY()), x, y - 6 * mDensity, mTextPaint);
            }
        }
    }

    /**
     * A touch only moves the highlight to the nearest point; the library's chart also drags and
     * pinch-zooms by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMarker == null || mData == null || mRight <= mLeft) {
            return super.onTouchEvent(event);
        }
        float nearest = Float.MAX_VALUE;
        int nearestSet = -1;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float distance = (float) Math.hypot(toX(entry.getX()) - event.getX(), toY(entry.getY()) - event.getY());
                if (distance < nearest) {
                    nearest = distance;
                    nearestSet = s;
                    mHighlighted = entry;
                }
            }
        }
        if (nearestSet >= 0) {
            mMarker.refreshContent(mHighlighted, new Highlight(mHighlighted.getX(), mHighlighted.getY(), nearestSet));
        }
        invalidate();
        return true;
    }

    /** Sets the x and y range over all sets (y starts at 0 unless a value is below it); false if there is nothing to draw. */
    private boolean computeRange() {
        mMinX = Float.MAX_VALUE;
        mMaxX = -Float.MAX_VALUE;
        mMinY = 0;
        mMaxY = -Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                mMinX = Math.min(mMinX, entry.getX());
                mMaxX = Math.max(mMaxX, entry.getX());
                mMinY = Math.min(mMinY, entry.getY());
                mMaxY = Math.max(mMaxY, entry.getY());
            }
        }
        if (mMaxX < mMinX) {
            return false;
        }
        if (mMaxX == mMinX) {
            mMaxX = mMinX + 1;
        }
        if (mMaxY <= mMinY) {
            mMaxY = mMinY + 1;
        }
        mMaxY += (mMaxY - mMinY) / 10;
        return true;
    }

    private float toX(float x) {
        return mLeft + (x - mMinX) / (mMaxX - mMinX) * (mRight - mLeft);
    }

    private float toY(float y) {
        return mBottom - (y - mMinY) / (mMaxY - mMinY) * (mBottom - mTop);
    }

    private String xLabel(float x) {
        ValueFormatter formatter = mXAxis.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(x) : format(x);
    }

    private static String format(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }
}
