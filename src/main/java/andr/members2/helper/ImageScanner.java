/*
 * Asks the media scanner to index one file. scanFile connects, the connected callback scans the
 * stored path, and the completion callback disconnects.
 */
package andr.members2.helper;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class ImageScanner {
    private MediaScannerConnection connection = null;
    private Client client = null;
    private String path;
    public ImageScanner(Context ctx, String path){
        if (client == null)
            client = new Client();
        if (connection == null)
            connection = new MediaScannerConnection(ctx, client);
        this.path = path;
    }

    /**
     * Returns at once; the scan itself happens later in the client callbacks.
     */
    public void scanFile(){
        connection.connect();
    }

    class Client implements MediaScannerConnection.MediaScannerConnectionClient {

        @Override
        public void onMediaScannerConnected() {
            // A null MIME type lets the scanner infer the type from the file extension.
            connection.scanFile(path, null);
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            connection.disconnect();
        }
    }

}
