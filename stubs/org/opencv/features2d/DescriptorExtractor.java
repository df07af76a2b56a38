// Stand-in for OpenCV's org.opencv.features2d.DescriptorExtractor, handing on to bytedeco's opencv (ORB only).
package org.opencv.features2d;

import org.bytedeco.opencv.opencv_features2d.Feature2D;
import org.opencv.core.Mat;

public class DescriptorExtractor {

    public static final int ORB = 3;

    public final long a;
    public final Feature2D f;

    public DescriptorExtractor(long address) {
        a = address;
        synchronized (FeatureDetector.created) {
            f = FeatureDetector.created.remove(address);
        }
    }

    /** An ORB made and held as FeatureDetector.create_0 does. */
    public static long create_0(int type) {
        if (type != ORB) {
            throw new UnsupportedOperationException("extractor type " + type);
        }
        return FeatureDetector.create_0(FeatureDetector.ORB);
    }

    /** compute(image, keypoints, descriptors) */
    public void a(Mat image, t.c.a.d keypoints, Mat descriptors) {
        f.compute(image.m, keypoints.k, descriptors.m);
    }
}
