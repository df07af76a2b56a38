package app.ids.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fas.qrscanner.barcodereader.qrcode.R;

import g.h.b.b.a.d;
import g.h.b.b.a.w.j;

/**
 * The native ad of one screen: the ad shown and the loader that asked for it.
 */
public class NativeAdHolder {
    public j nativeAd;
    public d adLoader;

    /**
     * Fills the ad area from the given layout and shows it. The layout names its views ad_headline,
     * ad_body and ad_call_to_action.
     */
    public static void fill(ViewGroup area, int layoutRes, j nativeAd) {
        View adView = LayoutInflater.from(area.getContext()).inflate(layoutRes, area, false);
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.a());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.b());
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.c());
        area.removeAllViews();
        area.addView(adView);
        area.setVisibility(View.VISIBLE);
    }
}
