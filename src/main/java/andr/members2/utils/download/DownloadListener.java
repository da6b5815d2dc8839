package andr.members2.utils.download;

/**
 * Told, on the main thread, how a DownloadThread ended.
 */
public interface DownloadListener {
    void onDownloadSuccess(Object object);

    void onDownloadFailed(Exception e);
}
