// Stand-in for OpenCV's org.opencv.core.MatOfDMatch (obfuscated name): one CV_32FC4 row per match.
package t.c.a;

import org.opencv.core.Mat;

public class c extends Mat {
}
