package app.barcode.home.ads;

import g.h.b.b.a.n_2;
import g.h.b.b.a.w.j;

/**
 * The exit dialog's native ad: a the ad shown, b the last load error.
 */
public class NativeAdState {
    public j a;
    public n_2 b;
}
