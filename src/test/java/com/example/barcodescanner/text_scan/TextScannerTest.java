/*
 * Feeds RealTimeTextScanner a synthetic camera preview frame of drawn text and checks that the
 * recognised text ends up in resultText, then that pausing releases the camera.
 */
package com.example.barcodescanner.text_scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextScannerTest {

    /** A 640x480 NV21 preview frame of the given text: luminance only. */
    private static byte[] frame(String text) {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(56);
        canvas.drawText(text, 40, 260, paint);
        int[] pixels = new int[640 * 480];
        bitmap.getPixels(pixels, 0, 640, 0, 0, 640, 480);
        // NV21 is a full-size luminance plane followed by interleaved chroma covering half as many
        // bytes, so 640x480 needs 460800 bytes. Filling everything with 128 leaves the chroma
        // neutral.
        byte[] data = new byte[640 * 480 * 3 / 2];
        java.util.Arrays.fill(data, (byte) 128);
        for (int i = 0; i < pixels.length; i++) {
            // Luminance comes from 299/587/114 weights in thousandths: a white pixel gives
            // 255*1000/1000 = 255, a black one 0.
            data[i] = (byte) ((Color.red(pixels[i]) * 299 + Color.green(pixels[i]) * 587 + Color.blue(pixels[i]) * 114) / 1000);
        }
        return data;
    }

    @Test
    public void frameOfDrawnTextIsReadAndCameraLetGoOnPause() throws Exception {
        ActivityController<RealTimeTextScanner> controller = Robolectric.buildActivity(RealTimeTextScanner.class).setup();
        RealTimeTextScanner scanner = controller.get();
        // The surface callback is run by hand so the preview opens the camera and starts
        // previewing.
        scanner.preview.surfaceCreated(scanner.preview.surfaceHolder);
        ShadowCamera camera = shadowOf(scanner.preview.camera);
        assertTrue(camera.isPreviewing());

        camera.invokePreviewCallback(frame("READ THIS TEXT"));
        // Recognition finishes off the main thread, so the test polls every 50 ms and runs posted
        // results until reading clears or 600 rounds (30 s) pass.
        for (int i = 0; i < 600 && scanner.reading; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("READ THIS TEXT", scanner.resultText.getText().toString());

        controller.pause();
        assertTrue(camera.isReleased());
    }
}
