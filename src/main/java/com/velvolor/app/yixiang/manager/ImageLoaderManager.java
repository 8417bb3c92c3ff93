/*
 * Wraps Glide requests that load an image from a URL string or an int resource id into an
 * ImageView. Each method fixes its own mix of disk caching, center cropping, cross-fade, circular
 * crop and placeholder. Every method starts from Glide.with(context), so the load follows that
 * context's lifecycle, and ends with into(imageView), which starts the load. The only shared state
 * is placeholderIds, from which loadImage draws a random placeholder.
 */
package com.velvolor.app.yixiang.manager;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velvolor.app.helper.transformations.CropCircleTransformation;
import com.velvolor.app.yixiang.R;

import java.util.Random;

public class ImageLoaderManager {

    /**
     * 随机选取的默认占位图资源
     */
    public static final int[] placeholderIds = new int[]{
            R.drawable.default_drawable_1,
            R.drawable.default_drawable_2,
            R.drawable.default_drawable_3,
            R.drawable.default_drawable_4,
            R.drawable.default_drawable_5,
            R.drawable.default_drawable_6,
            R.drawable.default_drawable_7,
            R.drawable.default_drawable_8,
            R.drawable.default_drawable_9,
            R.drawable.default_drawable_10,
            R.drawable.default_drawable_11,
            R.drawable.default_drawable_12,
            R.drawable.default_drawable_13,
            R.drawable.default_drawable_14,
            R.drawable.default_drawable_15,
            R.drawable.default_drawable_16,
            R.drawable.default_drawable_17,
            R.drawable.default_drawable_18
    };

    /**
     * Draws one entry of placeholderIds with a new Random on each call; nextInt(18) gives 0 to 17,
     * so a draw of 4 returns default_drawable_5.
     */
    private static int randomPlaceholder() {
        Random random = new Random();
        int i = random.nextInt(placeholderIds.length);
        return placeholderIds[i];
    }

    /**
     * 从网络加载图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImage(final Context context, String url, ImageView
            imageView) {

        // Caches on disk with the ALL strategy and crops to fill the view. A random placeholder
        // shows until the image fades in.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .crossFade()
                .placeholder(randomPlaceholder())
                .into(imageView);
    }


    /**
     * 加载图片并作为圆形显示
     *
     * @param context
     * @param url
     * @param placeholderId
     * @param imageView
     */
    public static void loadAndDiskCropCircleImage(Context context, String url, int placeholderId,
                                                  ImageView imageView) {
        // No disk cache strategy is set, so Glide's default applies; the bitmap passes through
        // CropCircleTransformation before it is shown.
        Glide.with(context)
                .load(url)
                .placeholder(placeholderId)
                .bitmapTransform(new CropCircleTransformation(context))
                .into(imageView);
    }

    /**
     * 加载并缓存图片
     *
     * @param context
     * @param url
     * @param placeholderId
     * @param imageView
     */
    public static void loadAndDiskCache(Context context, String url, int placeholderId,
                                        ImageView imageView) {
        // Same request as loadImage, except that the caller chooses the placeholder.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .crossFade()
                .placeholder(placeholderId)
                .into(imageView);
    }

    /**
     * 加载并缓存图片
     *
     * @param context
     * @param url
     * @param placeholderId
     * @param imageView
     */
    public static void loadAndDiskplaceholder(Context context, int url, int placeholderId,
                                              ImageView imageView) {
        // The int goes straight to Glide's load. asBitmap decodes it as a still bitmap, so an
        // animated source shows one frame only.
        Glide.with(context)
                .load(url).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(placeholderId)
                .into(imageView);
    }

    /**
     * 加载并缓存图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadAndDiskCache(Context context, String url, ImageView imageView) {
        // Same as the four-argument overload, but with no placeholder set.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .into(imageView);
    }


    /**
     * 加载并缓存图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadAndDiskCache1(Context context, String url, ImageView imageView) {
        // Uses the fixed qf_list_loading drawable as placeholder and sets no crop, so the
        // ImageView's own scaleType decides the fit.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.qf_list_loading)
                .crossFade()
                .into(imageView);
    }

    /**
     * 加载本地资源文件
     *
     * @param context
     * @param url
     * @param placeholderId
     * @param imageView
     */
    public static void loadLocalRes(Context context, String url, int placeholderId, ImageView imageView) {
        // Uses Glide's default disk caching; asBitmap gives a still image, which is cropped to
        // fill the view.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .placeholder(placeholderId)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 加载本地资源文件
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void load(Context context, int url, ImageView imageView) {
        // Sets only a cross-fade: no placeholder, crop or cache strategy.
        Glide.with(context)
                .load(url)
                .crossFade()
                .into(imageView);
    }
}
