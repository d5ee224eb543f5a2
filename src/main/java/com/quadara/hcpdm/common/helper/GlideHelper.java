/*
 * Loads images into ImageViews with Glide from resource ids, local file paths or network
 * addresses, and can crop them to a circle or rounded corners. The network methods share one
 * pattern: a null url returns without touching the view, a relative url is prefixed with the
 * FileUrl value from SharedPreferHelper, and the request carries a url_name header set to file.
 * Placeholders show while loading; only some variants also set an error image.
 */
package com.quadara.hcpdm.common.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.RadiusTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Description: 使用Glide框架加载图片并显示到ImageView控件上的工具类
 */
public class GlideHelper {
    /**
     * 加载资源图片
     * @param mContext
     * @param imageView
     * @param resId
     */
    public static void loadResImage(Context mContext, ImageView imageView, int resId) {
        // When the context is an activity, Glide ties the request to that activity's lifecycle.
        Glide.with(mContext)
                .load(resId)
                .into(imageView);
    }
    /**
     * 加载本地图片
     * @param mContext
     * @param imageView
     * @param path 图片本地地址
     */
    public static void loadLocalImage(Context mContext, ImageView imageView, String path) {
        // The path is wrapped in a File, so it must be a filesystem path, not a URI string.
        Glide.with(mContext)
                .load(new File(path))
                .into(imageView);
    }
    /**
     * 加载本地图片
     * @param mContext
     * @param imageView
     * @param path 图片本地地址
     */
    public static void loadLocalImage(Context mContext, ImageView imageView, String path, int placeId) {
        // The same resource serves as both the placeholder and the error image.
        Glide.with(mContext)
                .load(new File(path))
                .placeholder(placeId)
                .error(placeId)
                .into(imageView);
    }
    /**
     * 加载本地图片并转成圆形图片显示
     * @param mContext
     * @param imageView
     * @param path 图片本地地址
     */
    public static void loadLocalImageRound(Context mContext, ImageView imageView, String path, int placeId) {
        // CircleCrop cuts the bitmap to a circle; no error image is set.
        Glide.with(mContext)
                .load(new File(path))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(placeId)
                .into(imageView);
    }
    /**
     * 加载网络图片
     * @param mContext
     * @param imageView
     * @param url 图片网络地址
     */
    public static void loadNetWorkImage(Context mContext, ImageView imageView, String url) {
        // Falls back to the app's default loading and load-failure mipmaps.
        loadNetWorkImage(mContext, imageView, url, R.mipmap.ccomon_img_loading, R.mipmap.ccomon_img_loading_fail);
    }
    /**
     * 加载网络图片
     * @param mContext
     * @param imageView
     * @param url 图片网络地址
     */
    public static void loadNetWorkImage(Context mContext, ImageView imageView, String url, int placeId) {
        // placeId also serves as the error image.
        loadNetWorkImage(mContext, imageView, url, placeId, placeId);
    }
    /**
     * 加载网络图片
     * @param context
     * @param imageView
     * @param url 图片网络地址
     * @param placeId 未加载完成图片
     * @param errorId 加载失败图片
     */
    public static void loadNetWorkImage(Context context, ImageView imageView, String url, int placeId, int errorId) {
        // A null url leaves whatever the view already shows.
        if(url == null)
            return;
        String imageUrl = url;
        // startsWith("http") also matches https, and anything else counts as relative. The stored
        // prefix is joined as is, with no slash added: with FileUrl set to a base that ends in a
        // slash, "img/a.png" becomes that base plus "img/a.png".
        if(!url.startsWith("http")) {
            String filePath = (String) SharedPreferHelper.getParameter(context, "FileUrl", "");
            imageUrl = filePath + url;
        }
        // LazyHeaders attaches the url_name header to the HTTP request; Glide's cache key for a
        // GlideUrl is its url string, so the header does not separate cache entries.
        GlideUrl glideUrl = new GlideUrl(imageUrl, new LazyHeaders.Builder()
                .addHeader("url_name", "file").build());
        // The placeholder shows while the request runs, and errorId replaces it if the download or
        // decode fails.
        Glide.with(context)
                .load(glideUrl)
                .placeholder(placeId)
                .error(errorId)
                .into(imageView);
    }
    /**
     * 加载网络图片并转成圆形图片显示
     * @param mContext
     * @param imageView
     * @param url 图片网络地址
     */
    public static void loadNetWorkImageRound(Context mContext, ImageView imageView, String url, int placeId) {
        // Resolves the url the same way as loadNetWorkImage, then applies a circle crop; no error
        // image is set.
        if(url == null)
            return;
        String imageUrl = url;
        if(!url.startsWith("http")) {
            String filePath = (String) SharedPreferHelper.getParameter(mContext, "FileUrl", "");
            imageUrl = filePath + url;
        }
        GlideUrl glideUrl = new GlideUrl(imageUrl, new LazyHeaders.Builder()
                .addHeader("url_name", "file").build());
        Glide.with(mContext)
                .load(glideUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(placeId)
                .into(imageView);
    }
    /**
     * 加载网络图片并显示成圆角图片
     * @param mContext
     * @param imageView
     * @param url 图片网络地址
     */
    public static void loadNetWorkImageRound(Context mContext, ImageView imageView, String url, int radius, int placeId) {
        // Only RoundedCorners is applied, with no crop first; the argument order is radius then
        // placeId, the reverse of loadNetWorkImageRadius.
        if(url == null)
            return;
        String imageUrl = url;
        if(!url.startsWith("http")) {
            String filePath = (String) SharedPreferHelper.getParameter(mContext, "FileUrl", "");
            imageUrl = filePath + url;
        }
        GlideUrl glideUrl = new GlideUrl(imageUrl, new LazyHeaders.Builder()
                .addHeader("url_name", "file").build());
        Glide.with(mContext)
                .load(glideUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .placeholder(placeId)
                .into(imageView);
    }
    /**
     * 加载网络图片,并显示成圆角图片
     * @param mContext
     * @param imageView
     * @param url 图片网络地址
     */
    public static void loadNetWorkImageRadius(Context mContext, ImageView imageView, String url, int placeId, int radius) {
        if(url == null)
            return;
        String imageUrl = url;
        if(!url.startsWith("http")) {
            String filePath = (String) SharedPreferHelper.getParameter(mContext, "FileUrl", "");
            imageUrl = filePath + url;
        }
        GlideUrl glideUrl = new GlideUrl(imageUrl, new LazyHeaders.Builder()
                .addHeader("url_name", "file").build());
        // MultiTransformation runs CenterCrop first, so the corners are rounded on the bitmap
        // after it is cropped to the view's size.
        Glide.with(mContext)
                .load(glideUrl)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(radius))))
                .placeholder(placeId)
                .into(imageView);
    }
    /**
     * 加载网络图片,并显示成圆角图片
     * @param mContext
     * @param imageView
     * @param url 图片网络地址
     * @param placeId 加载中显示样式图片
     * @param errorId 加载失败显示样式图片
     * @param radius 转成圆角度数
     */
    public static void loadNetWorkImageRadiusWithError(Context mContext, ImageView imageView, String url, int placeId, int errorId, int radius) {
        // Same as the five-argument loadNetWorkImageRadius, plus an error image.
        if(url == null)
            return;
        String imageUrl = url;
        if(!url.startsWith("http")) {
            String filePath = (String) SharedPreferHelper.getParameter(mContext, "FileUrl", "");
            imageUrl = filePath + url;
        }
        GlideUrl glideUrl = new GlideUrl(imageUrl, new LazyHeaders.Builder()
                .addHeader("url_name", "file").build());
        Glide.with(mContext)
                .load(glideUrl)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(radius))))
                .placeholder(placeId)
                .error(errorId)
                .into(imageView);
    }
    /**
     * 加载网络图片,并显示成圆角图片
     * @param mContext
     * @param imageView
     * @param url 图片网络地址
     */
    public static void loadNetWorkImageRadius(Context mContext, ImageView imageView, String url, int placeId, int topRadius, int bottomRadius) {
        // topRadius is passed as the first two RadiusTransform arguments and bottomRadius as the
        // last two, after a CenterCrop.
        if(url == null)
            return;
        String imageUrl = url;
        if(!url.startsWith("http")) {
            String filePath = (String) SharedPreferHelper.getParameter(mContext, "FileUrl", "");
            imageUrl = filePath + url;
        }
        GlideUrl glideUrl = new GlideUrl(imageUrl, new LazyHeaders.Builder()
                .addHeader("url_name", "file").build());
        Glide.with(mContext)
                .load(glideUrl)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RadiusTransform(topRadius, topRadius, bottomRadius, bottomRadius))))
                .placeholder(placeId)
                .into(imageView);
    }

    /**
     * 加载本地图片,并显示成圆角图片
     * @param mContext
     * @param imageView
     * @param url 图片本地地址
     * @param placeId 加载中显示样式图片
     * @param radius 圆角度数
     */
    public static void loadLocalImageRadius(Context mContext, ImageView imageView, String url, int placeId, int radius) {
        // The local-file counterpart of loadNetWorkImageRadius: no url prefixing or header, and
        // the same CenterCrop then RoundedCorners.
        Glide.with(mContext)
                .load(new File(url))
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(radius))))
                .placeholder(placeId)
                .into(imageView);
    }
}
