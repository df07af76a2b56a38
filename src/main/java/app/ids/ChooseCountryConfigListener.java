package app.ids;

import com.example.barcodescanner.Choose_country;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Choose_country's remote config fetch: the native ad is loaded once it completes.
 */
public class ChooseCountryConfigListener implements OnCompleteListener<Void> {
    public final Choose_country activity;

    public ChooseCountryConfigListener(Choose_country activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Choose_country.loadNativeAd(activity);
    }
}
