/*
 * Loads images into an ImageView through Glide, either from a path or URL string or from a
 * drawable resource. The given resource id serves as both the placeholder and the error image.
 */
package andr.members2.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class GlideUtil {
    public static void loadImage(Context context, String phat, ImageView imageView) {
        loadImage(context, phat, imageView, 0);
    }

    /**
     * 加载网络图片
     * @param context
     * @param path
     * @param imageView
     * @param resId
     */
    public static void loadImage(Context context, String path, ImageView imageView, int resId) {
        // A null or empty path returns without starting a request, so the view keeps whatever it
        // showed before.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(path)
                .skipMemoryCache(false))
                // 加载成功之前占位符
                .placeholder(resId))
                // 加载错误
                .error(resId))
                .into(imageView);
    }

    /**
     * 加载图片
     * @param context
     * @param imageView
     * @param resId
     */
    public static void loadImage(Context context, ImageView imageView,int resId){
        // A resource id of 0 means there is nothing to load, and the view is left untouched.
        if (resId == 0) {
            return;
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(resId)
                .placeholder(resId))
                .error(resId))
                .into(imageView);
    }
}
