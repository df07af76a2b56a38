package com.example.barcodescanner.text_scan;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fas.qrscanner.barcodereader.qrcode.R;

import java.io.IOException;

/**
 * Camera preview whose frames are read by OCR; the recognised text is shown under it.
 */
public class RealTimeTextScanner extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public Camera camera;
    public SurfaceHolder surfaceHolder;
    public boolean surfaceReady;
    public TextView resultText;
    // True while a frame is being read; frames arriving meanwhile are skipped.
    public volatile boolean reading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_scanner);
        resultText = findViewById(R.id.text_scan_result);
        SurfaceView preview = findViewById(R.id.text_scan_preview);
        surfaceHolder = preview.getHolder();
        surfaceHolder.addCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        camera = Camera.open();
        camera.setPreviewCallback(this);
        if (surfaceReady) {
            startPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            return;
        }
        camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (reading) {
            return;
        }
        reading = true;
        Camera.Size size = camera.getParameters().getPreviewSize();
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
                int uv = width * height + (y >> 1) * width + (x & ~1);
                int v = (data[uv] & 0xff) - 128;
                int u = (data[uv + 1] & 0xff) - 128;
                int r = clamp(luma + (int) (1.402f * v));
                int g = clamp(luma - (int) (0.344f * u + 0.714f * v));
                int b = clamp(luma + (int) (1.772f * u));
                pixels[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
