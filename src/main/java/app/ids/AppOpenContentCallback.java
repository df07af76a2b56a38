package app.ids;

import com.example.barcodescanner.AppOpenManager;

import g.h.b.b.a.k;
import g.h.b.b.a.n_2;

/**
 * The shown app open ad's callback: while it is up no other is shown; once it closes it is
 * dropped and a new one is requested.
 */
public class AppOpenContentCallback extends k {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /** Dismissed. */
    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    /** Failed to show. */
    @Override
    public void b(n_2 adError) {
    }

    /** Shown. */
    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
