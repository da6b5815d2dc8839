package andr.members2.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * Taking or choosing a picture for a screen (results come back with request codes 17990 for the
 * camera and 17733 for the gallery) and the files the cropped pictures go to.
 */
public class FileUtils {

    public static final int REQUEST_TAKE_PHOTO = 17990;
    public static final int REQUEST_CHOOSE_PICTURE = 17733;

    private static File newPhotoFile(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
    }

    private static Intent cameraIntent(File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        return intent;
    }

    private static Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /** Opens the camera; returns the file the photo will be written to. */
    public static File takePhoto(Context context) {
        File file = newPhotoFile(context);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(cameraIntent(file), REQUEST_TAKE_PHOTO);
        }
        return file;
    }

    public static File takePhoto(Fragment fragment) {
        File file = newPhotoFile(fragment.getContext());
        fragment.startActivityForResult(cameraIntent(file), REQUEST_TAKE_PHOTO);
        return file;
    }

    /** Opens the gallery. */
    public static void choosePicture(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(galleryIntent(), REQUEST_CHOOSE_PICTURE);
        }
    }

    public static void choosePicture(Fragment fragment) {
        fragment.startActivityForResult(galleryIntent(), REQUEST_CHOOSE_PICTURE);
    }

    /** The file a cropped picture goes to. */
    public static File getTargetFile(Context context) {
        File dir = new File(context.getCacheDir(), Constant.IMAGE_FILE);
        dir.mkdirs();
        return new File(dir, "crop.png");
    }

    /** A new file for each cropped picture, for screens that keep several. */
    public static File getTargetFiles(Context context) {
        File dir = new File(context.getCacheDir(), Constant.IMAGE_FILE);
        dir.mkdirs();
        return new File(dir, "crop_" + System.currentTimeMillis() + ".png");
    }
}
