/*
 * Opens the Modify screen for the tapped gallery image. It records the tapped position on the
 * InsertNewEntry activity, then starts Modify for a result with request code 1212 and that image's
 * path.
 */
package app.camera.listeners;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrevio.gaurav.lnotes.InsertNewEntry;
import com.velrevio.gaurav.lnotes.Modify;

public class ModifyEntryClickListener implements View.OnClickListener {

    public final InsertNewEntry.GalleryAdapter adapter;
    public final InsertNewEntry.GalleryAdapter.ViewHolder viewHolder;

    public ModifyEntryClickListener(final InsertNewEntry.GalleryAdapter adapter,
                                    final InsertNewEntry.GalleryAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        final InsertNewEntry insertNewEntry = adapter.entry;
        // NO_POSITION while the holder is unbound, e.g. after a delete replaced the adapter
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        // Stored on the activity so the index outlives this listener; the path sent below is read
        // through it.
        insertNewEntry.selectedPosition = viewHolder.getAdapterPosition();
        Intent i = new Intent(insertNewEntry, Modify.class);
        i.putExtra("path", insertNewEntry.images.get(insertNewEntry.selectedPosition).path);
        insertNewEntry.startActivityForResult(i, 1212);
    }
}
