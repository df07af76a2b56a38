package app.ids.cardscanner;

import com.example.barcodescanner.cardscanner.idcard_scanner;

import g.h.b.b.o.c;
import g.h.b.b.o.i;

/**
 * idcard_scanner's remote config fetch: the ads are loaded once it completes.
 */
public class ConfigListener implements c<Void> {
    public final idcard_scanner activity;

    public ConfigListener(idcard_scanner activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<Void> task) {
        idcard_scanner.loadAds(activity);
    }
}
