package app.barcode.home.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.fas.qrscanner.barcodereader.qrcode.R;

import app.ids.ads.NativeAdHolder;
import g.h.b.b.a.w.j;

/**
 * A native ad arrived for the exit dialog: the older one is freed and the new one fills the
 * dialog's ad area.
 */
public class NativeAdListener implements j.a {
    public final NativeAdState state;
    public final Dialog dialog;
    public final Activity activity;

    public NativeAdListener(NativeAdState state, Dialog dialog, Activity activity) {
        this.state = state;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void a(j nativeAd) {
        if (state.nativeAd != null) {
            state.nativeAd.d();
        }
        state.nativeAd = nativeAd;
        NativeAdHolder.fill((ViewGroup) dialog.findViewById(R.id.fl_adplaceholder), R.layout.unified_ad_small, nativeAd);
    }
}
