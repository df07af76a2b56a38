/*
 * Dialog button handler that dismisses the dialog and then finishes the scan_doc activity,
 * ignoring which button was pressed.
 */
package app.camera.listeners;

import android.content.DialogInterface;

import com.velrevio.gaurav.lnotes.scan_doc;

public class ExitDialogListener implements DialogInterface.OnClickListener {

    private final scan_doc scanDoc;

    public ExitDialogListener(scan_doc scanDoc) {
        this.scanDoc = scanDoc;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        scanDoc.finish();
    }
}
