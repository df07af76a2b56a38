/*
 * These are Robolectric checks of the document list in scan_doc, run against an EntryDbHelper
 * database that setUp fills with three entries, A, B and C, each holding two page files and two
 * original files. Most tests open the activity through start(), which clears the first-run flag,
 * and then use row() to lay out the RecyclerView so view holders exist before titles, thumbnails
 * or drag handles are read. column() reads titles or page paths straight from SQLite, so the order
 * on screen can be compared with the stored order after drags and deletes. The first-run test
 * builds the activity directly so it can see the first-run dialog.
 */
package com.velrevio.gaurav.lnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.camera.listeners.EntryDbHelper;
import app.camera.listeners.ImageEdit;
import app.camera.listeners.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DocListTest {

    /**
     * This is the Robolectric application, and its files directory holds every page and original
     * file that the seeded entries point to.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The activity reads the same entries, so rows added through this helper are the ones the list
     * shows.
     */
    private EntryDbHelper db;

    @Before
    public void setUp() throws Exception {
        // Camera and storage access are granted before any activity starts, so code that checks
        // these permissions finds them already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        db = new EntryDbHelper(app, null);
        // Entries are added in title order, so A is at position 0. Page files are named by title
        // and index (A0, A1) and originals by title, "o" and index (Ao0), so column() can spell an
        // order as a string such as "A0A1B0B1C0C1".
        for (String title : new String[]{"A", "B", "C"})
            db.addEntry(title, new String[]{file(title + "0.jpg"), file(title + "1.jpg")},
                    new String[]{file(title + "o0.jpg"), file(title + "o1.jpg")});
    }

    /**
     * This writes a one-byte file and returns its full path; only the file's existence matters, so
     * deletions can be seen with File.exists().
     */
    private String file(String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(1);
        out.close();
        return file.getPath();
    }

    /**
     * setup() runs create, start and resume. The first-run flag is then committed as false, and
     * the main looper is drained so that posted main-thread work has run before the test reads the
     * views.
     */
    private scan_doc start() {
        ActivityController<scan_doc> controller = Robolectric.buildActivity(scan_doc.class).setup();
        controller.get().preferences.edit().putBoolean("isFirstRun", false).commit();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Under Robolectric the list gets no window layout, so it is measured and laid out at a fixed
     * 1080 by 4000 pixels. findViewHolderForAdapterPosition returns null for a position that was
     * not laid out, and the following itemView access would then throw.
     */
    private View row(scan_doc activity, int position) {
        RecyclerView list = activity.dragListView.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String title(scan_doc activity, int position) {
        return ((TextView) row(activity, position).findViewById(ViewIds.text_listItem)).getText().toString();
    }

    /**
     * This selects titles from the entry table or paths from any other table. It orders by _id and
     * then rowid, so the pages of one entry keep their insertion order. Each value is cut to its
     * file name with ".jpg" removed, so a path ending in A0.jpg reads as "A0".
     */
    private String[] column(String table) {
        Cursor cursor = db.getReadableDatabase().rawQuery("SELECT " + ("entry".equals(table) ? "title" : "path")
                + " FROM " + table + " ORDER BY _id, rowid", null);
        String[] values = new String[cursor.getCount()];
        for (int i = 0; cursor.moveToNext(); i++)
            values[i] = new File(cursor.getString(0)).getName().replace(".jpg", "");
        cursor.close();
        return values;
    }

    @Test
    public void storedEntriesAreListedInOrder() {
        scan_doc activity = start();
        assertEquals(3, activity.dragListView.getRecyclerView().getAdapter().getItemCount());
        assertEquals("A", title(activity, 0));
        assertEquals("C", title(activity, 2));
        // Position 1 is B, which was seeded with two page paths.
        assertEquals("Pages: 2", ((TextView) row(activity, 1).findViewById(ViewIds.pages_listItem)).getText().toString());
        // The empty view stays hidden because the list has entries.
        assertEquals(View.GONE, activity.findViewById(ViewIds.empty_view).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRowShowsItsFirstPageAsThumbnail() throws Exception {
        // This overwrites B's first page file with a blue JPEG, using DocCameraTest's helper.
        DocCameraTest.jpeg(new File(db.getEntry(1).pagePaths[0]), Color.BLUE);
        scan_doc activity = start();
        ImageView thumbnail = row(activity, 1).findViewById(ViewIds.imageView_listItem);
        // the image loader decodes on its own threads and delivers on the main looper
        for (int i = 0; i < 100 && thumbnail.getDrawable() == null; i++) {
            // The loop waits up to 100 rounds of 50 ms, about five seconds. If no drawable
            // arrives, the cast on the next line gives null and getBitmap throws
            // NullPointerException.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap shown = ((BitmapDrawable) thumbnail.getDrawable()).getBitmap();
        // The decoded thumbnail must be 3 wide for every 2 high, within 0.05, and its pixel at (5,
        // 5) must be strongly blue, which shows the page image itself was loaded.
        assertEquals(3f / 2, (float) shown.getWidth() / shown.getHeight(), 0.05f);
        assertTrue(Color.blue(shown.getPixel(5, 5)) > 200);
    }

    private void touch(View view, int action, float x, float y) {
        // The down time is 0 and the event time is now; the event comes from the shared pool, so
        // it is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // Advancing the clock by 50 ms lets callbacks that the event delayed run before the next
        // step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void dragMovesTheEntryInBothTables() {
        scan_doc activity = start();
        RecyclerView list = activity.dragListView.getRecyclerView();
        View rowA = list.findViewHolderForAdapterPosition(0).itemView;
        View handle = rowA.findViewById(ViewIds.dragHandle_listView);
        // These are the centre coordinates of the handle in the list's frame: the row's offset in
        // the list plus the handle's offset in its parent.
        float x = rowA.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = rowA.getTop() + handle.getTop() + handle.getHeight() / 2f;
        int rowHeight = rowA.getHeight();
        touch(activity.dragListView, MotionEvent.ACTION_DOWN, x, y);
        // The finger moves 0.1, 0.7 and then 1.4 row heights below the press, so A's row passes
        // B's middle and ends beyond it.
        for (float step : new float[]{0.1f, 0.7f, 1.4f})
            touch(activity.dragListView, MotionEvent.ACTION_MOVE, x, y + step * rowHeight);
        touch(activity.dragListView, MotionEvent.ACTION_UP, x, y + 1.4f * rowHeight);
        // A one-second idle lets the drop finish and the new order be stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.dragging);
        // column() sorts by _id, so these strings show that the move reordered both the entry
        // table and the page-path table, with B and its pages now first.
        assertEquals("BAC", String.join("", column("entry")));
        assertEquals("B0B1A0A1C0C1", String.join("", column("paths_of_images")));
        assertEquals("B", title(activity, 0));
        assertEquals("A", title(activity, 1));
    }

    @Test
    public void deleteInSelectionModeRemovesEntriesAndFiles() {
        scan_doc activity = start();
        // A's page paths and C's first original path are saved before the delete, so their files
        // can be checked once the rows are gone.
        String[] pages = db.getEntry(0).pagePaths;
        String original = db.getEntry(2).originalPaths[0];
        // A long click on A starts selection with A chosen, and a click on C adds it, giving 2 of
        // 3 selected.
        row(activity, 0).performLongClick();
        row(activity, 2).performClick();
        assertEquals("2/3", activity.getSupportActionBar().getTitle().toString());
        // B's view is taken from the layout that exists before the delete, so afterwards it
        // belongs to a list that has since reloaded.
        View stale = row(activity, 1);
        activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_delete));
        assertFalse(activity.adapter.selectionMode);
        // taps on a row of the reloaded list, before its layout, neither open nor select an entry
        stale.performClick();
        stale.performLongClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.adapter.selectionMode);
        // Only B survives, with both of its pages, and the files of the deleted entries are gone
        // from disk.
        assertEquals(1, db.getEntryCount());
        assertEquals("B", db.getEntry(0).title);
        assertEquals("B0B1", String.join("", column("paths_of_images")));
        assertFalse(new File(pages[0]).exists());
        assertFalse(new File(original).exists());
        assertEquals(1, activity.dragListView.getRecyclerView().getAdapter().getItemCount());
        // a second selection is left by the toolbar's navigation button
        row(activity, 0).performLongClick();
        assertTrue(activity.adapter.selectionMode);
        // The navigation button is found by its type: every ImageButton directly under the toolbar
        // is clicked.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++)
            if (activity.toolbar.getChildAt(i) instanceof ImageButton)
                activity.toolbar.getChildAt(i).performClick();
        assertFalse(activity.adapter.selectionMode);
    }

    @Test
    public void newScanGoesFromTheCameraToANewEntry() {
        scan_doc activity = start();
        // The floating button asks OpenCamera for a result. That result is fed back with one
        // page's properties and one preview path, and the activity must pass them on to
        // InsertNewEntry.
        activity.findViewById(ViewIds.fab).performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(OpenCamera.class.getName(), camera.intent.getComponent().getClassName());
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, new Intent()
                .putExtra("imageProperties", new ImageEdit.Properties[]{new ImageEdit.Properties("page.jpg")})
                .putExtra("PreviewImages", new String[]{"preview.jpg"}));
        Intent next = shadow.getNextStartedActivity();
        assertEquals(InsertNewEntry.class.getName(), next.getComponent().getClassName());
        // The extra is read as Object[] and its element is cast, so the check does not depend on
        // the array's runtime type.
        assertEquals("page.jpg", ((ImageEdit.Properties) ((Object[]) next.getSerializableExtra("imageProperties"))[0]).path);
    }

    @Test
    public void firstRunDialogShowsOnce() {
        // This activity is built without start(), so the first-run flag is never cleared and the
        // dialog appears.
        scan_doc first = Robolectric.buildActivity(scan_doc.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        first.finish();
        // After a reset, getLatestDialog reports only dialogs opened by the second activity, which
        // must be none.
        ShadowDialog.reset();
        Robolectric.buildActivity(scan_doc.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
