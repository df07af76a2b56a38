// Stand-in for OpenCV's org.opencv.features2d.DescriptorMatcher, handing on to bytedeco's opencv.
package org.opencv.features2d;

import org.bytedeco.javacpp.FloatPointer;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.opencv.global.opencv_core;
import org.bytedeco.opencv.opencv_core.DMatch;
import org.bytedeco.opencv.opencv_core.DMatchVector;
import org.opencv.core.Mat;

public class DescriptorMatcher {

    public static final int BRUTEFORCE_HAMMING = 4;

    /** The native matcher address, as in the real class. */
    public final long a;
    /** Keeps the bytedeco matcher alive. */
    public final org.bytedeco.opencv.opencv_features2d.DescriptorMatcher m;

    public DescriptorMatcher(org.bytedeco.opencv.opencv_features2d.DescriptorMatcher m) {
        this.m = m;
        this.a = m.address();
    }

    public static DescriptorMatcher create(int matcherType) {
        return new DescriptorMatcher(org.bytedeco.opencv.opencv_features2d.DescriptorMatcher.create(matcherType));
    }

    /** match(query, train, matches): the matches Mat gets one CV_32FC4 row per match. */
    public static void match_1(final long matcher, long query, long train, long matches) {
        DMatchVector found = new DMatchVector();
        new org.bytedeco.opencv.opencv_features2d.DescriptorMatcher(new Pointer() {
            {
                address = matcher;
            }
        }).match(Mat.of(query), Mat.of(train), found);
        int count = (int) found.size();
        org.bytedeco.opencv.opencv_core.Mat out = Mat.of(matches);
        out.create(count, 1, opencv_core.CV_32FC4);
        float[] values = new float[count * 4];
        for (int i = 0; i < count; i++) {
            DMatch match = found.get(i);
            values[i * 4] = match.queryIdx();
            values[i * 4 + 1] = match.trainIdx();
            values[i * 4 + 2] = match.imgIdx();
            values[i * 4 + 3] = match.distance();
        }
        if (count > 0) {
            new FloatPointer(out.data()).put(values);
        }
    }
}
