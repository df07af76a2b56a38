// Stand-in for OpenCV's org.opencv.imgcodecs.Imgcodecs, handing on to bytedeco's opencv.
package org.opencv.imgcodecs;

import org.bytedeco.opencv.global.opencv_imgcodecs;
import org.opencv.core.Mat;

public class Imgcodecs {

    /** imread(path, flags) */
    public static Mat a(String filename, int flags) {
        return new Mat(opencv_imgcodecs.imread(filename, flags));
    }
}
