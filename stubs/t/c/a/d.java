// Stand-in for OpenCV's org.opencv.core.MatOfKeyPoint (obfuscated name); the key points live in a bytedeco vector.
package t.c.a;

import org.bytedeco.opencv.opencv_core.KeyPointVector;
import org.opencv.core.Mat;

public class d extends Mat {

    public final KeyPointVector k = new KeyPointVector();
}
