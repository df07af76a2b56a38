/*
 * Click handler that takes a still picture with OpenCamera's camera when captureReady is set and
 * no dialog is showing. It clears captureReady first, so further clicks start no capture until the
 * flag is set true again.
 */
package app.camera.listeners;

import android.view.View;

import com.velrevio.gaurav.lnotes.OpenCamera;

public class CapturePhotoListener implements View.OnClickListener {

    private final OpenCamera camera;

    public CapturePhotoListener(OpenCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View v) {
        if (camera.captureReady) {
            // A missing fragment, a fragment without a dialog, or a dialog that is hidden all
            // count as no dialog on screen.
            if (camera.dialogFragment == null ||
                    camera.dialogFragment.getDialog() == null ||
                    !camera.dialogFragment.getDialog().isShowing()) {
                if (camera.captureReady) {
                    camera.captureReady = false;
                    camera.cameraDevice.cancelAutoFocus();
                    camera.cameraDevice.takePicture(null, null, camera.pictureCallback);
                }
            }
        }
    }
}
