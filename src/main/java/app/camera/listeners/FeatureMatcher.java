package app.camera.listeners;

import org.opencv.core.Mat;
import org.opencv.features2d.DescriptorExtractor;
import org.opencv.features2d.DescriptorMatcher;
import org.opencv.features2d.FeatureDetector;

public class FeatureMatcher {

    public FeatureDetector detector;
    public DescriptorExtractor extractor;
    public final DescriptorMatcher descriptorMatcher;
    public Mat queryImage, pageImage;
    public Mat queryDescriptors = new Mat();
    public Mat pageDescriptors = new Mat();

    public t.c.a.d queryKeypoints;
    public t.c.a.d pageKeypoints;
    public t.c.a.d goodMatches;
    public t.c.a.d inlierMatches;

    public FeatureMatcher() {
        // Hamming distance only fits binary descriptors, so extractor must produce binary ones.
        // detector and extractor start null; both descriptor mats start empty.
        descriptorMatcher = DescriptorMatcher.create(DescriptorMatcher.BRUTEFORCE_HAMMING);
        queryKeypoints = new t.c.a.d();
        pageKeypoints = new t.c.a.d();
        goodMatches = new t.c.a.d();
        inlierMatches = new t.c.a.d();

    }
}
