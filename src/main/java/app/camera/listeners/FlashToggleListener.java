/*
 * Click handler that flips OpenCamera's flashEnabled, applies the matching flash mode to the
 * camera when the device has a flash, and tints the clicked ImageView white while the flag is on.
 */
package app.camera.listeners;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;

import com.velrevio.gaurav.lnotes.OpenCamera;

import java.util.List;

public class FlashToggleListener implements View.OnClickListener {

    private final OpenCamera camera;

    public FlashToggleListener(OpenCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View v) {
        // next is only the requested state; it is stored only when the flash feature check passes.
        boolean next = !camera.flashEnabled;
        boolean success = false;

        if (camera.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            Camera.Parameters params = camera.cameraDevice.getParameters();
            List<String> supportedFlashModes = params.getSupportedFlashModes();

            // A camera with no flash modes (null, e.g. a front one) keeps the flash off; devices
            // without a plain "on" mode fall back to torch
            if (supportedFlashModes == null) {
                next = false;
            } else if (supportedFlashModes.contains(Camera.Parameters.FLASH_MODE_ON)) {
                params.setFlashMode(next ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF);
                camera.cameraDevice.setParameters(params);
            } else {
                params.setFlashMode(next ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.cameraDevice.setParameters(params);
            }

            // Reached from all three branches, including the null list, where next was already
            // forced false.
            success = true;
        }

        // Without the flash feature success stays false, so the flag ends false and the icon is
        // left untinted.
        camera.flashEnabled = success ? next : false;

        ((ImageView) v).setColorFilter(camera.flashEnabled ? Color.WHITE : Color.TRANSPARENT);
    }
}
