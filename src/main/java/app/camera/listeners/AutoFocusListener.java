/*
 * Handles the camera's autofocus-complete callback by marking the OpenCamera done focusing,
 * focused and ready to capture, whether or not focus succeeded.
 */
package app.camera.listeners;

import android.hardware.Camera;

import com.velrevio.gaurav.lnotes.OpenCamera;

public class AutoFocusListener implements  Camera.AutoFocusCallback
    {
        public final OpenCamera camera;

        public AutoFocusListener(final OpenCamera camera) {
            this.camera = camera;
        }

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            this.camera.focusing = false;
            this.camera.focused = true;
            this.camera.captureReady = true;
        }
    }
