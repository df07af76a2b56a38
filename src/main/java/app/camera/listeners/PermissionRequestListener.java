/*
 * Asks at runtime for storage-read and camera permissions under request code 123; activities have
 * requestPermissions only from API 23, so on older devices a click does nothing.
 */
package app.camera.listeners;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.velrevio.gaurav.lnotes.scan_doc;

public class PermissionRequestListener implements View.OnClickListener {
    public final scan_doc activity;

    public PermissionRequestListener(scan_doc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, 123);
        }


    }
}
