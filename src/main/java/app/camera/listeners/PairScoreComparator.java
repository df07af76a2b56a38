package app.camera.listeners;

import androidx.core.util.Pair;

import java.util.Comparator;

public class PairScoreComparator implements Comparator {


    public PairScoreComparator(FeatureMatcher v) {

    }

    // sorts pairs by their second value, highest first
    @Override
    public int compare(Object p, Object q) {
        // second must be an Integer; any other type throws ClassCastException.
        return Integer.compare((int) ((Pair) q).second, (int) ((Pair) p).second);


    }
}
