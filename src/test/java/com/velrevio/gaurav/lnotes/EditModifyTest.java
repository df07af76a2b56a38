/*
 * These are Robolectric checks of the Modify image editor using native graphics. Each test opens
 * it through open() on a 400 by 300 PNG whose known colours allow exact pixel checks. One test
 * steps through grayscale, two black-and-white modes and contrast, reading modify.result after
 * each click. The other sets the crop view's polygon points, crops, rotates and saves, then reads
 * the saved file's size from the result intent.
 */
package com.velrevio.gaurav.lnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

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
public class EditModifyTest {

    /** A 400x300 page: left half (200,100,50), right half light grey 220 with a dark bar at x 300..309. */
    private static Modify open() throws Exception {
        // The page is grey 220 overall. The left half is painted (200,100,50) and a 10-pixel bar
        // of grey 40 is drawn at x 300 to 309, so (100,150) is orange, (250,150) is plain grey and
        // (305,150) lies on the bar.
        Bitmap page = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.rgb(220, 220, 220));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(200, 100, 50));
        canvas.drawRect(0, 0, 200, 300, paint);
        paint.setColor(Color.rgb(40, 40, 40));
        canvas.drawRect(300, 0, 310, 300, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
        FileOutputStream out = new FileOutputStream(file);
        page.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Modify.class).putExtra("path", file.getPath());
        // The page path reaches the editor in the "path" extra. After setup, idling the looper
        // lets posted work finish before views are measured.
        Modify modify = Robolectric.buildActivity(Modify.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return modify;
    }

    /**
     * Every read first checks that red, green and blue are equal, so it also proves the pixel is
     * grey before returning its level.
     */
    private static int gray(Bitmap bitmap, int x, int y) {
        int c = bitmap.getPixel(x, y);
        assertEquals(Color.red(c), Color.green(c));
        assertEquals(Color.red(c), Color.blue(c));
        return Color.red(c);
    }

    @Test
    public void modesGiveGrayAndBlackAndWhitePixels() throws Exception {
        Modify modify = open();

        modify.findViewById(ViewIds.GrayscaleMode_modify).performClick();
        // Changing mode keeps the full width of 400.
        assertEquals(400, modify.result.getWidth());
        // 118 is what weights 0.213, 0.715 and 0.072 give for (200,100,50): 42.6 + 71.5 + 3.6 =
        // 117.7.
        assertEquals(118, gray(modify.result, 100, 150), 2);
        assertEquals(220, gray(modify.result, 250, 150), 2);

        // Fixed threshold: luminance 124 is black, 220 white.
        modify.findViewById(ViewIds.BnW1Mode_modify).performClick();
        assertEquals(0, gray(modify.result, 100, 150));
        assertEquals(255, gray(modify.result, 250, 150));

        // Local mean: the dark bar is black, plain areas on either side are white.
        modify.findViewById(ViewIds.BnW2Mode_modify).performClick();
        assertEquals(0, gray(modify.result, 305, 150));
        assertEquals(255, gray(modify.result, 250, 150));
        assertEquals(255, gray(modify.result, 100, 150));

        // Contrast at the seek bar's top doubles the distance from mid grey.
        modify.findViewById(ViewIds.GrayscaleMode_modify).performClick();
        modify.contrastSeekbar.setProgress(100);
        assertEquals(255, gray(modify.result, 250, 150));
        // With 118 taken as the grey level, doubling its distance from 128 gives 128 + 2 × (118 −
        // 128) = 108. Grey 220 becomes 312, which is clamped to 255.
        assertEquals(108, gray(modify.result, 100, 150), 3);
    }

    @Test
    public void cropRotateAndSaveReturnTheNewImage() throws Exception {
        Modify modify = open();
        // These sizes are in view pixels. Point 3 sitting at x = w shows the starting crop reaches
        // the image's right edge.
        float w = modify.cropView.imageView.getWidth(), h = modify.cropView.imageView.getHeight();
        assertTrue(w > 0);
        assertEquals(w, modify.cropView.polygonView.getPoints().get(3).x, 0);

        // The top-left quarter of the image.
        HashMap<Integer, PointF> points = new HashMap<>();
        // The points are keyed 0 to 3 as top-left, top-right, bottom-left and bottom-right. Half
        // of w and h maps onto 200 by 150 of the 400 by 300 bitmap.
        points.put(0, new PointF(0, 0));
        points.put(1, new PointF(w / 2, 0));
        points.put(2, new PointF(0, h / 2));
        points.put(3, new PointF(w / 2, h / 2));
        modify.cropView.polygonView.setPoints(points);
        modify.findViewById(ViewIds.crop_image_modify).performClick();
        assertEquals(200, modify.result.getWidth(), 1);
        assertEquals(150, modify.result.getHeight(), 1);

        // Rotating swaps the sides, so the saved file must be 150 wide and 200 high.
        modify.findViewById(ViewIds.rotate_image_modify).performClick();
        modify.findViewById(ViewIds.save_image_modify).performClick();

        ShadowActivity shadow = shadowOf(modify);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String saved = shadow.getResultIntent().getStringExtra("path");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only the size is read into outWidth and outHeight and no
        // pixels are decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved, options);
        assertEquals(150, options.outWidth, 1);
        assertEquals(200, options.outHeight, 1);
        assertTrue(modify.isFinishing());
    }
}
