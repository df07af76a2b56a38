/*
 * Builds a native ad request for a screen and sends it. The shared holder keeps the loader and the
 * shown ad, and areaId selects the screen's ad area. Subclasses choose areaId in their
 * constructors, before load runs.
 */
package app.ids.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.fas.qrscanner.barcodereader.qrcode.R;

import g.h.b.b.a.d;
import g.h.b.b.a.e;
import g.h.b.b.a.t_2;
import g.h.b.b.f.s.f;
import g.h.b.b.j.a.gm2;
import g.h.b.b.j.a.l5;
import g.h.b.b.j.a.nb;
import g.h.b.b.j.a.q2;
import g.h.b.b.j.a.uk2;
import g.h.b.b.j.a.ul2;
import g.h.b.b.j.a.yl2;

/**
 * Loads one native ad into a screen's ad area (areaId); Choose_country's by default.
 */
public class NativeAdLoader {
    public final NativeAdHolder holder = new NativeAdHolder();
    public int areaId = R.id.smart_native_layout;

    /** Builds the loader the way Splash.loadAds does and asks for one ad. */
    public void load(Activity activity, int layoutRes, String adUnitId) {
        try {
            // Both listeners get the same holder and areaId, so the event listener hides the area
            // only when the loaded listener has not yet stored an ad.
            gm2 builder = (gm2) new ul2(yl2.j.b, activity, adUnitId, new nb()).b(activity, false);
            builder.X4(new l5(new NativeAdLoadedListener(holder, activity, layoutRes, areaId)));
            g.h.b.b.a.w.c.a options = new g.h.b.b.a.w.c.a();
            options.e = new t_2.a().a();
            builder.M5(new q2(options.a()));
            builder.u1(new uk2(new NativeAdEventListener(holder, activity, areaId)));
            holder.adLoader = new d(activity, builder.G5());
        } catch (RemoteException ex) {
            f.O3("Failed to build AdLoader.", ex);
            return;
        }
        holder.adLoader.a(new e.a().a());
    }
}
