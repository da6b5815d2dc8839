package andr.members2.utils.download;

import android.graphics.Bitmap;

/**
 * What a DownloadThread is to save: a kind (0 for a picture saved to the gallery) and the picture.
 */
public class DownloadBean {
    private int type;
    private Bitmap bitmap;

    public DownloadBean(int type, Bitmap bitmap) {
        this.type = type;
        this.bitmap = bitmap;
    }

    public int getType() {
        return type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
