/*
 * Owns the camera manager and decode handler while the screen is visible. onResume builds a fresh
 * CameraManager, hands it to the viewfinder, opens it and starts a CaptureActivityHandler; onPause
 * quits the handler and then closes the camera. The handler reaches the camera and viewfinder only
 * through the overridden getters and drawViewfinder, and calls handleDecode with the first code
 * found, which returns the text as the result and finishes.
 */
package andr.qr_codescan;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
import andr.qr_codescan.camera.CameraManager;
import andr.qr_codescan.view.ViewfinderView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.zxing.Result;

/**
 * Scans a QR code or bar code with the camera and returns its text to the screen that opened it for
 * a result: RESULT_OK with the text in the extra "result". Back returns RESULT_CANCELED.
 */
public class QRScanActivity extends BaseActivity {
    private CaptureActivityHandler handler;
    private CameraManager cameraManager;
    private ViewfinderView viewfinderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrscan);
        setTitle(getString(R.string.qrscan_title));
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new manager on each resume; the viewfinder gets it before drawing, since its framing
        // rect comes from the manager.
        cameraManager = new CameraManager(getApplication());
        viewfinderView.setCameraManager(cameraManager);
        // The camera must be open before the handler is built, because the handler's constructor
        // starts the preview and requests the first frame.
        cameraManager.openDriver();
        handler = new CaptureActivityHandler(this);
    }

    @Override
    public void onPause() {
        // Quitting first stops the preview and drops queued frames before the camera closes.
        if (handler != null) {
            handler.quitSynchronously();
            // Cleared so getHandler returns null while the screen is paused.
            handler = null;
        }
        cameraManager.closeDriver();
        super.onPause();
    }

    @Override
    public void handleDecode(Result rawResult) {
        // The base class's handleDecode runs before the result is set and the screen finishes.
        super.handleDecode(rawResult);
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", rawResult.getText());
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        // onPause follows finish and shuts down the handler and camera.
        finish();
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * The remaining BaseActivity callbacks have nothing to do on this screen and are left empty.
     */
    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void onClick(View v) {
    }
}
