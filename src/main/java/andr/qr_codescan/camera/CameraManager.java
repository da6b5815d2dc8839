package andr.qr_codescan.camera;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;
import java.util.Collections;

/**
 * The scanner's camera. There is no camera device here: this is a stand-in whose lens sees whatever
 * code was put in front of it with {@link #show(String)}. A preview frame is then delivered as the
 * luminance bytes of that code's picture (a QR code holding the text), the way a camera's preview
 * frame would be, and the scanner decodes it. Each code shown is seen once.
 */
public final class CameraManager {
    private static final int FRAME_SIZE = 240;
    private static String scene;
    private static CameraManager openCamera;

    private final Context context;
    private boolean previewing;
    private Handler previewHandler;
    private int previewMessage;

    public CameraManager(Context context) {
        this.context = context;
    }

    /** Puts a code holding {@code text} in front of the camera, as a person holds one up to it. */
    public static void show(String text) {
        scene = text;
        if (openCamera != null) {
            openCamera.deliver();
        }
    }

    public void openDriver() {
        openCamera = this;
    }

    public void closeDriver() {
        stopPreview();
        if (openCamera == this) {
            openCamera = null;
        }
    }

    public boolean isOpen() {
        return openCamera == this;
    }

    public void startPreview() {
        previewing = true;
    }

    public void stopPreview() {
        previewing = false;
        previewHandler = null;
    }

    /**
     * Asks for the next preview frame: it comes to {@code handler} as message {@code message} with the
     * luminance bytes in obj and the frame's width and height in arg1 and arg2.
     */
    public void requestPreviewFrame(Handler handler, int message) {
        previewHandler = handler;
        previewMessage = message;
        deliver();
    }

    private void deliver() {
        if (!previewing || previewHandler == null || scene == null) {
            return;
        }
        byte[] frame = render(scene);
        scene = null;
        Handler handler = previewHandler;
        previewHandler = null;
        handler.obtainMessage(previewMessage, FRAME_SIZE, FRAME_SIZE, frame).sendToTarget();
    }

    /** The picture of a QR code holding the text, as one luminance byte a pixel (dark modules 0). */
    private static byte[] render(String text) {
        byte[] frame = new byte[FRAME_SIZE * FRAME_SIZE];
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, FRAME_SIZE, FRAME_SIZE,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            for (int y = 0; y < FRAME_SIZE; y++) {
                for (int x = 0; x < FRAME_SIZE; x++) {
                    frame[y * FRAME_SIZE + x] = (byte) (matrix.get(x, y) ? 0 : 255);
                }
            }
        } catch (WriterException e) {
            // a text too long for a QR code: the camera sees a blank frame
            Arrays.fill(frame, (byte) 255);
        }
        return frame;
    }

    /** Where on the screen the code must be placed: a centred square, 5/8 of the narrower side. */
    public Rect getFramingRect() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
        int left = (metrics.widthPixels - side) / 2;
        int top = (metrics.heightPixels - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }
}
