package app.camera.listeners;

import com.fas.qrscanner.barcodereader.qrcode.R;

/**
 * Layouts of the document scanner's screens. They had no fixed numbers, so they are read from R.
 */
public final class LayoutResIds {

    public static final int activity_scan_doc = R.layout.activity_scan_doc;
    public static final int activity_open_camera = R.layout.activity_open_camera;
    public static final int activity_insert_new_entry = R.layout.activity_insert_new_entry;
    public static final int gallery_item = R.layout.gallery_item;
    public static final int gallery_add_item = R.layout.gallery_add_item;
    public static final int preview_item = R.layout.preview_item;
    public static final int modify = R.layout.modify;
    public static final int ocr_reader = R.layout.ocr_reader;
    public static final int grid_item = R.layout.grid_item;
}
