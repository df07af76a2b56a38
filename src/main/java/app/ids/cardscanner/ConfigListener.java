package app.ids.cardscanner;

import com.example.barcodescanner.cardscanner.idcard_scanner;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * idcard_scanner's remote config fetch: the ads are loaded once it completes.
 */
public class ConfigListener implements OnCompleteListener<Void> {
    public final idcard_scanner activity;

    public ConfigListener(idcard_scanner activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        idcard_scanner.loadAds(activity);
    }
}
