package app.ids;

import com.example.barcodescanner.Choose_country;

import g.h.b.b.o.c;
import g.h.b.b.o.i;

/**
 * Choose_country's remote config fetch: the native ad is loaded once it completes.
 */
public class ChooseCountryConfigListener implements c<Void> {
    public final Choose_country activity;

    public ChooseCountryConfigListener(Choose_country activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<Void> task) {
        Choose_country.loadNativeAd(activity);
    }
}
