package app.ids.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.fas.qrscanner.barcodereader.qrcode.R;

import g.h.b.b.a.w.j;

/**
 * A native ad arrived: the older one is freed and the new one fills the screen's ad area.
 */
public class NativeAdLoadedListener implements j.a {
    public final NativeAdHolder holder;
    public final Activity activity;
    public final int layoutRes;
    public final int areaId;

    /** The splash screen's ad area. */
    public NativeAdLoadedListener(NativeAdHolder holder, Activity activity, int layoutRes) {
        this(holder, activity, layoutRes, R.id.fl_adplaceholder);
    }

    public NativeAdLoadedListener(NativeAdHolder holder, Activity activity, int layoutRes, int areaId) {
        this.holder = holder;
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.areaId = areaId;
    }

    @Override
    public void a(j nativeAd) {
        if (holder.nativeAd != null) {
            holder.nativeAd.d();
        }
        holder.nativeAd = nativeAd;
        NativeAdHolder.fill((ViewGroup) activity.findViewById(areaId), layoutRes, nativeAd);
    }
}
