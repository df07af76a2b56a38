/*
 * Dialog button handler that marks the first run as done by writing isFirstRun false to scan_doc's
 * preferences with a synchronous commit, then dismisses the dialog.
 */
package app.camera.listeners;

import android.content.DialogInterface;

import com.velrevio.gaurav.lnotes.scan_doc;

public class FirstRunDialogListener implements DialogInterface.OnClickListener {

    private final scan_doc scanDoc;

    public FirstRunDialogListener(scan_doc scanDoc) {
        this.scanDoc = scanDoc;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        scanDoc.preferences.edit().putBoolean("isFirstRun", false).commit();
        dialog.dismiss();
    }
}
