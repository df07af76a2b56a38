/*
 * Keeps decoded scans in scan_history.db: addScan inserts one row, getScans reads them back newest
 * first, and clear removes all rows. HistoryFragment creates one helper per view and closes it in
 * onDestroyView.
 */
package app.ids.ui.screens.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The kept scans: one row per decoded code.
 */
public class HistoryDbHelper extends SQLiteOpenHelper {

    public HistoryDbHelper(Context context) {
        super(context, "scan_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // HistoryFragment formats date with DateFormat.format(long), which treats it as
        // milliseconds since the epoch.
        db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, format TEXT, date INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addScan(String text, String format, long date) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("format", format);
        values.put("date", date);
        getWritableDatabase().insert("history", null, values);
    }

    /**
     * Rows as {text, format, date}, the newest first.
     */
    public List<String[]> getScans() {
        List<String[]> scans = new ArrayList<>();
        // AUTOINCREMENT ids only grow, so ORDER BY _id DESC lists scans in reverse insertion
        // order, whatever their date values are.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT text, format, date FROM history ORDER BY _id DESC", null);
        while (cursor.moveToNext()) {
            // date is passed back as a decimal string; HistoryFragment turns it into a long again
            // with Long.parseLong.
            scans.add(new String[]{cursor.getString(0), cursor.getString(1), String.valueOf(cursor.getLong(2))});
        }
        cursor.close();
        return scans;
    }

    public void clear() {
        // A null where clause deletes every row; AUTOINCREMENT keeps later ids above those that
        // were deleted.
        getWritableDatabase().delete("history", null, null);
    }
}
