/*
 * Shows the camera preview and reads each frame with OCR, at most one at a time. A frame that
 * arrives while reading is false is converted to a bitmap on the callback thread and handed to an
 * OcrTask on a new thread. The task posts showText to the UI thread, and showText clears reading,
 * so the next frame can start a new read.
 */
package com.example.barcodescanner.text_scan;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fas.qrscanner.barcodereader.qrcode.R;

import app.ids.ui.screens.scan.CameraPreview;

/**
 * Camera preview whose frames are read by OCR; the recognised text is shown under it.
 */
public class RealTimeTextScanner extends AppCompatActivity implements Camera.PreviewCallback {
    public CameraPreview preview;
    public TextView resultText;
    // True while a frame is being read; frames arriving meanwhile are skipped.
    public volatile boolean reading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_scanner);
        resultText = findViewById(R.id.text_scan_result);
        preview = new CameraPreview(findViewById(R.id.text_scan_preview));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the camera with this activity as the frame callback; onPause releases it.
        preview.open(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        preview.release();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // reading is set here on the callback thread and cleared on the UI thread, which is why
        // the field is volatile.
        if (reading) {
            return;
        }
        reading = true;
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The conversion runs here, before the worker thread starts.
        Bitmap frame = nv21ToBitmap(data, size.width, size.height);
        // OCR takes too long for the main thread.
        new Thread(new OcrTask(this, frame)).start();
    }

    public void showText(String text) {
        resultText.setText(text);
        reading = false;
    }

    /**
     * NV21: a full-size luminance plane, then interleaved V and U at half size.
     */
    public static Bitmap nv21ToBitmap(byte[] data, int width, int height) {
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = data[y * width + x] & 0xff;
                // Each 2×2 block of pixels shares one V,U pair found at an even x. For width 4 and
                // height 2, pixel (3,1) gives 8 + 0 * 4 + 2 = 10.
                int uv = width * height + (y >> 1) * width + (x & ~1);
                int v = (data[uv] & 0xff) - 128;
                int u = (data[uv + 1] & 0xff) - 128;
                // Standard BT.601 conversion from YUV to RGB, with V stored before U as NV21
                // orders them.
                int r = clamp(luma + (int) (1.402f * v));
                int g = clamp(luma - (int) (0.344f * u + 0.714f * v));
                int b = clamp(luma + (int) (1.772f * u));
                // Alpha is set to fully opaque.
                pixels[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        // Keeps each channel within 0..255 so that the shifts above cannot spill into the next
        // channel; for example, luma 250 with v 100 gives 390, which becomes 255.
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
