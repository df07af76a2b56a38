/*
 * These are Robolectric checks of ScanForEntries using native graphics; it matches a camera photo
 * against page markers stored through EntryDbHelper. scene() draws seeded synthetic pictures at a
 * chosen scale and offset. search() feeds one back as the camera's result, waits for the photo
 * file to disappear, and returns the adapter's list of ((entry, page), score) pairs, or null when
 * the empty view shows instead. A second test checks that PairScoreComparator puts higher scores
 * first.
 */
package com.velrevio.gaurav.lnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.view.View;

import androidx.core.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.camera.listeners.EntryDbHelper;
import app.camera.listeners.PairScoreComparator;
import app.camera.listeners.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditScanForEntriesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** A scene (1 squares, 2 discs, else lines), drawn at a scale and offset as a camera might see it. */
    private String scene(String name, int seed, float scale, float dx) throws Exception {
        // The 480 by 480 picture starts white. Because the Random is seeded, the same seed always
        // produces the same shapes and colours.
        Bitmap bitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        // The offset is applied to both axes before scaling, so scale 0.9 with dx 20 shrinks the
        // picture to 90% and shifts it 20 pixels right and down.
        canvas.translate(dx, dx);
        canvas.scale(scale, scale);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(6);
        Random random = new Random(seed);
        for (int i = 0; i < 900; i++) {
            paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            // Seed 1 fills a 30 by 30 grid of 16-pixel squares. Seed 2 draws 900 random discs. Any
            // other seed draws lines only for the first 80 steps, but still draws a colour on
            // every step.
            int x = i % 30 * 16, y = i / 30 * 16;
            if (seed == 1)
                canvas.drawRect(x, y, x + 16, y + 16, paint);
            else if (seed == 2)
                canvas.drawCircle(random.nextInt(480), random.nextInt(480), 4 + random.nextInt(12), paint);
            else if (i < 80)
                canvas.drawLine(random.nextInt(480), random.nextInt(480), random.nextInt(480), random.nextInt(480), paint);
        }
        File file = new File(app.getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        // The image is saved as a JPEG at quality 95, so matching must cope with compression
        // artefacts as well as the scale and offset.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
        return file.getPath();
    }

    /** Hands the photo to the camera request ScanForEntries made and waits for MatchTask to delete it. */
    private List<Pair<Pair<Integer, Integer>, Integer>> search(ScanForEntries scan, String photo) throws Exception {
        ShadowActivity shadow = shadowOf(scan);
        // The activity asks for the camera as soon as it starts, or again when fabScan is tapped,
        // so a request is waiting here.
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(OpenCamera.class.getName(), camera.getComponent().getClassName());
        shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("path", photo));
        // The wait lasts up to 1200 rounds of 25 ms, about 30 seconds, and the looper is idled
        // each round so work posted back can run.
        for (int i = 0; i < 1200 && new File(photo).exists(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle lets the list or empty view be updated after the photo's removal.
        shadowOf(Looper.getMainLooper()).idle();
        // When the list is hidden, the empty view must be showing, and null stands for no match.
        if (scan.listView.getVisibility() != View.VISIBLE) {
            assertEquals(View.VISIBLE, scan.findViewById(ViewIds.empty_view).getVisibility());
            return null;
        }
        return ((ScanForEntries.PageAdapter) scan.listView.getRecyclerView().getAdapter()).getItemList();
    }

    @Test
    public void markerPhotoListsItsPageAndSecondSearchUsesSavedDescriptors() throws Exception {
        EntryDbHelper db = new EntryDbHelper(app, null);
        // Both pages are line scenes, seeds 9 and 8. Entry 1, page 0 gets the squares marker and
        // entry 0, page 0 gets the discs marker.
        db.addEntry("First", new String[]{scene("page0.jpg", 9, 1, 0)}, new String[]{null});
        db.addEntry("Second", new String[]{scene("page1.jpg", 8, 1, 0)}, new String[]{null});
        String markerA = scene("markerA.jpg", 1, 1, 0);
        db.setMarker(1, 0, markerA);
        db.setMarker(0, 0, scene("markerB.jpg", 2, 1, 0));

        ScanForEntries scan = Robolectric.buildActivity(ScanForEntries.class).setup().get();
        // The photo is the squares scene at 0.9 scale, moved 20 pixels, so only Second's first
        // page should match.
        List<Pair<Pair<Integer, Integer>, Integer>> found = search(scan, scene("photo1.jpg", 1, 0.9f, 20));
        // On failure the message prints the whole list.
        assertEquals(String.valueOf(found), 1, found.size());
        assertEquals(new Pair<>(1, 0), found.get(0).first);
        assertTrue(found.get(0).second >= 7);

        // A tap opens View_Entry on that page.
        ScanForEntries.PageAdapter adapter = (ScanForEntries.PageAdapter) scan.listView.getRecyclerView().getAdapter();
        // The view holder is created and bound by hand, so no layout pass is needed before the
        // click.
        ScanForEntries.PageAdapter.PageViewHolder holder = adapter.onCreateViewHolder(scan.listView.getRecyclerView(), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.onItemClicked(holder.itemView);
        Intent view = shadowOf(scan).getNextStartedActivity();
        assertEquals(View_Entry.class.getName(), view.getComponent().getClassName());
        // "ID" carries the entry index and "Serial" the page index from the pair.
        assertEquals(1, view.getIntExtra("ID", -1));
        assertEquals(0, view.getIntExtra("Serial", -1));

        // Something else matches no page.
        scan.findViewById(ViewIds.fabScan).performClick();
        // A seed-3 line scene resembles neither marker.
        assertEquals(null, search(scan, scene("photo2.jpg", 3, 1, 0)));

        // Descriptors were saved; with the marker file gone a new search still finds the page from them.
        String saved = db.getEntry(1).descriptorPaths[0];
        assertNotNull(saved);
        assertTrue(new File(saved).length() > 0);
        assertTrue(new File(markerA).delete());
        // A new activity with the marker file deleted must give the same pair and score, which
        // shows the search worked from the saved descriptors.
        ScanForEntries again = Robolectric.buildActivity(ScanForEntries.class).setup().get();
        List<Pair<Pair<Integer, Integer>, Integer>> second = search(again, scene("photo3.jpg", 1, 0.9f, 20));
        assertEquals(found.size(), second.size());
        assertEquals(found.get(0).first, second.get(0).first);
        assertEquals(found.get(0).second, second.get(0).second);
    }

    @Test
    public void pagesAreListedBestFirst() {
        List<Pair<Pair<Integer, Integer>, Integer>> list = new ArrayList<>();
        list.add(new Pair<>(new Pair<>(0, 0), 8));
        list.add(new Pair<>(new Pair<>(1, 0), 30));
        list.add(new Pair<>(new Pair<>(1, 1), 12));
        // The scores 8, 30 and 12 must come out as 30, 12, 8.
        Collections.sort(list, new PairScoreComparator(null));
        assertEquals(new Pair<>(1, 0), list.get(0).first);
        assertEquals(new Pair<>(1, 1), list.get(1).first);
        assertEquals(new Pair<>(0, 0), list.get(2).first);
    }
}
