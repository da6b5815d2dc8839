/*
 * Drives the decode loop of a scan screen on this Handler's thread. Each request asks the camera
 * manager for one preview frame, which comes back as a DECODE message carrying luminance bytes and
 * the frame size. The state gates the loop: only PREVIEW decodes frames, SUCCESS waits until
 * restartPreviewAndDecode asks again, and DONE ignores everything after quitSynchronously.
 */
package andr.qr_codescan;

import andr.members2.base.BaseActivity;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Runs a scan for a capture screen: asks the camera for preview frames, decodes each with ZXing and
 * hands the first code found to the screen's handleDecode. A frame with no code in it is followed
 * by the next one.
 */
public final class CaptureActivityHandler extends Handler {
    /**
     * Message code for a delivered preview frame: obj holds the bytes, and arg1 and arg2 hold
     * width and height.
     */
    public static final int DECODE = 0x51;

    private enum State {PREVIEW, SUCCESS, DONE}

    private final BaseActivity activity;
    private final MultiFormatReader reader = new MultiFormatReader();
    private State state;

    public CaptureActivityHandler(BaseActivity activity) {
        this.activity = activity;
        activity.getCameraManager().startPreview();
        // Set to SUCCESS only so that the call below passes restartPreviewAndDecode's check and
        // makes the first request.
        state = State.SUCCESS;
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        // Frames that arrive after a success or after quitSynchronously are dropped unread.
        if (message.what != DECODE || state != State.PREVIEW) {
            return;
        }
        Result result = decode((byte[]) message.obj, message.arg1, message.arg2);
        if (result != null) {
            // Leaving PREVIEW before handing off the result stops further frames from being
            // decoded while the screen acts on it.
            state = State.SUCCESS;
            activity.handleDecode(result);
        } else {
            // No code in this frame: ask for the next one, so only one request is outstanding at a
            // time.
            activity.getCameraManager().requestPreviewFrame(this, DECODE);
        }
    }

    private Result decode(byte[] data, int width, int height) {
        // The whole frame is the crop area, and the final false means the image is not mirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            // reset clears the reader's per-decode state whether or not a code was found.
            reader.reset();
        }
    }

    public void restartPreviewAndDecode() {
        // Restarts only after a success or construction; in PREVIEW a request is already
        // outstanding, and in DONE the scan is over.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            activity.getCameraManager().requestPreviewFrame(this, DECODE);
            activity.drawViewfinder();
        }
    }

    public void quitSynchronously() {
        state = State.DONE;
        activity.getCameraManager().stopPreview();
        // Also removes frames already queued, so none is handled after the quit.
        removeMessages(DECODE);
    }
}
