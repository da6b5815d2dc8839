/*
 * Blurs images loaded through Glide. transform shrinks the source by the sampling factor, then
 * runs blur twice: first along rows into tmp, then along columns back into pixels. The result is
 * written into a bitmap taken from Glide's pool. The output has the shrunken size, not outWidth by
 * outHeight. radius and sampling also make up the cache key, equals and hashCode, so Glide treats
 * two transformers with the same pair as one.
 */
package andr.members2.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that blurs the picture: it is shrunk by sampling, then each pixel takes
 * the mean of the square of radius around it (a box blur run across and then down).
 */
public class GlideBlurTransformer extends BitmapTransformation {

    private static final String ID = "andr.members2.utils.glide.GlideBlurTransformer";
    private final int radius;
    private final int sampling;

    public GlideBlurTransformer(Context context, int radius, int sampling) {
        // Values below 1 are raised to 1. A radius of 0 therefore still averages three pixels per
        // line, and a sampling of 0 cannot divide by zero.
        this.radius = Math.max(1, radius);
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // For example, a 1080 by 720 source with sampling 4 gives 270 by 180. Math.max keeps each
        // side at least 1 when the source is smaller than sampling.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] tmp = new int[pixels.length];
        blur(pixels, tmp, width, height, true);
        blur(tmp, pixels, width, height, false);
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** One pass of the box blur along the rows (across) or the columns, with running sums. */
    private void blur(int[] in, int[] out, int width, int height, boolean across) {
        int lines = across ? height : width;
        int length = across ? width : height;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, b = 0;
            // The window starts empty (lo 0, hi -1). As i moves on, hi adds the pixels entering on
            // the right and lo removes those leaving on the left, so each output pixel costs only
            // a few steps whatever the radius.
            int lo = 0, hi = -1;
            for (int i = 0; i < length; i++) {
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                while (hi < to) {
                    hi++;
                    int p = across ? in[line * width + hi] : in[hi * width + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                while (lo < from) {
                    int p = across ? in[line * width + lo] : in[lo * width + line];
                    a -= p >>> 24;
                    r -= (p >> 16) & 0xff;
                    g -= (p >> 8) & 0xff;
                    b -= p & 0xff;
                    lo++;
                }
                // At the edges the window is clipped and the mean covers fewer pixels. With radius
                // 2, i = 0 averages pixels 0 to 2 (n = 3), while middle pixels average 5. Each
                // channel is divided by n on its own and packed back into ARGB.
                int n = hi - lo + 1;
                int c = (int) ((a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n));
                if (across) {
                    out[line * width + i] = c;
                } else {
                    out[i * width + line] = c;
                }
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Both parameters go into the key, so cached results of different blurs stay apart.
        messageDigest.update((ID + radius + "_" + sampling).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformer && ((GlideBlurTransformer) o).radius == radius
                && ((GlideBlurTransformer) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling;
    }
}
