package app.ids.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.fas.qrscanner.barcodereader.qrcode.R;

import g.h.b.b.a.c;
import g.h.b.b.a.n_2;

/**
 * Ad events of a screen's native ad: with no ad the ad area stays hidden.
 */
public class NativeAdEventListener extends c {
    public final NativeAdHolder holder;
    public final Activity activity;
    public final int areaId;

    /** The splash screen's ad area. */
    public NativeAdEventListener(NativeAdHolder holder, Activity activity) {
        this(holder, activity, R.id.fl_adplaceholder);
    }

    public NativeAdEventListener(NativeAdHolder holder, Activity activity, int areaId) {
        this.holder = holder;
        this.activity = activity;
        this.areaId = areaId;
    }

    @Override
    public void e(n_2 loadAdError) {
        Log.d("NATIVE", "Failed to load native ad: " + loadAdError);
        if (holder.nativeAd == null) {
            activity.findViewById(areaId).setVisibility(View.GONE);
        }
    }
}
