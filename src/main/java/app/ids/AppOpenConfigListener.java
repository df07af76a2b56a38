package app.ids;

import android.util.Log;

import com.example.barcodescanner.AppOpenManager;

import g.h.b.b.o.c;
import g.h.b.b.o.i;

/**
 * AppOpenManager's remote config fetch. The manager reads its ad id right after starting the
 * fetch, from the defaults already set, so completion only needs to be noted.
 */
public class AppOpenConfigListener implements c<Void> {
    public final AppOpenManager manager;

    public AppOpenConfigListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(i<Void> task) {
        Log.d("AppOpenManager", "Config fetched.");
    }
}
