/*
 * Click handler that shows or hides OpenCamera's panel, flipping panelShown and setting
 * panelButton's alpha to 0.4 while hidden and 1.0 while shown.
 */
package app.camera.listeners;

import android.view.View;

import com.velrevio.gaurav.lnotes.OpenCamera;

public class PanelToggleListener implements View.OnClickListener {

    private final OpenCamera camera;

    public PanelToggleListener(OpenCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View v) {
        // The click is ignored while permissionCount exceeds 1; at 0 or 1 it still toggles.
        if (camera.permissionCount > 1) {
            return;
        }

        if (camera.panelShown) {
            camera.panelButton.setAlpha(0.4F);
            camera.panelShown = false;
            camera.panel.setVisibility(View.GONE);
        } else {
            camera.panelButton.setAlpha(1.0F);
            camera.panelShown = true;
            camera.panel.setVisibility(View.VISIBLE);
        }
    }
}
