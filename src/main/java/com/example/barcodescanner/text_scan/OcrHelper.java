/*
 * Creates a fresh tesseract instance for each call and loads English data. It copies the bitmap's
 * pixels into a 32-bit leptonica image, reads the recognised UTF-8 text and frees the native
 * objects before returning it trimmed. A failed Init returns an empty string, the same as a frame
 * with no text.
 */
package com.example.barcodescanner.text_scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.fas.qrscanner.barcodereader.qrcode.R;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.leptonica.PIX;
import org.bytedeco.tesseract.TessBaseAPI;

import static org.bytedeco.leptonica.global.leptonica.pixCreate;
import static org.bytedeco.leptonica.global.leptonica.pixDestroy;

/**
 * Reads the text of a bitmap with tesseract, English data from the folder named by the
 * tessdata_path string.
 */
public class OcrHelper {

    public static String read(Context context, Bitmap bitmap) {
        TessBaseAPI api = new TessBaseAPI();
        if (api.Init(context.getString(R.string.tessdata_path), "eng") != 0) {
            Log.e("OCR", "no tesseract data in " + context.getString(R.string.tessdata_path));
            api.close();
            return "";
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, filled row by row with a stride of width.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Leptonica keeps a 32-bit pixel as 0xRRGGBBAA, Android as 0xAARRGGBB.
        for (int i = 0; i < pixels.length; i++) {
            // For example, 0xFF102030 shifted left by 8 gives 0x10203000 and shifted right by 24
            // gives 0x000000FF, which together give 0x102030FF.
            pixels[i] = (pixels[i] << 8) | (pixels[i] >>> 24);
        }
        PIX pix = pixCreate(width, height, 32);
        // A 32-bit image has exactly width words per row, so the array fills the image's data row
        // for row.
        pix.data().put(pixels);
        api.SetImage(pix);
        BytePointer textPointer = api.GetUTF8Text();
        // The text is copied into a Java String here, before the native buffer is freed.
        String text = textPointer == null ? "" : textPointer.getString();
        if (textPointer != null) {
            textPointer.deallocate();
        }
        // End frees tesseract's data, close frees the Java-side handle, and pixDestroy frees the
        // image.
        api.End();
        api.close();
        pixDestroy(pix);
        return text.trim();
    }
}
