// Stand-in for OpenCV's loader (obfuscated name): W() loads the native library, here bytedeco's opencv.
package g.m.a.e;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.global.opencv_features2d;
import org.bytedeco.opencv.global.opencv_imgcodecs;

public class f {

    public static boolean W() {
        Loader.load(opencv_features2d.class);
        Loader.load(opencv_imgcodecs.class);
        return true;
    }
}
