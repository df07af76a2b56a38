// Stand-in for OpenCV's org.opencv.features2d.DescriptorExtractor, which OpenCV 4's Java API no longer has:
// ORB only, handing on to the Java API's ORB.
package org.opencv.features2d;

import org.opencv.core.Mat;
import org.opencv.core.MatOfKeyPoint;

public class DescriptorExtractor {

    public static final int ORB = 3;

    public final Feature2D extractor;

    public DescriptorExtractor(Feature2D extractor) {
        this.extractor = extractor;
    }

    public static DescriptorExtractor create(int extractorType) {
        if (extractorType != ORB) {
            throw new UnsupportedOperationException("extractor type " + extractorType);
        }
        return new DescriptorExtractor(org.opencv.features2d.ORB.create());
    }

    public void compute(Mat image, MatOfKeyPoint keypoints, Mat descriptors) {
        extractor.compute(image, keypoints, descriptors);
    }
}
