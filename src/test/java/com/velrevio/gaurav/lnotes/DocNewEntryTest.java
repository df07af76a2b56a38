/*
 * These are Robolectric checks of InsertNewEntry, which is started with an intent carrying two
 * page paths as ImageEdit.Properties and two preview paths, each pointing to a one-byte file. One
 * test saves the entry and reads it back through a new EntryDbHelper. The other lays out the page
 * gallery, deletes a page, and then checks the activity's path list, the adapter's count and the
 * files on disk.
 */
package com.velrevio.gaurav.lnotes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import app.camera.listeners.EntryDbHelper;
import app.camera.listeners.EntryModel;
import app.camera.listeners.ImageEdit;
import app.camera.listeners.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DocNewEntryTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the page paths handed to the activity, matched by index with previews.
     */
    private String[] pages;
    /**
     * These preview files sit beside their pages; removing page 0 must also remove preview 0.
     */
    private String[] previews;
    private InsertNewEntry activity;

    /**
     * This writes a one-byte file and returns its path; only the file's existence is checked
     * later.
     */
    private String file(String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(1);
        out.close();
        return file.getPath();
    }

    @Before
    public void setUp() throws Exception {
        pages = new String[]{file("p0.jpg"), file("p1.jpg")};
        previews = new String[]{file("v0.jpg"), file("v1.jpg")};
        // as OpenCamera's FinishCameraClickListener hands them over
        Intent intent = new Intent(app, InsertNewEntry.class)
                .putExtra("total", 2)
                .putExtra("imageProperties", new ImageEdit.Properties[]{
                        new ImageEdit.Properties(pages[0]), new ImageEdit.Properties(pages[1])})
                .putExtra("PreviewImages", previews);
        // setup() runs create, start and resume with the intent, so the gallery is built before
        // any test step.
        activity = Robolectric.buildActivity(InsertNewEntry.class, intent).setup().get();
    }

    @Test
    public void savedEntryIsStoredWithTitleAndPages() {
        ((EditText) activity.findViewById(ViewIds.EditText_NewEntry)).setText("Receipts");
        activity.findViewById(ViewIds.Save_NewEntry).performClick();

        // Saving finishes the activity. A separate helper then reads back the row the activity
        // stored.
        assertTrue(activity.isFinishing());
        EntryDbHelper db = new EntryDbHelper(app, null);
        assertEquals(1, db.getEntryCount());
        EntryModel.Entry entry = db.getEntry(0);
        assertEquals("Receipts", entry.title);
        assertArrayEquals(pages, entry.pagePaths);
        // With no edits made, the stored originals are the same paths as the pages.
        assertArrayEquals(pages, entry.originalPaths);
    }

    @Test
    public void deletedPageIsGoneFromListAndDisk() {
        RecyclerView gallery = activity.recyclerView;
        // The gallery gets no real layout under Robolectric, so it is measured and laid out at a
        // fixed size to create view holders.
        gallery.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        gallery.layout(0, 0, 1080, 2000);
        View first = gallery.findViewHolderForAdapterPosition(0).itemView;
        // Deleting the first row removes p0 from the activity's list and deletes both p0 and its
        // preview v0 from disk.
        first.findViewById(ViewIds.gallery_item_delete).performClick();
        // a second tap on the replaced row, before the new layout, changes nothing
        first.findViewById(ViewIds.gallery_item_delete).performClick();
        // The edit button on the stale row must start no activity, which the null check confirms.
        first.findViewById(ViewIds.gallery_item_edit).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertEquals(1, activity.imagePaths.size());
        assertEquals(pages[1], activity.imagePaths.get(0));
        // the remaining page and the add item
        assertEquals(2, gallery.getAdapter().getItemCount());
        assertFalse(new File(pages[0]).exists());
        assertFalse(new File(previews[0]).exists());
        // The page that remains must stay on disk.
        assertTrue(new File(pages[1]).exists());
    }
}
