package app.barcode.home;

import com.example.barcodescanner.MainActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The home screen's remote config fetch: once it completes the ads and the exit dialog are built.
 */
public class RemoteConfigListener implements OnCompleteListener<Void> {
    public final MainActivity activity;

    public RemoteConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        MainActivity.buildAdsAndExitDialog(activity);
    }
}
