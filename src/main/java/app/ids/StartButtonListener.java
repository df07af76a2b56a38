package app.ids;

import android.content.Intent;
import android.view.View;

import com.example.barcodescanner.PrivacyActivity;
import com.example.barcodescanner.Splash;

import g.h.b.b.a.c;

/**
 * Splash's start button: shows the splash interstitial when one is loaded and goes on to
 * PrivacyActivity when it closes; otherwise goes on at once.
 */
public class StartButtonListener implements View.OnClickListener {
    public final Splash splash;

    public StartButtonListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View view) {
        if (splash.interstitialAd.a()) {
            splash.interstitialAd.f();
            splash.interstitialAd.c(new c() {
                @Override
                public void g() {
                    next();
                }
            });
        } else {
            next();
        }
    }

    public void next() {
        splash.startActivity(new Intent(splash, PrivacyActivity.class));
        splash.finish();
    }
}
