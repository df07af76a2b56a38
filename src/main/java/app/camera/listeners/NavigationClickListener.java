/*
 * Handles clicks on the toolbar navigation button that PageListAdapter installs on entering
 * selection mode, ending that mode in scan_doc.
 */
package app.camera.listeners;

import android.view.View;

import com.velrevio.gaurav.lnotes.scan_doc;

public class NavigationClickListener implements View.OnClickListener {
    public final scan_doc activity;

    public NavigationClickListener(scan_doc activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.exitSelectionMode();
    }
}
