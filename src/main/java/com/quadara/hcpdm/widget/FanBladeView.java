/*
 * Draws a pie chart whose slices differ in both angle and radius by each item's share of the
 * total, labels each slice with white text along a ray, and draws a legend grid beneath. onMeasure
 * makes the chart area a square of the measured width and adds one legend row per three items.
 * onDraw walks the items once in list order, clockwise from 12 o'clock, and draws each wedge, its
 * label and its legend cell. setData stores the list and triggers both a new layout and a redraw,
 * since the row count changes the height.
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
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.List;

public class FanBladeView extends View {

    private int width;
    private int height;
    private int centerX;
    private int centerY;
    /**
     * Half the measured width, assigned in onMeasure; the drawing math depends on it.
     */
    private float maxRadius;
    /**
     * Each blade radius is radiusScale*maxRadius + (1-radiusScale)*maxRadius*percent; with
     * maxRadius 500 and a 25% share this is 275 + 56.25 = 331.25, and a 100% share reaches
     * maxRadius.
     */
    private float radiusScale=0.55f;

    private List<Item> data;

    private final String TAG=FanBladeView.class.getSimpleName();
    /**
     * Pixel sizes derive from the system display density, not from the view's context. At density
     * 3 this offset is 105 px and the label size 36 px.
     */
    private float textHorizontalOffset= 35* Resources.getSystem().getDisplayMetrics().density;
    private float textSize= 12*Resources.getSystem().getDisplayMetrics().density;
    /**
     * Legend columns. Both getRowCount and drawBottomItemText divide by it.
     */
    private int bottomColumnCount =3;
    private int bottomRectSize=(int)(15*Resources.getSystem().getDisplayMetrics().density);
    private int bottomRectPadding=(int)(10*Resources.getSystem().getDisplayMetrics().density);
    private int bottomRowSpace=(int)(20*Resources.getSystem().getDisplayMetrics().density);
    private float bottomTextSize=13*Resources.getSystem().getDisplayMetrics().density;
    private int bottomTextColor= Color.parseColor("#2F73AB");
    /**
     * Baseline Y of the last item's legend text, recorded while drawing.
     */
    private float lastBottomTextY=0;

    public FanBladeView(Context context) {
        super(context);
    }

    public FanBladeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FanBladeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initAttributeSet(Context context, AttributeSet attrs
                        ){
    }

    /**
     * bottom description item count
     * @return
     */
    public int getItemCount(){
        return data==null?0:data.size();
    }

    /**
     * Ceiling division with a floor of one row. For example, 7 items give 7/3 = 2 remainder 1, so
     * 3 rows; 0 or 3 items give 1 row.
     */
    public int getRowCount(){
        int count=getItemCount();
        Log.i(TAG,"->getRowCount count="+count);
        if(count<=this.bottomColumnCount){
           return 1;
        }else{
            if(count% bottomColumnCount ==0){
                return count/ bottomColumnCount;
            }else {
                return count/ bottomColumnCount +1;
            }
        }
    }

    /**
     * One slice. value is a count, and color is an ARGB int used for both the wedge and the legend
     * square.
     */
    public static class Item{
        private String name;
        private int value;
        private int color;

        public Item(String name,int value,int color){
            this.name=name;
            this.value=value;
            this.color=color;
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
     * A null list is allowed and makes getItemCount and getCount return 0.
     */
    public void setData(List<Item> data){
        Log.i(TAG,"->setData");
        this.notifyData=true;
        this.data=data;
        requestLayout();
        invalidate();
    }

    private boolean notifyData;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //根据内容定制尺寸
       super.onMeasure(widthMeasureSpec,heightMeasureSpec);

        // requiredWidth comes from super.onMeasure, so AT_MOST yields the full available width. At
        // density 3 with width 1080 and 2 rows, requiredHeight is 1080 + 2*(45+60) = 1290.
        int requiredWidth = getMeasuredWidth();
        int requiredHeight = getMeasuredWidth()+getRowCount()*(bottomRectSize+bottomRowSpace);
        Log.i(TAG,"->onMeasure requiredWidth="+requiredWidth+",requiredHeight="+requiredHeight+",rowCount="+getRowCount());
        //解析widthSpec得到widthSize
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //解析widthSpec得到widthMode
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        //解析heightSpec得到heightSize
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //解析heightSpec得到heightMode
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //宽/高为AT_MOST或UNSPECIFIED模式(wrap_content)时，尺寸取内容需要的尺寸
        if(((widthMode==MeasureSpec.AT_MOST||widthMode==MeasureSpec.UNSPECIFIED)
                &&heightMode==MeasureSpec.AT_MOST)||heightMode==MeasureSpec.UNSPECIFIED)
        {
            widthSize = requiredWidth;
            heightSize = requiredHeight;
        }
        else if(widthMode==MeasureSpec.AT_MOST||widthMode==MeasureSpec.UNSPECIFIED)
        {
            widthSize = requiredWidth;
        }
        else if(heightMode==MeasureSpec.AT_MOST)
        {
            heightSize = requiredHeight;
        }
        setMeasuredDimension(widthSize,heightSize);

        width=getMeasuredWidth();
        height=getMeasuredHeight();
        centerX=width/2;
        // Uses width rather than height, so the circle sits in the top square and the legend
        // starts at y = width.
        centerY=width/2;
        // Integer truncation: a width of 1081 gives 540.
        maxRadius=(int)(width/2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawArc(canvas);
    }

    public int getCount(){
        return data==null?0:data.size();
    }

    private void drawArc(Canvas canvas){
        // Nothing is drawn when data is null or empty.
        int count=getCount();
        // If all values sum to 0, every percent is 0.
        int total=0;
        for(int i=0;i<count;i++){
            total+=data.get(i).getValue();
        }
        float radius;

        float startAngle=-90,sweepAngle;
        for(int i=0;i<count;i++){
            Item item=data.get(i);
            float percent=total==0?0:item.getValue()*1.0f/total*1.0f;
            radius= radiusScale*maxRadius + (1-radiusScale)*maxRadius*percent;
            // Canvas angles run clockwise. Values 1 and 3 give sweeps of 90 and 270, so the first
            // slice spans 12 o'clock to 3 o'clock.
            sweepAngle=360*percent;
            drawArc(canvas,item.getColor(),radius,startAngle,sweepAngle);
            //绘制扇形文本
            float angle=sweepAngle/1.7f+startAngle;
            Log.i(TAG,"->drawArc startAngle="+startAngle+",swipeAngle="+sweepAngle+",angle="+angle);
            float[] floats=calculateSwipeCoordinates(angle,radius);
            drawText(canvas,item.getName(),floats[0],floats[1]);
            // Advancing the start keeps slices contiguous; the sweeps add up to 360 whenever total
            // > 0.
            startAngle+=sweepAngle;

            //绘制底部陈述信息
            drawBottomItemText(canvas,item,i);
        }
    }

    private float[] calculateSwipeCoordinates(float angle,float radius){
        float[] result=new float[2];
        // Returns (radius*cos t, radius*sin t) in canvas coordinates, where t is angle.
        double radians=Math.toRadians(angle+90);
        result[0]=(float)(Math.sin(radians)*radius);
        result[1]=-(float)(Math.cos(radians)*radius);
        return result;
    }

    private void drawText(Canvas canvas,String text,float moveX,float moveY){
        Paint textPaint=new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        Rect rect=new Rect();
        // The bounds height supplies the vertical offset, so the glyphs sit roughly centred on the
        // ray.
        textPaint.getTextBounds(text, 0, text.length(), rect);
        Path path=new Path();
        path.moveTo(centerX, centerY);
        // The path runs from the centre to the slice edge, and the text starts
        // textHorizontalOffset along it.
        path.lineTo(centerX+moveX, centerY+moveY);
        canvas.drawTextOnPath(text, path, textHorizontalOffset, rect.height()/2, textPaint);
    }

    private void drawArc(Canvas canvas,int color,float radius,float startAngle,float sweepAngle){
        Paint paint=new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        RectF rectF=new RectF(centerX-radius,centerY-radius,
                centerX+radius,centerY+radius);
        // useCenter true closes the arc to the centre, drawing a filled wedge inside the
        // radius-sized square around the centre.
        canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);
    }

    private void drawBottomDescriptionText(Canvas canvas) {
        int count=getCount();
        for(int j=0;j<count;j++){

        }
    }


    private void drawBottomItemText(Canvas canvas,Item item,int index){
        // For example, width 1080 at density 3 gives colWidth 360. Index 4 lands in col 1, row 1,
        // with top = 1080 + 60 + 45 = 1185 and left = 360.
        int colWidth= width / bottomColumnCount;
        int col= index% bottomColumnCount;
        int row= index/ bottomColumnCount;
        Log.i(TAG,"->columnPosition="+col+",rowPosition="+row);
        int top=width+row* bottomRowSpace+row* bottomRectSize;
        int left=col*colWidth;
        int bottom=top+ bottomRectSize;
        Paint paint=new Paint();
        paint.setAntiAlias(true);
        paint.setColor(item.getColor());
        Rect rect=new Rect(left,top,left+ bottomRectSize,bottom);
        canvas.drawRect(rect,paint);

        paint.setTextSize(bottomTextSize);
        paint.setColor(bottomTextColor);
        String text=item.getName()+":"+item.getValue()+"人";
        Rect rect1=new Rect();
        paint.getTextBounds(text, 0, text.length(),rect1);

        if(index==data.size()-1){
            // The baseline centres the text on the square's middle. bottomRectSize/2 is integer
            // division, so 45 gives 22.
            lastBottomTextY=bottom-bottomRectSize/2+rect1.height()/2.0f;
        }

        // The text starts bottomRectPadding to the right of the coloured square, on the baseline
        // computed above.
        canvas.drawText(text,left+ bottomRectSize + bottomRectPadding,bottom-bottomRectSize/2+rect1.height()/2.0f,paint);
    }
}
