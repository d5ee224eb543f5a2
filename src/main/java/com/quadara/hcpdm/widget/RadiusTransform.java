/*
 * Rounds the corners of an image for Glide, giving each corner its own radius. It paints the
 * source through a shader onto a pooled bitmap of the same size. transform draws four rounded
 * quarter rectangles, then two centered bands that fill the inner edges. updateDiskCacheKey adds
 * the four radii to the cache key, so results with different rounding are cached apart.
 */
package com.quadara.hcpdm.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide自定义图片变换方式，实现图片裁剪成圆角样式
 */
public class RadiusTransform extends BitmapTransformation {
    /**
     * The key names the class; each instance also writes its radii to the disk cache key.
     */
    private static final String ID = RadiusTransform.class.getPackage().getName() + RadiusTransform.class.getName();
    /**
     * Computed once with the inherited CHARSET, so every key update writes the same prefix before
     * the radii.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    /**
     * A single radius is copied to all four corners, so this matches the four-argument constructor
     * with equal values.
     */
    public RadiusTransform(int radius) {
        this.topLeftRadius = radius;
        this.topRightRadius = radius;
        this.bottomLeftRadius = radius;
        this.bottomRightRadius = radius;
    }

    public RadiusTransform(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        //获得原图的宽高
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        //创建一个和原图同样大小的图片
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        bitmap.setDensity(toTransform.getDensity());
        //创建一个和原图同等大小的画布
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        //设置抗锯齿
        paint.setAntiAlias(true);
        //添加渲染
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        /*
         * 将图片分成四个象限，每个象限按各自的半径绘制圆角矩形，
         * 再用横竖两个居中的矩形填补象限内侧被圆角切掉的部分
         */
        RectF roundRectF = new RectF(0, 0, width / 2, height / 2);
        // Each quarter rounds all four of its own corners; for a 200x100 image with radius 20, the
        // quarter (0,0,100,50) is also rounded at its inner corner near (100,50).
        canvas.drawRoundRect(roundRectF, topLeftRadius, topLeftRadius, paint);
        RectF roundRectF2 = new RectF(width / 2, 0, (float) width, height / 2);
        canvas.drawRoundRect(roundRectF2, topRightRadius, topRightRadius, paint);
        RectF roundRectF3 = new RectF(0, height / 2, width / 2, (float) height);
        canvas.drawRoundRect(roundRectF3, bottomLeftRadius, bottomLeftRadius, paint);
        RectF roundRectF4 = new RectF(width / 2, height / 2, (float) width, (float) height);
        canvas.drawRoundRect(roundRectF4, bottomRightRadius, bottomRightRadius, paint);
        // 填补中间区域的竖向和横向矩形
        Rect leftRect = new Rect(width/4,0, width*3/4, height);
        canvas.drawRect(leftRect, paint);
        Rect tRect = new Rect(0,height/4, width, height*3/4);
        canvas.drawRect(tRect, paint);

        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is the class id followed by 16 bytes holding the four radii as ints in the order
        // TL, TR, BL, BR, so RadiusTransform(10) and RadiusTransform(10,10,10,10) share one cache
        // entry.
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(16).putInt(topLeftRadius).putInt(topRightRadius)
                .putInt(bottomLeftRadius).putInt(bottomRightRadius).array());
    }
}
