/*
 * Displays an image through the shared Universal Image Loader instance after removing that uri
 * from its memory and disk caches, so the image is fetched again instead of being reused.
 */
package andr.members2.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageLoaderUtils {
    /**
     * 加载图片前清空缓存
     * @param uri
     * @param imageView
     */
    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options){
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.getMemoryCache().remove(uri);
        imageLoader.getDiskCache().remove(uri);
        imageLoader.getDiscCache().remove(uri);
        imageLoader.displayImage(uri, imageView, options);
    }
}
