package app.camera.listeners;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.opencv_java;
import org.opencv.core.Mat;
import org.opencv.core.MatOfKeyPoint;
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

    public MatOfKeyPoint queryKeypoints;
    public MatOfKeyPoint pageKeypoints;
    public MatOfKeyPoint goodMatches;
    public MatOfKeyPoint inlierMatches;

    // the mats below are native objects, so OpenCV's library is loaded before the first one,
    // which MatchTask creates before its work starts
    static {
        Loader.load(opencv_java.class);
    }

    public FeatureMatcher() {
        // Hamming distance only fits binary descriptors, so extractor must produce binary ones.
        // detector and extractor start null; both descriptor mats start empty.
        descriptorMatcher = DescriptorMatcher.create(DescriptorMatcher.BRUTEFORCE_HAMMING);
        queryKeypoints = new MatOfKeyPoint();
        pageKeypoints = new MatOfKeyPoint();
        goodMatches = new MatOfKeyPoint();
        inlierMatches = new MatOfKeyPoint();

    }
}
