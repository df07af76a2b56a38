/*
 * Touch handler that turns a tap into focus and metering at the touched point and a vertical drag
 * into zoom. It shares lastTouchY, tapFocusEnabled and captureReady with OpenCamera. A down event
 * records y, and each move that changes y steps zoom by 2 and clears tapFocusEnabled. The
 * following up event then only re-enables tap focus. An up after no drag shows and fades the focus
 * indicator, sets focus and metering areas, and starts autofocus with AutoFocusListener and
 * AutoFocusMoveListener.
 */
package app.camera.listeners;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.velrevio.gaurav.lnotes.OpenCamera;

import java.util.ArrayList;
import java.util.List;

public class FocusTouchListener implements View.OnTouchListener {

    private final OpenCamera camera;

    public FocusTouchListener(OpenCamera camera) {
        this.camera = camera;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Camera.Parameters parameters = camera.cameraDevice.getParameters();
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            camera.lastTouchY = event.getY();
        }

        if (action == MotionEvent.ACTION_UP) {
            if (camera.tapFocusEnabled) {
                // Clearing captureReady makes CapturePhotoListener ignore clicks while focusing
                // until the flag is set true again.
                camera.captureReady = false;
                camera.cameraDevice.cancelAutoFocus();
                try {
                    // Stops any running fade and drops its listener before the indicator is made
                    // visible again at full alpha.
                    camera.focusIndicator.animate().cancel();
                    camera.focusIndicator.animate().setListener(null);
                } catch (Exception e) {
                }

                camera.focusIndicator.clearAnimation();
                camera.focusIndicator.setVisibility(View.VISIBLE);
                camera.focusIndicator.setAlpha(1.0f);

                final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                lp.setMargins((int) event.getX() - 25, (int) event.getY() - 25, 0, 0);
                // The indicator is placed by translation, 25 px left of and above the touch point.
                camera.focusIndicator.setTranslationX(event.getX() - 25);
                camera.focusIndicator.setTranslationY(event.getY() - 25);
                camera.focusIndicator.animate().alpha(0).setDuration(5000).setListener(new FocusIndicatorHideListener(camera));

                Rect focusRect = camera.calculateTapArea(camera.preview, event.getX(), event.getY(), 1f);
                // Both areas come from calculateTapArea around the same point, with scales 1 for
                // focus and 1.5 for metering.
                Rect meteringRect = camera.calculateTapArea(camera.preview, event.getX(), event.getY(), 1.5f);

                if (parameters != null) {
                    if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    }

                    List<Camera.Area> focusArea = new ArrayList<>();
                    // 1000 is the top of Camera.Area's weight range of 1 to 1000.
                    focusArea.add(new Camera.Area(focusRect, 1000));
                    parameters.setFocusAreas(focusArea);

                    // Metering areas are set only when the device supports at least one.
                    if (parameters.getMaxNumMeteringAreas() > 0) {
                        List<Camera.Area> meteringAreas = new ArrayList<>();
                        meteringAreas.add(new Camera.Area(meteringRect, 1000));
                        parameters.setMeteringAreas(meteringAreas);
                    }

                    // A rejected parameter set is ignored, and autofocus still starts with
                    // whatever settings the camera already holds.
                    try {
                        camera.cameraDevice.setParameters(parameters);
                    } catch (Exception e) {
                    }
                }

                camera.cameraDevice.autoFocus(new AutoFocusListener(camera));
                camera.cameraDevice.setAutoFocusMoveCallback(new AutoFocusMoveListener(camera));
            } else {
                camera.tapFocusEnabled = true;
            }

            // Consuming the event here and at the end keeps later events of the gesture arriving.
            return true;
        }

        // Dragging up zooms in, dragging down zooms out
        if (action == MotionEvent.ACTION_MOVE && camera.lastTouchY != event.getY() && parameters.isZoomSupported()) {
            camera.cameraDevice.cancelAutoFocus();
            int maxZoom = parameters.getMaxZoom();
            int zoom = parameters.getZoom();
            float y = event.getY();
            float lastY = camera.lastTouchY;
            // A smaller y is an upward drag that raises zoom by 2, capped at maxZoom; e.g. zoom 29
            // with max 30 becomes 30. A downward drag lowers zoom by 2, not below 0.
            if (y < lastY) {
                if (zoom < maxZoom) {
                    zoom = Math.min(zoom + 2, maxZoom);
                }
            } else if (y > lastY && zoom > 0) {
                zoom = Math.max(zoom - 2, 0);
            }
            // Each step is measured from the previous move, so a long drag changes zoom once per
            // move event.
            camera.lastTouchY = y;
            parameters.setZoom(zoom);
            camera.cameraDevice.setParameters(parameters);
            camera.captureReady = true;
            // Clearing tapFocusEnabled marks the gesture as a drag, so the up event skips
            // focusing, while captureReady is set true to allow capture again.
            camera.tapFocusEnabled = false;
        }

        return true;
    }
}
