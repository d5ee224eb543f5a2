/*
 * Custom view that draws a pie chart in a square the width of the view, with a colour legend grid
 * below it. setData stores the items and requests layout, because onMeasure adds one legend row
 * height per bottomColumnCount items. onMeasure then fixes the width, height and radius that
 * drawing reads. Each draw walks the items in order, drawing a slice, a leader-line label and a
 * legend cell per item, and rebuilds pieRegions. onTouchEvent hit-tests those regions to set
 * clickPosition, and that slice is drawn shifted outward on the next draw.
 */
package com.quadara.hcpdm.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PieChartView extends View {

    public static final String TAG = "PieChartView";

    /**
     * Items in drawing order; slice i, its label and legend cell i all come from data.get(i).
     */
    private List<Item> data;
    private int width;
    private int height;
    private int cx;
    private int cy;
    /**
     * Set in onMeasure: cx and cy both equal half the width, and radius is radiusScale of half the
     * width.
     */
    private int radius;

    //半径系数
    private float radiusScale = 0.65f;
    //圆弧和说明文字直接的距离
    private int radiusSpace = (int) (Resources.getSystem().getDisplayMetrics().density * 20);
    //围成面积的item水平线的宽度
    private int horizontalLineWidth = (int) (Resources.getSystem().getDisplayMetrics().density * 30);
    //圆弧扇面文字大小
    private int labelTextSize = (int) (Resources.getSystem().getDisplayMetrics().density * 13);
    private boolean notifyData;

    //=============底部标签相关======================//
    //底部Item的列数
    private int bottomColumnCount = 3;
    //底部item的矩形边长
    private int bottomRectSize = (int) (Resources.getSystem().getDisplayMetrics().density * 15);
    //底部item的padding值
    private int bottomRectPadding = (int) (Resources.getSystem().getDisplayMetrics().density * 10);
    //底部item的直接的距离
    private int bottomRowSpace = (int) (Resources.getSystem().getDisplayMetrics().density * 20);

    private float bottomTextSize = Resources.getSystem().getDisplayMetrics().density * 13;
    //底部文字的颜色
    private int bottomTextColor = Color.parseColor("#2F73AB");

    /**
     * Hit regions from the most recent draw, one per item in data order; null until the first
     * draw.
     */
    private List<PieRegion> pieRegions;

    public PieChartView(Context context) {
        super(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * requestLayout is needed because the item count changes the measured height through
     * getRowCount; invalidate redraws the slices.
     */
    public void setData(List<Item> data) {
        this.data = data;
        notifyData = true;
        requestLayout();
        invalidate();
    }

    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Counts legend rows at bottomColumnCount items per row, never fewer than one even with no
     * data. For example, 7 items over 3 columns give 7 / 3 + 1 = 3 rows, and 6 items give 2.
     */
    public int getRowCount() {
        int count = getItemCount();
        Log.i(TAG, "->getRowCount count=" + count);
        if (count <= bottomColumnCount) {
            return 1;
        } else if (count % bottomColumnCount == 0) {
            return count / bottomColumnCount;
        } else {
            return count / bottomColumnCount + 1;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int requiredWidth = getMeasuredWidth();
        // Height is a width-sized square for the pie plus one legend row per getRowCount. For
        // example, width 1080 at density 3 (square 45, row space 60) with 3 rows gives 1080 + 3 *
        // 105 = 1395.
        int requiredHeight = getMeasuredWidth() + getRowCount() * (bottomRectSize + bottomRowSpace);
        Log.i(TAG, "->onMeasure requiredWidth=" + requiredWidth + ",requiredHeight=" + requiredHeight + ",rowCount=" + getRowCount());
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //如果用户没有显式设define, 这里就需要做处理了
        if (((widthMode == MeasureSpec.AT_MOST) || (widthMode == MeasureSpec.UNSPECIFIED)) &&
                ((heightMode == MeasureSpec.AT_MOST) || (heightMode == MeasureSpec.UNSPECIFIED))) {
            // Each dimension whose mode is not EXACTLY takes the computed size; an EXACTLY
            // dimension keeps its spec size.
            setMeasuredDimension(requiredWidth, requiredHeight);
        } else if ((widthMode == MeasureSpec.AT_MOST) || (widthMode == MeasureSpec.UNSPECIFIED)) {
            setMeasuredDimension(requiredWidth, heightSize);
        } else if ((heightMode == MeasureSpec.AT_MOST) || (heightMode == MeasureSpec.UNSPECIFIED)) {
            setMeasuredDimension(widthSize, requiredHeight);
        } else {
            setMeasuredDimension(widthSize, heightSize);
        }
        // Geometry comes from the final measured width only, so the pie area is a width-by-width
        // square at the top whatever the height.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        cx = width / 2;
        cy = width / 2;
        // For example, width 1080 gives a centre at 540 and a radius of 540 * 0.65 = 351.
        radius = (int) ((width / 2f) * radiusScale);
    }

    /**
     * clickPosition starts at 0, so the first slice is drawn shifted before any touch; clickOffset
     * is the shift distance in pixels.
     */
    private int clickPosition = 0;
    private float clickOffset = 30;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN selects a slice. Returning true for every event keeps the rest of the
        // gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            clickPosition =   findPiePosition((int) x, (int) y);
            invalidate();
            Log.i(PieChartView.class.getSimpleName(), "->findPiePosition position=" + clickPosition);
        }
        return true;
    }

    /**
     * Returns the index of the first region containing the point, or 0 when none does or nothing
     * has been drawn yet. A touch outside every slice therefore selects the first slice.
     */
    protected int findPiePosition(int x, int y) {
        int result = 0;
        int dataSize = pieRegions == null ? 0 : pieRegions.size();
        for (int i = 0; i < dataSize; i++) {
            PieRegion pieRegion = pieRegions.get(i);
            Region region = pieRegion.getRegion();
            if (region.contains(x, y)) {
                result = i;
                break;
            }
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawArc(canvas);
    }

    /**
     * Sums the integer values; each slice's angle is its value's share of this total.
     */
    private int getTotal() {
        int size = data == null ? 0 : data.size();
        int total = 0;
        for (int i = 0; i < size; i++) {
            total += data.get(i).getValue();
        }
        return total;
    }

    private void drawArc(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        int dataSize = data == null ? 0 : data.size();
        int total = getTotal();
        // Regions are rebuilt on every draw so hit-testing matches what was just drawn, including
        // the shifted slice.
        pieRegions = new ArrayList<>();

        // Canvas arc angles run clockwise from the positive x axis, so -80 starts the first slice
        // 10 degrees clockwise from twelve o'clock.
        float currentStartAngle = -80;
        for (int i = 0; i < dataSize; i++) {
            Item item = data.get(i);
            // For example, values 30, 20 and 50 give sweeps of 108, 72 and 180 degrees.
            float sweepAngle = (item.getValue() * 360f / total);
            float centerAngle = currentStartAngle + sweepAngle / 2f;
            // sin(c + 90) equals cos(c) and -cos(c + 90) equals sin(c), so the offset points
            // outward along the slice's centre angle. For example, a centre of 10 degrees shifts
            // the selected slice by about (29.5, 5.2) pixels.
            double angleInRadians = Math.toRadians(centerAngle + 90);
            float offsetX = (float) (Math.sin(angleInRadians) * clickOffset);
            float offsetY = -(float) (Math.cos(angleInRadians) * clickOffset);
            float scx ;
            float scy ;
            paint.setColor(item.getColor());
            // Only the selected slice moves; its bounding square, path, region and label all use
            // the shifted centre.
            if (i == clickPosition) {
                scx = width / 2 + offsetX;
                scy = width / 2 + offsetY;
            } else {
                scx = width / 2;
                scy = width / 2;
            }

            float scx1 = scx - radius;
            float scy1 = scy - radius;
            float scx2 = scx + radius;
            float scy2 = scy + radius;

            RectF rectF = new RectF(scx1, scy1, scx2, scy2);

            Region region = new Region();
            Path path = new Path();
            // The path runs from the centre along the arc and back, closing a wedge that both
            // fills the slice and defines its hit region.
            path.moveTo(scx, scy);
            //第二个值：弧形的起始角度，（x轴的正方向为0度）
            //第三个值：弧形划过的角度,逆时针必须为负数
            path.addArc(rectF, currentStartAngle, sweepAngle);
            path.lineTo(scx, scy);
            // The region is the wedge clipped to the slice's bounding square, which contains the
            // whole wedge.
            region.setPath(path, new Region((int) scx1, (int) scy1, (int) scx2, (int) scy2));

            PieRegion pieRegion = new PieRegion();
            pieRegion.setPosition(i);
            pieRegion.setItem(item);
            pieRegion.setRegion(region);
            pieRegions.add(pieRegion);

            canvas.drawPath(path, paint);
            // The label is the raw value followed by a percent sign; it is not computed from the
            // total.
            drawPieText(canvas, scx, scy, centerAngle, radius, item.getColor(), item.getValue() + "%");
            drawBottomItemText(canvas, item, i);
            // Advancing by the sweep makes each slice start where the previous one ended.
            currentStartAngle += sweepAngle;
        }

    }


    /**
     * Draws a leader line from half the radius out to radius + radiusSpace along the centre angle.
     * It then draws a horizontal segment of horizontalLineWidth pointing away from the pie, with
     * the text resting above that segment.
     */
    private void drawPieText(Canvas canvas, float cx, float cy, float centerAngle, float radius, int color, String text) {
        //饼状图的旋转角度换算成标准角度：正x轴与中心扇形的夹角
        double angleInRadians = Math.toRadians(centerAngle + 90);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(2f);
        paint.setTextSize(labelTextSize);
        paint.setStyle(Paint.Style.STROKE);
        //绘制引导线
        //相扇形的中心点引出
        float sx = (float) (radius / 2 * Math.sin(angleInRadians));
        float sy = -(float) (radius / 2 * Math.cos(angleInRadians));

        float sx2 = (float) ((radius + radiusSpace) * Math.sin(angleInRadians));
        float sy2 = -(float) ((radius + radiusSpace) * Math.cos(angleInRadians));

        float sx3 = cx + sx2;
        float sy3 = cy + sy2;
        //斜引导线
        canvas.drawLine(cx + sx, cy + sy, sx3, sy3, paint);

        // Labels whose outer point lies right of the centre get a rightward segment; all others,
        // including points straight above or below, go left.
        float endX = sx2 > 0 ? 1 : -1;
        //水平引导线
        float sx4 = sx3 + endX * horizontalLineWidth;
        float sy4 = sy3;
        canvas.drawLine(sx3, sy3, sx4, sy4, paint);
        //绘制文字
        Rect rect = new Rect();
        paint.setStyle(Paint.Style.FILL);
        paint.getTextBounds(text, 0, text.length(), rect);
        // On the right the text ends at the segment's outer tip, and on the left it starts there,
        // so in both cases it sits over the segment. The baseline is half the text height above
        // the line.
        canvas.drawText(text, sx4 + (endX < 0 ? 0 : -rect.width()), sy4 - rect.height() / 2, paint);
    }

    /**
     * Here row holds i % bottomColumnCount and picks the horizontal cell, while column holds i /
     * bottomColumnCount and picks the legend line; cells are width / bottomColumnCount wide. For
     * example, at width 1080 and density 3, item 4 gets x = 360 and y = 1080 + 105 = 1185.
     */
    private void drawBottomItemText(Canvas canvas, Item item, int i) {
        int startLeft = width / bottomColumnCount;
        int row = i % bottomColumnCount;
        int column = i / bottomColumnCount;

        int startY = width + (bottomRectSize + bottomRowSpace) * column;
        int startX = row * startLeft;
        int endY = startY + bottomRectSize;
        //底部颜色方块
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(item.getColor());
        Rect rect = new Rect(startX, startY, startX + bottomRectSize, endY);

        canvas.drawRect(rect, paint);

        //绘制文字信息
        paint.setTextSize(bottomTextSize);
        paint.setColor(bottomTextColor);
        String str = item.getName() + ":" + item.getValue() + "%";
        Rect textRect = new Rect();
        paint.getTextBounds(str,0,str.length(),textRect);
        // The text starts bottomRectPadding to the right of the square, and its baseline is placed
        // so the text bounds are centred on the square's vertical middle.
        canvas.drawText(str,startX+bottomRectSize+bottomRectPadding,endY-bottomRectSize/2+textRect.height()/2f,paint);
    }


    /**
     * Data for one slice: name appears in the legend, and value sets the slice's share and its
     * label. color fills the slice, its leader line and its legend square.
     */
    public static class Item {
        private String name;
        private int value;
        private int color;
        private float x, y;

        public Item(String name, int value, int color) {
            this.name = name;
            this.value = value;
            this.color = color;
        }

        public Item(String name, int value, int color, float x, float y) {
            this.name = name;
            this.value = value;
            this.color = color;
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }


    /**
     * Links one drawn slice's hit region to its index and item.
     */
    private class PieRegion {
        private int position;
        private Item item;
        private Region region;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public Item getItem() {
            return item;
        }

        public void setItem(Item item) {
            this.item = item;
        }

        public Region getRegion() {
            return region;
        }

        public void setRegion(Region region) {
            this.region = region;
        }
    }
}
