package app.camera.listeners;

import org.opencv.core.Mat;
import org.opencv.features2d.DescriptorExtractor;
import org.opencv.features2d.DescriptorMatcher;
import org.opencv.features2d.FeatureDetector;

public class FeatureMatcher {

    public FeatureDetector detector;
    public DescriptorExtractor extractor;
    public final DescriptorMatcher matcher;
    public Mat objectDescriptors;
    public Mat sceneDescriptors;

    public t.c.a.d keypointsFirst;
    public t.c.a.d keypointsSecond;
    public t.c.a.d goodMatches;
    public t.c.a.d inlierMatches;

    public FeatureMatcher() {
        // Hamming distance only fits binary descriptors, so extractor must produce binary ones.
        // detector, extractor and both descriptor mats start null.
        matcher = DescriptorMatcher.create(DescriptorMatcher.BRUTEFORCE_HAMMING);
        keypointsFirst = new t.c.a.d();
        keypointsSecond = new t.c.a.d();
        goodMatches = new t.c.a.d();
        inlierMatches = new t.c.a.d();

    }
}
