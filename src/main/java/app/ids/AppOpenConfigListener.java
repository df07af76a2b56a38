package app.ids;

import android.util.Log;

import com.example.barcodescanner.AppOpenManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * AppOpenManager's remote config fetch. The manager reads its ad id right after starting the
 * fetch, from the defaults already set, so completion only needs to be noted.
 */
public class AppOpenConfigListener implements OnCompleteListener<Void> {
    public final AppOpenManager manager;

    public AppOpenConfigListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Log.d("AppOpenManager", "Config fetched.");
    }
}
