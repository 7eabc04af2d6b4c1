/*
 * Wraps Glide to load images into ImageViews from URLs, URIs, resource ids and GIFs, in plain,
 * circle-cropped and rounded-corner forms. Most entry points first return silently when the
 * context is an Activity that is finishing, so no request starts for a screen being torn down. The
 * Uri and int overloads of load skip that check. Plain loads cache both the source and the
 * transformed image on disk.
 */
package com.up.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * @Desc: 图片加载工具类
 */
public class GlideUtil {
    public static void load(Context context, String url, ImageView ivLogo) {
        // A null or empty url returns before Glide is touched, so the ImageView keeps whatever it
        // showed before.
        if (TextUtils.isEmpty(url)) return;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存源文件和处理后的文件
                .into(ivLogo);

    }

    public static void load(Context context, Uri uri, ImageView ivLogo) {
        Glide.with(context)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存源文件和处理后的文件
                .into(ivLogo);
    }

    /**
     * Glide's load(Integer) treats the int as a drawable resource id, despite the parameter name.
     */
    public static void load(Context context, int uri, ImageView ivLogo) {
        Glide.with(context)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存源文件和处理后的文件
                .into(ivLogo);
    }

    /**
     * Delegates to the String loadCircular, so head images get the same circle crop and the same
     * early returns.
     */
    public static void loadHeadIma(Context context, String url, ImageView ivLogo) {
        loadCircular(context, url, ivLogo);
    }


    /**
     * 加载圆形图片
     */
    public static void loadCircular(Context context, String iamgeUrl, ImageView showView) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }
        // The order matters: the finishing-Activity check comes first, then a null view or an
        // empty url ends the call without starting a request.
        if (null == showView) {
            return;
        }
        if (TextUtils.isEmpty(iamgeUrl)) {
            return;
        }
        Glide.with(context)
                .load(iamgeUrl)
                .centerCrop()
                .apply(new RequestOptions().circleCrop().dontAnimate())
                .into(showView);
    }


    /**
     * CenterCrop runs before RoundedCorners, so the image is first cropped to fill the view and
     * the corners are then rounded on the visible edges. RoundedCorners takes pixels, which is why
     * corner_dp goes through DensityUtils.dp2px.
     */
    public static void loadCircular(Context mContext, int drawableId, ImageView imageView, int corner_dp) {
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity.isFinishing()) {
                return;
            }
        }
        Glide.with(mContext)
                .asBitmap()
                .load(drawableId)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(corner_dp)))
                .into(imageView);
    }


    /**
     * Unlike the three-argument String loadCircular, this one has no empty-url or null-view guard,
     * so mUrl goes straight to Glide.
     */
    public static void loadCircular(Context mContext, String mUrl, ImageView imageView, int corner_dp) {
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity.isFinishing()) {
                return;
            }
        }
        Glide.with(mContext)
                .asBitmap()
                .load(mUrl)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(corner_dp)))
                .into(imageView);
    }

    /**
     * 直接加载Gif
     */
    public static void loadGif(Context context, String url, ImageView imageView) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }
        // asGif() makes Glide decode the source as an animated GIF. No disk cache strategy is set
        // here, so Glide's default applies.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    public static void loadGif(Context context, int resourceId,
                               ImageView imageView) {
        // Only this overload checks for a null context, and it returns before Glide.with, which
        // needs a non-null context.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }
        Glide.with(context)
                .asGif()
                .load(resourceId)
                .into(imageView);
    }


}
