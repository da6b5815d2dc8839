/*
 * Paints the scanning overlay each time it is invalidated, using the camera manager's framing rect
 * shifted from screen to view coordinates. Four rectangles darken the area around the frame, eight
 * short bars mark its corners, and a thin bar crosses its vertical middle. Nothing is drawn until
 * setCameraManager supplies a manager, and drawViewfinder only schedules a redraw.
 */
package andr.qr_codescan.view;

import andr.qr_codescan.camera.CameraManager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: darkens everything outside the framing rectangle, marks its
 * corners and draws the scan line across its middle.
 */
public final class ViewfinderView extends View {
    /**
     * Black at an alpha of 0x60 out of 0xFF, about 38 percent, so the camera image still shows
     * through.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int CORNER_COLOR = Color.rgb(0, 200, 120);
    private static final int LASER_COLOR = Color.rgb(230, 50, 50);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraManager cameraManager;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        // the framing rect is in screen coordinates; this view fills the screen below the title bar
        int[] location = new int[2];
        getLocationOnScreen(location);
        // The offset below shifts this copy only, not the manager's rect.
        Rect frame = new Rect(cameraManager.getFramingRect());
        // Example: with the view's top at y 200 on screen, a frame whose screen top is 600 is
        // drawn at 400 in the view.
        frame.offset(-location[0], -location[1]);
        int width = getWidth();
        int height = getHeight();

        paint.setColor(MASK_COLOR);
        // Top band at full width, then left and right bands between frame.top and frame.bottom,
        // then the bottom band, so the four never overlap and the frame itself stays clear.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        // Each corner arm is an eighth of the frame width long, and its thickness is a sixth of
        // that, at least 4 px: a 600 px frame gives arms 75 px long and 12 px thick.
        int len = frame.width() / 8;
        int thick = Math.max(4, len / 6);
        paint.setColor(CORNER_COLOR);
        // Each corner gets a bar along the top or bottom edge and one along the side, both inside
        // the frame.
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, paint);

        paint.setColor(LASER_COLOR);
        int middle = frame.centerY();
        // Three pixels tall, from middle - 1 up to middle + 2, and inset by the corner thickness
        // at each end.
        canvas.drawRect(frame.left + thick, middle - 1, frame.right - thick, middle + 2, paint);
    }
}
