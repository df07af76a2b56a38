/*
 * Deletes a tapped gallery item. It removes the image file and the preview file from storage and
 * drops the same index from the activity's parallel lists. It then swaps in a fresh adapter and
 * restores or adjusts the scroll position.
 */
package app.camera.listeners;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrevio.gaurav.lnotes.InsertNewEntry;

public class DeleteEntryClickListener implements View.OnClickListener {

    public final InsertNewEntry.GalleryAdapter adapter;
    public final InsertNewEntry.GalleryAdapter.ViewHolder viewHolder;

    public DeleteEntryClickListener(final InsertNewEntry.GalleryAdapter adapter,
                                    final InsertNewEntry.GalleryAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        final InsertNewEntry entry = adapter.entry;

        // This is NO_POSITION (-1) while the holder is unbound or layout is pending, e.g. a second
        // tap after the adapter was replaced; there is nothing to delete then.
        final int deletePosition = viewHolder.getAdapterPosition();
        if (deletePosition == RecyclerView.NO_POSITION)
            return;

        // Captured while the old adapter is still attached, so the scroll can be put back after
        // the swap below.
        final Parcelable mListState = entry.recyclerView.getLayoutManager().onSaveInstanceState();
        final String[] imagesToRemove = {entry.imagePaths.get(deletePosition)};
        for (int j = 0; j < imagesToRemove.length; j++)
            try {
                // File.delete signals failure by returning false, which is ignored; the item
                // leaves the lists even if a file stays on disk.
                new java.io.File(imagesToRemove[j]).delete();
            } catch (Exception ignored) {

            }
        // imagePaths, images and previewPaths are indexed alike, so all three drop the same
        // position to keep later indices aligned.
        entry.imagePaths.remove(deletePosition);
        entry.images.remove(deletePosition);

        final String[] imagesToRemove2 = {entry.previewPaths.get(deletePosition)};
        for (int j = 0; j < imagesToRemove2.length; j++)
            try {
                new java.io.File(imagesToRemove2[j]).delete();
            } catch (Exception ignored) {

            }
        entry.previewPaths.remove(deletePosition);
        // Holders of the replaced adapter then report NO_POSITION, which the early return relies
        // on.
        entry.recyclerView.setAdapter(entry.new GalleryAdapter(entry.imagePaths, LayoutResIds.gallery_item, entry));
        // keep the scroll position, or step back when the last item was removed
        if (deletePosition > 0 && deletePosition == entry.recyclerView.getAdapter()
                .getItemCount()) {
            // Example: three items, delete position 2; the new count is 2, equal to the position,
            // so it scrolls to item 1.
            entry.recyclerView.scrollToPosition(deletePosition - 1);
        } else {
            entry.recyclerView.getLayoutManager().onRestoreInstanceState(mListState);
        }
    }
}
