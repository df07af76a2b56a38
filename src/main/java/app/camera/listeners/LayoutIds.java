/*
 * Holds layout ids as static int constants: literal values in ascending name order, then entries
 * taken from the referenced generated R class.
 */
package app.camera.listeners;

public final class LayoutIds {

    /**
     * Values climb along name order, with gaps; main at 2131558403 is 9 below multi_grid.
     */
    public static final int activity_main_drawer = 2131558400;
    public static final int ef_image_picker_menu_main = 2131558402;
    public static final int main = 2131558403;
    public static final int multi_grid = 2131558412;
    public static final int multi_select = 2131558413;
    public static final int settings = 2131558414;

    // layouts without a fixed number
    public static final int scan_for_entry = com.fas.qrscanner.barcodereader.qrcode.R.layout.scan_for_entry;
    /**
     * These follow whatever the referenced R fields hold, and they can serve as switch labels only
     * if those fields are constants themselves.
     */
    public static final int list_item_ = com.fas.qrscanner.barcodereader.qrcode.R.layout.list_item_;
    public static final int fragment_image_slider = com.fas.qrscanner.barcodereader.qrcode.R.layout.fragment_image_slider;
    public static final int full_screen_image = com.fas.qrscanner.barcodereader.qrcode.R.layout.full_screen_image;
}
