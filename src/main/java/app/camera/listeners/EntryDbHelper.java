/*
 * Persists scanned document entries in two SQLite tables, one row per entry and one row per page,
 * and getEntry joins them back into an EntryModel.Entry whose page arrays follow page order.
 * addEntry appends at position getEntryCount(), and deleteEntry removes one position and closes
 * the gap in both tables. updatePage and setMarker address a page by entry position and page
 * index, while saveDescriptors addresses it by page_id. deleteEntry and setMarker delete files
 * that page rows point to before they change those rows.
 */
package app.camera.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stores the entries. A row of entry and the page rows of paths_of_images share the _id of the
 * entry, which is its list position (0..n-1), so DragReorderListener can renumber both tables.
 * _id is therefore a plain column: it is shifted row by row and must not be unique.
 */
public class EntryDbHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "entries.db";
    /**
     * SQLiteOpenHelper opens entries.db lazily on the first get*Database call and runs onCreate
     * only when the file does not exist yet.
     */
    public static final int DATABASE_VERSION = 1;

    public EntryDbHelper(Context context, SQLiteDatabase.CursorFactory factory) {
        super(context, DATABASE_NAME, factory, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE entry (_id INTEGER NOT NULL, title TEXT, date_time TEXT);");
        // page_id gives each page an id that does not change when _id is shifted, which is why
        // saveDescriptors keys on it; the DEFAULT 0 columns let addEntry insert pages without
        // marker data, leaving them unmatched.
        db.execSQL("CREATE TABLE paths_of_images (page_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "_id INTEGER NOT NULL, page INTEGER NOT NULL, path TEXT, original_path TEXT, "
                + "match_enabled INTEGER NOT NULL DEFAULT 0, feature_image_path TEXT, "
                + "descriptor_path TEXT, descriptor_rows INTEGER NOT NULL DEFAULT 0, "
                + "descriptor_cols INTEGER NOT NULL DEFAULT 0);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public int getEntryCount() {
        // COUNT(*) always yields exactly one row, so moveToFirst succeeds and getInt(0) is 0 for
        // an empty table; finally closes the cursor even if reading throws.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM entry", null);
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    // position must be 0..getEntryCount() - 1
    public EntryModel.Entry getEntry(int position) {
        SQLiteDatabase db = getReadableDatabase();
        String[] args = {String.valueOf(position)};
        EntryModel.Entry entry = new EntryModel.Entry();
        // id is set from the argument, so a position with no entry row still returns an Entry
        // whose title and dateTime are null.
        entry.id = position;
        Cursor cursor = db.rawQuery("SELECT title, date_time FROM entry WHERE _id=?", args);
        try {
            if (cursor.moveToFirst()) {
                entry.title = cursor.getString(0);
                entry.dateTime = cursor.getString(1);
            }
        } finally {
            cursor.close();
        }
        // ORDER BY page makes array index i hold page i, matching addEntry, which writes page = i.
        cursor = db.rawQuery("SELECT page_id, path, original_path, match_enabled, feature_image_path, "
                + "descriptor_path, descriptor_rows, descriptor_cols FROM paths_of_images WHERE _id=? ORDER BY page", args);
        try {
            // Arrays are sized from the row count before the loop; moveToNext starts before the
            // first row, so the loop fills indices 0..count-1.
            int count = cursor.getCount();
            entry.pageIds = new int[count];
            entry.pagePaths = new String[count];
            entry.originalPaths = new String[count];
            entry.matchEnabled = new boolean[count];
            entry.featureImagePaths = new String[count];
            entry.descriptorPaths = new String[count];
            entry.descriptorRows = new int[count];
            entry.descriptorCols = new int[count];
            for (int i = 0; cursor.moveToNext(); i++) {
                entry.pageIds[i] = cursor.getInt(0);
                entry.pagePaths[i] = cursor.getString(1);
                entry.originalPaths[i] = cursor.getString(2);
                entry.matchEnabled[i] = cursor.getInt(3) != 0;
                entry.featureImagePaths[i] = cursor.getString(4);
                entry.descriptorPaths[i] = cursor.getString(5);
                entry.descriptorRows[i] = cursor.getInt(6);
                entry.descriptorCols[i] = cursor.getInt(7);
            }
        } finally {
            cursor.close();
        }
        // Both fields refer to one array, so writing an element through either one changes the
        // other.
        entry.imagePaths = entry.pagePaths;
        return entry;
    }

    // the new entry goes to the end of the list
    public void addEntry(String title, String[] pagePaths, String[] originalPaths) {
        SQLiteDatabase db = getWritableDatabase();
        // The count becomes the new position: with entries 0, 1 and 2 stored, the new entry and
        // all its pages get _id 3.
        int position = getEntryCount();
        // The entry row and its page rows are committed together; an exception before
        // setTransactionSuccessful makes endTransaction roll all of them back.
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("_id", position);
            values.put("title", title);
            values.put("date_time", new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(new Date()));
            db.insert("entry", null, values);
            // originalPaths must be at least as long as pagePaths, since both are read at index i.
            for (int i = 0; i < pagePaths.length; i++) {
                values = new ContentValues();
                values.put("_id", position);
                values.put("page", i);
                values.put("path", pagePaths[i]);
                values.put("original_path", originalPaths[i]);
                db.insert("paths_of_images", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // removes the entry's rows and files; later entries move up one position
    public void deleteEntry(int position) {
        // The entry is read first to collect its file paths; deleteFile skips nulls, so pages
        // without a marker or descriptors need no check.
        EntryModel.Entry entry = getEntry(position);
        for (int i = 0; i < entry.pageIds.length; i++) {
            deleteFile(entry.pagePaths[i]);
            deleteFile(entry.originalPaths[i]);
            deleteFile(entry.featureImagePaths[i]);
            deleteFile(entry.descriptorPaths[i]);
        }
        SQLiteDatabase db = getWritableDatabase();
        Object[] args = {position};
        db.beginTransaction();
        try {
            db.execSQL("DELETE FROM entry WHERE _id=?", args);
            db.execSQL("DELETE FROM paths_of_images WHERE _id=?", args);
            // Closes the gap: deleting position 1 of 0..3 turns 2 and 3 into 1 and 2, keeping
            // positions contiguous for getEntry and addEntry.
            db.execSQL("UPDATE entry SET _id=_id-1 WHERE _id>?", args);
            db.execSQL("UPDATE paths_of_images SET _id=_id-1 WHERE _id>?", args);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // replaces a page image; its marker, a photo of its own, stays
    public void updatePage(int position, int page, String path) {
        // Only the path column changes, so original_path and the marker columns are kept; a
        // position or page with no row changes nothing.
        getWritableDatabase().execSQL("UPDATE paths_of_images SET path=? WHERE _id=? AND page=?",
                new Object[]{path, position, page});
    }

    // a new marker photo for a page: matching is enabled and its descriptors are computed again
    public void setMarker(int position, int page, String featureImagePath) {
        // page must be a valid index into the entry's arrays, or the reads below throw.
        EntryModel.Entry entry = getEntry(position);
        deleteFile(entry.descriptorPaths[page]);
        // The old marker photo is deleted only when a different path replaces it, so setting the
        // same path again keeps the file; the descriptors are always deleted.
        if (entry.featureImagePaths[page] != null && !entry.featureImagePaths[page].equals(featureImagePath)) {
            deleteFile(entry.featureImagePaths[page]);
        }
        // Descriptor columns are reset to NULL and 0 so the page's descriptors are computed again
        // and written back through saveDescriptors.
        getWritableDatabase().execSQL("UPDATE paths_of_images SET feature_image_path=?, match_enabled=1, "
                + "descriptor_path=NULL, descriptor_rows=0, descriptor_cols=0 WHERE _id=? AND page=?",
                new Object[]{featureImagePath, position, page});
    }

    /**
     * Keyed by page_id, so the update still hits the right page if the entry's position changed
     * after the row was read.
     */
    public void saveDescriptors(int pageId, String featureImagePath, String descriptorPath, int rows, int cols) {
        getWritableDatabase().execSQL("UPDATE paths_of_images SET feature_image_path=?, descriptor_path=?, "
                + "descriptor_rows=?, descriptor_cols=? WHERE page_id=?",
                new Object[]{featureImagePath, descriptorPath, rows, cols, pageId});
    }

    private static void deleteFile(String path) {
        if (path != null) {
            // The boolean result of File.delete is ignored, so a missing file is passed over
            // silently.
            new File(path).delete();
        }
    }
}
