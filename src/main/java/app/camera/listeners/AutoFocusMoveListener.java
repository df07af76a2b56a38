/*
 * Receives the camera's focus-movement start and stop callbacks and ignores them; the OpenCamera
 * it is built with is stored but not read here.
 */
package app.camera.listeners;

import android.hardware.Camera;

import com.velrevio.gaurav.lnotes.OpenCamera;

public class AutoFocusMoveListener implements Camera.AutoFocusMoveCallback {
    public final OpenCamera camera;

    public AutoFocusMoveListener(final OpenCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onAutoFocusMoving(boolean start, Camera camera) {
        //does nothing
    }
}
