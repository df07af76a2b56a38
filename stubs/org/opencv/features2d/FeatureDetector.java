// Stand-in for OpenCV's org.opencv.features2d.FeatureDetector, which OpenCV 4's Java API no longer has:
// ORB only, handing on to the Java API's ORB.
package org.opencv.features2d;

import org.opencv.core.Mat;
import org.opencv.core.MatOfKeyPoint;

public class FeatureDetector {

    public static final int ORB = 5;

    public final Feature2D detector;

    public FeatureDetector(Feature2D detector) {
        this.detector = detector;
    }

    public static FeatureDetector create(int detectorType) {
        if (detectorType != ORB) {
            throw new UnsupportedOperationException("detector type " + detectorType);
        }
        return new FeatureDetector(org.opencv.features2d.ORB.create());
    }

    public void detect(Mat image, MatOfKeyPoint keypoints) {
        detector.detect(image, keypoints);
    }
}
