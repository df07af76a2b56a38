package com.example.barcodescanner.text_scan;

import android.graphics.Bitmap;

/**
 * Reads one preview frame off the main thread and hands the text back to RealTimeTextScanner.
 */
public class OcrTask implements Runnable {
    public RealTimeTextScanner scanner;
    public Bitmap frame;

    public OcrTask(RealTimeTextScanner scanner, Bitmap frame) {
        this.scanner = scanner;
        this.frame = frame;
    }

    @Override
    public void run() {
        final String text = OcrHelper.read(scanner, frame);
        scanner.runOnUiThread(() -> scanner.showText(text));
    }
}
