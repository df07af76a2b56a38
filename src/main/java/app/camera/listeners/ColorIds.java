package app.camera.listeners;

import com.fas.qrscanner.barcodereader.qrcode.R;

/**
 * Colours of the document scanner. They had no fixed numbers, so they are read from R.
 */
public final class ColorIds {

    public static final int colorPrimary = R.color.colorPrimary;
}
