/*
 * Static image helpers for quality compression toward a size limit, plain saving, writing byte
 * arrays, down-sampled decoding and pasting onto fixed-size canvases. The compressImage overloads
 * that return a Bitmap lead into the Bitmap/desPath/ext/maxSize version. That version compresses
 * into memory, recompresses at falling quality while the buffer stays large, writes the result and
 * decodes the written file back. The file-returning compressImage and saveBitmapToFile pick PNG or
 * JPEG from the path suffix and first write at quality 50. Errors are printed, not thrown, so
 * callers get null, or a File that may not have been written.
 */
package com.quadara.hcpdm.common.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapHelper {
    /**
     * 压缩图片并以PNG格式保存到应用文件目录
     */
    public static Bitmap compressImage(Bitmap bitmap) {
        // The output is named by the current time in milliseconds under the application file
        // folder, with ext "png" and starting quality 95.
        return compressImage(bitmap, HcpdmApplication.getFileFolder() + "/" + System.currentTimeMillis() + ".png", "png", 95);
    }

    /**
     * @param srcPath
     *            :源文件路径
     * @param desPath
     *            :目标文件路径
     * @param ext
     *            :目标文件的扩展名 png或者其他(按JPEG处理)
     * @param maxSize
     *            :初始压缩质量 0-100
     */
    public static Bitmap compressImage(String srcPath, String desPath, String ext, int maxSize) {
        // Decodes the whole source at full size before compressing.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        return compressImage(bitmap, desPath, ext, maxSize);
    }

    /**
     * Only the exact string "png" selects PNG; any other ext, including "PNG", is encoded as JPEG.
     */
    public static Bitmap compressImage(Bitmap bitmap, String desPath, String ext, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int options = 90;
        if (ext.equals("png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, maxSize, baos);
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, maxSize, baos);
        }
        // Because of integer division the loop runs only while the buffer is at least 2 MiB:
        // 2,200,000 bytes gives 2 and recompresses, while 1,900,000 gives 1 and stops. Quality
        // steps through 90, 80 down to 0, so there are at most ten retries, each from the original
        // bitmap.
        while (baos.toByteArray().length / 1024 / 1024 > 1 && options >= 0) { // 循环判断如果压缩后图片是否大于1M,大于继续压缩
            baos.reset();// 重置baos
            // 第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差 ，第三个参数：保存压缩后的数据的流
            if (ext.equals("png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, options, baos);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }
            options -= 10;// 每次都减少10
        }
        /* 把压缩后的数据baos存放到ByteArrayInputStream中 */
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        /* 解码压缩后的数据 */
        BitmapFactory.decodeStream(bais, null, null);

        // Environment.getExternalStorageDirectory() sdcard路径
        File file = new File(Environment.getExternalStorageDirectory(), desPath);
        // desPath is resolved against the external storage root. The written file is decoded
        // again, so the returned Bitmap shows the compressed data, and any write failure returns
        // null.
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                outputStream.write(baos.toByteArray());
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                outputStream.close();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }


    /**
     * 保持压缩后的文件路径和大小
     *
     * @param bitmap
     * @param desPath
     */
    public static File compressImage(Bitmap bitmap, String desPath) {
        // "a.PNG" and "a.png" both give png; every other suffix is written as JPEG.
        String ext = desPath.toLowerCase().endsWith("png") ? "png" : "jpeg";

        File desFile = new File(desPath);
        try {
            // 质量压缩方法，以50的质量写入目标文件
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(desFile));
            try {
                bitmap.compress(ext.equals("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 50, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            /*计算压缩后图片大小 构建Bitmap*/
            Bitmap bitmap1 = BitmapFactory.decodeFile(desFile.getAbsolutePath());
            if (bitmap1 == null) {
                return desFile;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The quality-50 result is compressed again starting at 90, and the final buffer
            // overwrites desFile; the loop follows the same 2 MiB rule as the overload above.
            int options = 90;
            // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            if (ext.equals("png")) {
                bitmap1.compress(Bitmap.CompressFormat.PNG, 90, baos);
            } else {
                bitmap1.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            }
            while (baos.toByteArray().length / 1024 / 1024 > 1 && options >= 0) { // 循环判断如果压缩后图片是否大于1M,大于继续压缩
                baos.reset();// 重置baos
                // 第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差 ，第三个参数：保存压缩后的数据的流
                if (ext.equals("png")) {
                    bitmap1.compress(Bitmap.CompressFormat.PNG, options, baos);
                } else {
                    bitmap1.compress(Bitmap.CompressFormat.JPEG, options, baos);
                }
                options -= 10;// 每次都减少10
            }
            /* 把压缩后的数据baos存放到ByteArrayInputStream中 */
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            /* 解码压缩后的数据 */
            BitmapFactory.decodeStream(bais, null, null);

            try {
                FileOutputStream outputStream = new FileOutputStream(desFile);
                outputStream.write(baos.toByteArray());
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return desFile;
    }

    /**
     * 以50的质量将图片保存到目标路径
     *
     * @param bitmap
     * @param desPath
     */
    public static void saveBitmapToFile(Bitmap bitmap, String desPath) {
        // Same first write as compressImage(Bitmap, String) but without the size loop; failures
        // are only printed.
        String ext = desPath.toLowerCase().endsWith("png") ? "png" : "jpeg";
        File desFile = new File(desPath);
        try {
            // 质量压缩方法，以50的质量写入目标文件
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(desFile));
            try {
                bitmap.compress(ext.equals("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 50, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将字节数组写入目标文件
     *
     * @param srcFile
     * @param desPath
     */
    public static void bytesToFile(byte[] srcFile, String desPath) {
        // Writes the whole array and replaces any existing file; any exception, including one from
        // a null array, is printed and the method returns normally.
        try {
            File desFile = new File(desPath);
            FileOutputStream fos = new FileOutputStream(desFile);
            try {
                fos.write(srcFile, 0, srcFile.length);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 按比例缩小图片
    public static Bitmap compressImageSize(String srcPath) {
        // The first decode reads only the dimensions into newOpts; the second decode uses the
        // computed sample size.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;// 只读边,不读内容
        BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;
        float hh = 1920f;// 设置高度为1920f
        float ww = 1080f;// 设置宽度为1080f

        newOpts.inSampleSize = caculateSampleSize(newOpts, (int) ww, (int) hh);

        return BitmapFactory.decodeFile(srcPath, newOpts);
    }

    /**
     * Starts from half the source size and doubles inSampleSize until both halves fit. For
     * 4000x3000 against 1080x1920 the halves are 2000 and 1500; 2000/1 exceeds 1080, giving 2, and
     * then 1000 and 750 fit, so 2 is returned. An image already within both bounds returns 1.
     */
    private static int caculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = options.outWidth;
        int height = options.outHeight;

        int inSampleSize = 1;
        if (width > reqWidth || height > reqHeight) {
            int widthRadio = width / 2;
            int heightRadio = height / 2;
            while (widthRadio / inSampleSize > reqWidth || heightRadio / inSampleSize > reqHeight) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 转换为480x600白底的图片
     *
     * @param bitmap
     */
    public static Bitmap toConformBitmap(Context context, Bitmap bitmap) {
        // Crops the top-left region to at most 480x600 and draws it at the origin of a white
        // 480x600 bitmap. A 1000x400 input keeps its left 480x400 region, and white fills the
        // bottom 200 rows.
        int targetWidth = 480;
        int targetHeight = 600;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width > targetWidth) width = targetWidth;
        if (height > targetHeight) height = targetHeight;
        Bitmap srcBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);

        Bitmap destBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas canvas = new Canvas(destBitmap);
        canvas.drawColor(context.getResources().getColor(R.color.white));
        canvas.drawBitmap(srcBitmap, 0, 0, null);
        //保存
        canvas.save();
        //恢复
        canvas.restore();

        return destBitmap;
    }

    /**
     * 合成图片
     *
     * @param background
     * @param foreground
     */
    private Bitmap toConformBitmap1(Bitmap background, Bitmap foreground) {
        // The result has the background's size; the foreground is drawn at the origin over it, and
        // any part past the edges is clipped.
        if (background == null) {
            return null;
        }

        Bitmap newmap = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newmap);

        //画入背景
        canvas.drawBitmap(background, 0, 0, null);
        //画入前景
        canvas.drawBitmap(foreground, 0, 0, null);
        //保存
        canvas.save();
        //恢复
        canvas.restore();

        return newmap;
    }


    /**
     * Callback carrying the input path, the output path and the image type.
     */
    public interface OnCompressListener {
        void compress(String input, String outpth, String imageType);
    }
}
