package app.camera.listeners;

import com.fas.qrscanner.barcodereader.qrcode.R;

/**
 * Drawables of the document scanner. They had no fixed numbers, so they are read from R.
 */
public final class DrawableIds {

    public static final int border = R.drawable.border;
}
