package app.camera.listeners;

import android.database.sqlite.SQLiteDatabase;

import com.velrevio.gaurav.lnotes.scan_doc;
import com.woxthebox.draglistview.DragListView;

public class DragReorderListener extends DragListView.DragListListenerAdapter {
    public final scan_doc activity;

    public DragReorderListener(scan_doc activity) {
        this.activity = activity;

    }

    // a drag has started
    @Override
    public void onItemDragStarted(int position) {
        // Marks the activity as dragging until onItemDragEnded clears it.
        activity.dragging = true;
    }

    // a drag has ended; moves the entry from "from" to "to" in both tables
    @Override
    public void onItemDragEnded(int from, int to) {
        // Example, from 2 to 5 with ids 0..6: 2 becomes -1, then 3..6 become 2..5, then 5 becomes
        // 6, then -1 becomes 5. No row may already hold _id -1. The same steps run on both tables
        // so they stay aligned.
        if (from != to) {

            SQLiteDatabase db = activity.dbHelper.getWritableDatabase();

            //park the moved item at the temporary id -1
            db.execSQL("UPDATE entry SET _id=-1 WHERE _id=" + from + ";");
            db.execSQL("UPDATE paths_of_images SET _id=-1 WHERE _id=" + from + ";");

            //lower ids to fill gap caused by shifting index
            db.execSQL("UPDATE entry SET _id=_id-1 WHERE _id>" + from + ";");
            db.execSQL("UPDATE paths_of_images SET _id=_id-1 WHERE _id>" + from + ";");

            //increase ids to make space for new item
            db.execSQL("UPDATE entry SET _id=_id+1 WHERE _id>" + (to - 1) + ";");
            db.execSQL("UPDATE paths_of_images SET _id=_id+1 WHERE _id>" + (to - 1) + ";");

            //move the item from -1 to its new position in the list
            db.execSQL("UPDATE entry SET _id=" + to + " WHERE _id=-1;");
            db.execSQL("UPDATE paths_of_images SET _id=" + to + " WHERE _id=-1;");
        }
        activity.dragging = false;
        // Rows are reloaded because row positions and database ids just changed.
        activity.adapter.loadEntries();
        activity.adapter.notifyDataSetChanged();
    }
}
