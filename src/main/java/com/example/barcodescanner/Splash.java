/*
 * Shows a full-screen splash whose progress bar fills on a timer and then reveals a start button.
 * Meanwhile it sets up analytics, a messaging topic subscription and remote config, whose
 * completion is handed to ConfigFetchListener along with this activity. loadAds depends on the
 * state onCreate sets. It reads ad ids from remoteConfig, builds the interstitial and native ad
 * objects around a shared NativeAdHolder, and attaches StartButtonListener to the start button.
 * Application.initialized is read and cleared on each creation, and when it was not set the
 * activity hands off to PrivacyActivity instead.
 */
package com.example.barcodescanner;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.daimajia.numberprogressbar.OnProgressBarListener;
import com.fas.qrscanner.barcodereader.qrcode.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import app.ids.ConfigFetchListener;
import app.ids.StartButtonListener;
import app.ids.ads.NativeAdEventListener;
import app.ids.ads.NativeAdHolder;
import app.ids.ads.NativeAdLoadedListener;
import g.h.b.b.a.e;
import g.h.b.b.a.m_2;
import g.h.b.b.a.t_2;
import g.h.b.b.f.s.f;
import g.h.b.b.j.a.gm2;
import g.h.b.b.j.a.kl2;
import g.h.b.b.j.a.l5;
import g.h.b.b.j.a.nb;
import g.h.b.b.j.a.q2;
import g.h.b.b.j.a.uk2;
import g.h.b.b.j.a.ul2;
import g.h.b.b.j.a.yl2;
import g.h.d.q.w;
import g.h.d.s.c;

import j.a.b.b.g.h;

import java.util.Timer;
import java.util.TimerTask;

public class Splash extends AppCompatActivity {
    /**
     * Created in loadAds from the splash interstitial id key, and null until then.
     */
    public m_2 interstitialAd;
    public Button startButton;
    /**
     * Drives the progress bar. Its task never cancels itself, so it keeps ticking after the bar is
     * full until onDestroy cancels it.
     */
    public Timer timer;
    public NumberProgressBar progressBar;
    public LinearLayout progressLayout;
    public c remoteConfig;

    /**
     * Precondition: remoteConfig and startButton must already be set, which happens only in the
     * splash branch of onCreate. The start button gets its click listener only here, so tapping it
     * does nothing until this has run.
     */
    public static void loadAds(Splash splash) {

        h.c0(splash.getApplicationContext(), splash.remoteConfig.d("QR_MESSAGE_KEY_APP_IDS"));
        splash.interstitialAd = new m_2(splash);
        splash.interstitialAd.d(splash.remoteConfig.d("QR_MESSAGE_KEY_INTERSTITIAL_SPLASH_IDS"));
        Log.e("inte1", splash.remoteConfig.d("QR_MESSAGE_KEY_INTERSTITIAL_SPLASH_IDS"));
        splash.interstitialAd.b(new e.a().a());
        NativeAdHolder nativeAdHolder = new NativeAdHolder();

        // Build the native ad loader for the splash layout
        String nativeAdUnitId = splash.remoteConfig.d("QR_MESSAGE_KEY_NATIVE_LARGE_IDS");
        h.m(splash, "context cannot be null");
        kl2 clientFactory = yl2.j.b;
        nb adapterCreator = new nb();
        g.h.b.b.a.d adLoader = null;
        gm2 loaderBuilder = (gm2) new ul2(clientFactory, splash, nativeAdUnitId, adapterCreator).b(splash, false);
        // The loaded listener and the event listener share nativeAdHolder, which also receives
        // adLoader further down, so both work against the same holder.
        NativeAdLoadedListener adLoadedListener = new NativeAdLoadedListener(nativeAdHolder, splash, R.layout.ad_unified_splash);
        // Each builder step that can throw RemoteException is wrapped separately, so one failure
        // is logged and the remaining steps still run on the same loaderBuilder.
        try {
            loaderBuilder.X4(new l5(adLoadedListener));
        } catch (RemoteException ex) {
            f.c4("Failed to add google native ad listener", ex);
        }
        t_2.a videoOptionsBuilder = new t_2.a();
        videoOptionsBuilder.a = true;
        t_2 videoOptions = videoOptionsBuilder.a();
        g.h.b.b.a.w.c.a nativeAdOptionsBuilder = new g.h.b.b.a.w.c.a();
        nativeAdOptionsBuilder.e = videoOptions;
        g.h.b.b.a.w.c nativeAdOptions = nativeAdOptionsBuilder.a();
        try {
            loaderBuilder.M5(new q2(nativeAdOptions));
        } catch (RemoteException ex) {
            f.c4("Failed to specify native ad options", ex);
        }
        NativeAdEventListener adEventListener = new NativeAdEventListener(nativeAdHolder, splash);
        try {
            loaderBuilder.u1(new uk2(adEventListener));
        } catch (RemoteException ex) {
            f.c4("Failed to set AdListener.", ex);
        }
        try {
            adLoader = new g.h.b.b.a.d(splash, loaderBuilder.G5());
        } catch (RemoteException ex) {
            f.O3("Failed to build AdLoader.", ex);
        }
        // Stored in the holder before the request is made, so the listeners sharing nativeAdHolder
        // can reach the loader.
        nativeAdHolder.adLoader = adLoader;
        adLoader.a(new e.a().a());

        Log.e("NATIVE", splash.remoteConfig.d("QR_MESSAGE_KEY_NATIVE_LARGE_IDS"));
        splash.startButton.setOnClickListener(new StartButtonListener(splash));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read and cleared in one step, so only the first creation after the flag is set shows the
        // splash. Any later onCreate, such as after a configuration change, hands off to
        // PrivacyActivity unless the flag is set again.
        boolean shouldGoToNext = Application.initialized;
        Application.initialized = false;
        if (shouldGoToNext) {

            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_splash);
            startButton = findViewById(R.id.startButton);
            progressLayout = findViewById(R.id.progressLayout);

            getSupportActionBar();
            progressBar = findViewById(R.id.number_progress_bar);
            progressBar.setOnProgressBarListener(new OnProgressBarListener() {
                @Override
                public void onProgressChange(int current, int max) {
                    // Runs on every increment, but only the step that reaches max swaps the
                    // progress layout for the start button.
                    if (current == max) {
                        startButton.setVisibility(View.VISIBLE);
                        progressLayout.setVisibility(View.GONE);
                    }
                }
            });
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's background thread and views may only be
                    // touched on the UI thread, so the increment is posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.incrementProgressBy(1);
                        }
                    });

                }
            };
            // The first tick comes after 400 ms, then one every 100 ms. With a max of 100 the bar
            // fills after 400 + 99 × 100 = 10,300 ms, about 10.3 s.
            timer.schedule(timerTask, 400, 100);


            FirebaseAnalytics.getInstance(this);
            // Subscribe to the app's messaging topic
            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance(g.h.d.c.b());
            }
            Task<w> topicsTask = messaging.c;
            g.h.d.q.i subscribeContinuation = new g.h.d.q.i("com.fas.qrscanner.barcodereader.qrcode");
            // The continuation runs on the main thread and only if topicsTask succeeds, so a
            // failed task skips the subscription.
            topicsTask.onSuccessTask(TaskExecutors.MAIN_THREAD, subscribeContinuation);

            g.h.d.s.h.b configSettingsBuilder = new g.h.d.s.h.b();
            configSettingsBuilder.a = false;
            final g.h.d.s.h configSettings = configSettingsBuilder.a();

            remoteConfig = c.c();
            remoteConfig.e(configSettings);
            remoteConfig.f(R.xml.remote_config_defaults);


            // The listener is bound to this activity, so the Tasks API removes it when the
            // activity stops and ConfigFetchListener is not called for a stopped splash.
            remoteConfig.b(3600L).addOnCompleteListener(this, new ConfigFetchListener(this));
        } else {
            Intent intent = new Intent(Splash.this, PrivacyActivity.class);
            startActivity(intent);
            finish();
        }

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // timer is null when onCreate took the PrivacyActivity branch, hence the check.
        if(timer != null)
            timer.cancel();
    }
}
