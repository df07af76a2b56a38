package app.camera.listeners;

/**
 * Inlined int constants from 2131558400 up, clear of every ViewIds and StringIds value.
 */
public final class LayoutIds {

    public static final int activity_main_drawer = 2131558400;
    public static final int ef_image_picker_menu_main = 2131558402;
    public static final int main = 2131558403;
    public static final int multi_grid = 2131558412;
    public static final int multi_select = 2131558413;
    public static final int settings = 2131558414;
}
