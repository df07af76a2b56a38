/*
 * Drives View_Entry and OCRReader under Robolectric, using PNG files written to the app's cache
 * directory as page images. The first test adds an entry built from blank images and opens it on
 * its second page. It then clicks the slider's marker, modify and OCR buttons in turn, feeds fake
 * activity results through the ShadowActivity, and checks both the database and the slider. The
 * second test draws text into a bitmap and waits for OCRReader's text view to fill.
 */
package com.velrevio.gaurav.lnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import app.camera.listeners.EntryDbHelper;
import app.camera.listeners.EntryModel;
import app.camera.listeners.ImageSliderDialog;
import app.camera.listeners.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Native graphics mode makes Robolectric draw and encode real pixels, so the PNGs hold actual
 * images and the OCR test can read the drawn text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditViewEntryTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Writes the bitmap as a PNG into the cache directory and returns its path; for PNG the
     * quality value 100 has no effect, and a file with the same name is overwritten.
     */
    private String png(String name, Bitmap bitmap) throws Exception {
        File file = new File(app.getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getPath();
    }

    /**
     * Each blank image is the same 60x80 white picture, so the tests tell pages apart only by
     * their file paths.
     */
    private String blank(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return png(name, bitmap);
    }

    @Test
    public void markerPhotoAndModifiedPageAreStoredForTheShownPage() throws Exception {
        EntryDbHelper db = new EntryDbHelper(app, null);
        db.addEntry("Doc", new String[]{blank("p0.png"), blank("p1.png")}, new String[]{blank("o0.png"), blank("o1.png")});
        // Entry id 0 is the one just added, since getEntry(0) reads it back below; Serial 1
        // selects the second page, as the currentIndex check confirms.
        Intent open = new Intent(app, View_Entry.class).putExtra("ID", 0).putExtra("Serial", 1);
        View_Entry activity = Robolectric.buildActivity(View_Entry.class, open).setup().get();
        // Runs the work queued on the main looper during setup before the slider is read.
        shadowOf(Looper.getMainLooper()).idle();
        ImageSliderDialog slider = activity.slider;
        assertEquals(1, slider.currentIndex);

        // Add marker: a photo from OpenCamera option 2 becomes page 1's marker.
        slider.addMarkerButton.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Takes the earliest recorded startActivityForResult call that has not yet been read, so
        // each button's launch must be taken in click order.
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(OpenCamera.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(2, camera.intent.getIntExtra("option", 0));
        String marker = blank("marker.png");
        // Delivers the result to the activity as if the camera returned it, under the request code
        // recorded for that intent.
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("path", marker));
        EntryModel.Entry entry = db.getEntry(0);
        assertEquals(marker, entry.featureImagePaths[1]);
        assertTrue(entry.matchEnabled[1]);
        // Only the shown page gets a marker flag; page 0 stays false.
        assertFalse(entry.matchEnabled[0]);

        // Modify starts from the original and its result replaces the page.
        slider.modifyButton.performClick();
        // The camera launch was already taken, so this returns the launch made by the modify
        // click.
        Intent modify = shadow.getNextStartedActivityForResult().intent;
        assertEquals(entry.originalPaths[1], modify.getStringExtra("path"));
        String edited = blank("edited.png");
        shadow.receiveResult(modify, Activity.RESULT_OK, new Intent().putExtra("path", edited));
        // The entry read earlier is a snapshot taken before the edit, so the database is read
        // again.
        assertEquals(edited, db.getEntry(0).pagePaths[1]);
        assertEquals(edited, slider.paths[1]);

        // OCR opens OCRReader on the page image.
        slider.ocrButton.performClick();
        // OCR is started without a result request, so it is read from the plain started-activity
        // queue.
        Intent ocr = shadow.getNextStartedActivity();
        assertEquals(OCRReader.class.getName(), ocr.getComponent().getClassName());
        assertEquals(edited, ocr.getStringExtra("path"));
    }

    @Test
    public void ocrReaderReadsDrawnText() throws Exception {
        // At text size 64, a baseline at y=100 starting at x=30 keeps "HELLO PAGE" inside the
        // 640x160 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(640, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(64);
        paint.setColor(Color.BLACK);
        new Canvas(bitmap).drawText("HELLO PAGE", 30, 100, paint);
        Intent intent = new Intent(app, OCRReader.class).putExtra("path", png("text.png", bitmap));
        OCRReader reader = Robolectric.buildActivity(OCRReader.class, intent).setup().get();
        TextView text = reader.findViewById(ViewIds.OCR_text);
        // Waits at most 600 × 50 ms = 30 s, idling the main looper after each sleep so queued work
        // runs, and stops as soon as the view shows any text.
        for (int i = 0; i < 600 && text.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The match must be exact, so any extra or misread character fails the test.
        assertEquals("HELLO PAGE", text.getText().toString());
    }
}
