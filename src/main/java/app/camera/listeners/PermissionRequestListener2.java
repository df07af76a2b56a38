/*
 * Click handler that asks again for OpenCamera's missing permissions. It passes permissionList as
 * an array, with 0, permissionCount and 5, to askPermissions; a count of 0 or less does nothing.
 */
package app.camera.listeners;

import android.view.View;

import com.velrevio.gaurav.lnotes.OpenCamera;

public class PermissionRequestListener2 implements View.OnClickListener {

    private final OpenCamera camera;

    public PermissionRequestListener2(OpenCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View v) {
        int missing = camera.permissionCount;
        if (missing > 0) {
            camera.askPermissions(camera.permissionList.toArray(new String[missing]), 0, camera.permissionCount, 5);
        }
    }
}
