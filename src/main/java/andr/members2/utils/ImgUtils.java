package andr.members2.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image addresses on the server (named by id under /resources/) and the local image handling
 * before an upload.
 */
public class ImgUtils {

    private static final String RESOURCES = Constant.IMAGE_URL.substring(0, Constant.IMAGE_URL.length() - "goodsimage/".length());

    /** The goods picture, uploaded as &lt;goods id&gt;.png. */
    public static String getImageGoodsUrl(String goodsId) {
        return Constant.IMAGE_URL + Utils.getContent(goodsId) + ".png";
    }

    public static String getImageVipUrl(String vipId) {
        return RESOURCES + "vipimage/" + Utils.getContent(vipId) + ".png";
    }

    /** The shop's head picture, uploaded as &lt;company id&gt;.png. */
    public static String getImageShopUrl(String companyId) {
        return Constant.IMAGE_SHOP_URL + Utils.getContent(companyId) + ".png";
    }

    /** Rewrites the file as a JPEG of at most 200 KB. */
    public static File compressImage(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return file;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.toByteArray().length > 200 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(out.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** Reads the picture at path shrunk by a power of two until it fits width x height. */
    public static Bitmap revitionImageSize(String path, int width, int height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null && !new File(path).exists()) {
            throw new IOException("no image at " + path);
        }
        return bitmap;
    }

    /** Writes the bitmap to path as a PNG. */
    public static void saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Stores the bitmap in the pictures folder and tells the gallery about it. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), Constant.IMAGE_FILE);
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
