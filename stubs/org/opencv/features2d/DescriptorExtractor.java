// Stand-in for OpenCV's org.opencv.features2d.DescriptorExtractor, handing on to bytedeco's opencv (ORB only).
package org.opencv.features2d;

import java.util.HashMap;
import java.util.Map;

import org.bytedeco.opencv.opencv_features2d.Feature2D;
import org.opencv.core.Mat;

public class DescriptorExtractor {

    public static final int ORB = 3;
    /** Extractors made by create_0 until a DescriptorExtractor takes them. */
    static final Map<Long, Feature2D> created = new HashMap<>();

    public final long a;
    public final Feature2D f;

    public DescriptorExtractor(long address) {
        a = address;
        synchronized (created) {
            f = created.remove(address);
        }
    }

    public static long create_0(int type) {
        if (type != ORB) {
            throw new UnsupportedOperationException("extractor type " + type);
        }
        Feature2D extractor = org.bytedeco.opencv.opencv_features2d.ORB.create();
        synchronized (created) {
            created.put(extractor.address(), extractor);
        }
        return extractor.address();
    }

    /** compute(image, keypoints, descriptors) */
    public void a(Mat image, t.c.a.d keypoints, Mat descriptors) {
        f.compute(image.m, keypoints.k, descriptors.m);
    }
}
