/*
 * Click handler that forwards the tap to addImage on the InsertNewEntry activity owning the
 * holder; it keeps no state of its own.
 */
package app.camera.listeners;

import android.view.View;

import com.velrevio.gaurav.lnotes.InsertNewEntry;

public class InsertEntryClickListener implements View.OnClickListener {

    public final InsertNewEntry.AddImageHolder insertEntry;

    public InsertEntryClickListener(final InsertNewEntry.AddImageHolder insertEntry) {
        this.insertEntry = insertEntry;
    }

    @Override
    public void onClick(View view) {
        insertEntry.entry.addImage();
    }
}
