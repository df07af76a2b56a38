// Stand-in for OpenCV's org.opencv.features2d.FeatureDetector, handing on to bytedeco's opencv (ORB only).
package org.opencv.features2d;

import java.util.HashMap;
import java.util.Map;

import org.bytedeco.opencv.opencv_features2d.Feature2D;
import org.opencv.core.Mat;

public class FeatureDetector {

    public static final int ORB = 5;
    /** ORBs made by create_0 until a FeatureDetector or DescriptorExtractor takes them. */
    static final Map<Long, Feature2D> created = new HashMap<>();

    public final long a;
    public final Feature2D f;

    public FeatureDetector(long address) {
        a = address;
        synchronized (created) {
            f = created.remove(address);
        }
    }

    public static long create_0(int type) {
        if (type != ORB) {
            throw new UnsupportedOperationException("detector type " + type);
        }
        Feature2D detector = org.bytedeco.opencv.opencv_features2d.ORB.create();
        synchronized (created) {
            created.put(detector.address(), detector);
        }
        return detector.address();
    }

    /** detect(image, keypoints) */
    public void a(Mat image, t.c.a.d keypoints) {
        f.detect(image.m, keypoints.k);
    }
}
