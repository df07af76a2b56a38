package app.barcode.home.ads;

import android.util.Log;

import g.h.b.b.a.c;
import g.h.b.b.a.n_2;

/**
 * Ad events of the exit dialog's native ad: a failed load is kept and the ad area stays hidden.
 */
public class AdListenerWrapper extends c {
    public final NativeAdState state;

    public AdListenerWrapper(NativeAdState state) {
        this.state = state;
    }

    @Override
    public void e(n_2 loadAdError) {
        state.loadError = loadAdError;
        Log.d("NATIVE", "Failed to load native ad: " + loadAdError);
    }
}
