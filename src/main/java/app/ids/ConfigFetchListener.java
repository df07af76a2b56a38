package app.ids;

import com.example.barcodescanner.Splash;

import g.h.b.b.o.c;
import g.h.b.b.o.i;

/**
 * Splash's remote config fetch: when it completes the ad ids are read and the start button gets
 * its handler.
 */
public class ConfigFetchListener implements c<Void> {
    public final Splash splash;

    public ConfigFetchListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void a(i<Void> task) {
        Splash.loadAds(splash);
    }
}
