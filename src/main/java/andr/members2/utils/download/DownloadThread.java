/*
 * Saves the bean's bitmap to the gallery on its own thread, then posts the outcome to the main
 * looper, so the listener is called on the main thread.
 */
package andr.members2.utils.download;

import andr.members1.MyApplication;
import andr.members2.utils.ImgUtils;

import android.os.Handler;
import android.os.Looper;

/**
 * Saves the picture of a DownloadBean to the gallery off the main thread and reports back on
 * the main thread.
 */
public class DownloadThread extends Thread {

    private final DownloadBean bean;
    private final DownloadListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadThread(DownloadBean bean, DownloadListener listener) {
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A null bitmap counts as a failure without calling ImgUtils.
        final boolean saved = bean.getBitmap() != null
                && ImgUtils.saveImageToGallery(MyApplication.getContext(), bean.getBitmap());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // With no listener the outcome is dropped; on success the listener gets back the
                // same bean.
                if (listener == null) {
                    return;
                }
                if (saved) {
                    listener.onDownloadSuccess(bean);
                } else {
                    listener.onDownloadFailed(new Exception("保存失败"));
                }
            }
        });
    }
}
