package app.ids;

import com.example.barcodescanner.Splash;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Splash's remote config fetch: when it completes the ad ids are read and the start button gets
 * its handler.
 */
public class ConfigFetchListener implements OnCompleteListener<Void> {
    public final Splash splash;

    public ConfigFetchListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Splash.loadAds(splash);
    }
}
