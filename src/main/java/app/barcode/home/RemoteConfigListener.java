package app.barcode.home;

import com.example.barcodescanner.MainActivity;

import g.h.b.b.o.c;
import g.h.b.b.o.i;

/**
 * The home screen's remote config fetch: once it completes the ads and the exit dialog are built.
 */
public class RemoteConfigListener implements c<Void> {
    public final MainActivity activity;

    public RemoteConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<Void> task) {
        MainActivity.buildAdsAndExitDialog(activity);
    }
}
