/*
 * Integer resource id constants; pref_general gets its value in the static initializer.
 */
package app.camera.listeners;

public final class PathResIds {

    public static final int file_paths = 2132017152;
    public static final int image_picker_provider_paths = 2132017153;
    public static final int pref_general;

    static {
        pref_general = 2132017154;
    }
}
