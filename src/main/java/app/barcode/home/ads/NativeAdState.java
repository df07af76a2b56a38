package app.barcode.home.ads;

import g.h.b.b.a.n_2;
import g.h.b.b.a.w.j;

/**
 * The exit dialog's native ad: the ad shown and the last load error.
 */
public class NativeAdState {
    public j nativeAd;
    public n_2 loadError;
}
