/*
 * Manages an app open ad that is shown when the whole app process comes to the foreground. The
 * constructor registers the manager for both per-activity callbacks and process lifecycle events.
 * Activity callbacks keep currentActivity pointing at the screen the ad is shown over. On each
 * process resume, onResume refreshes remote config, then either shows a loaded, fresh ad or calls
 * loadAd. The load callback stores the ad and its load time, and isAdAvailable reads both of
 * these.
 */
package com.example.barcodescanner;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.fas.qrscanner.barcodereader.qrcode.R;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.ids.AppOpenConfigListener;
import app.ids.AppOpenContentCallback;
import g.h.b.b.a.e;
import g.h.b.b.a.n_2;
import g.h.b.b.a.u.a;
import g.h.b.b.f.s.f;
import g.h.b.b.j.a.ah2;
import g.h.b.b.j.a.al2;
import g.h.b.b.j.a.ch2;
import g.h.b.b.j.a.fo2;
import g.h.b.b.j.a.jl2;
import g.h.b.b.j.a.kl2;
import g.h.b.b.j.a.lh2;
import g.h.b.b.j.a.nb;
import g.h.b.b.j.a.om2;
import g.h.b.b.j.a.pl2;
import g.h.b.b.j.a.yk2;
import g.h.b.b.j.a.yl2;
import g.h.d.s.c;

import j.a.b.b.g.h;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Stays null until the load callback's b delivers an ad; isAdAvailable treats null as no ad.
     */
    public a appOpenAd = null;
    /**
     * Held in a field as well as being wrapped for the request at the end of loadAd.
     */
    public a.a_2 loadCallback;
    public final android.app.Application application;
    public Activity currentActivity;

    /**
     * Static, so it is shared by every instance; onResume reads it and does not start a second ad
     * while one is showing.
     */
    public static boolean isShowingAd = false;


    /**
     * Assigned only in onResume, and loadAd reads it for the ad unit id, so loadAd must not run
     * before the first onResume.
     */
    public c remoteConfig;

    /**
     * Epoch milliseconds of the last successful load; for example, an ad loaded at 1,000 counts as
     * available until 14,401,000.
     */
    public long loadTime = 0;

    public AppOpenManager(android.app.Application myApplication) {

        // The manager registers itself here, so callers need not keep a reference for it to
        // receive events.
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }



    /** Request an ad. */
    public void loadAd() {
        // Returns early so that a still-valid ad is not replaced by a new request.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new a.a_2() {
                    @Override
                    public void b(a ad) {
                        // Called when an app open ad has loaded.
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(n_2 loadAdError) {
                        // Called when an app open ad has failed to load.
                    }
                };
        e request = new e.a().a();
        // The ad unit id is looked up under a remote config key rather than fixed in code.
        String adUnitId = remoteConfig.d("QR_MESSAGE_KEY_APPOPEN_IDS");
        h.m(application, "Context cannot be null.");
        h.m(adUnitId, "adUnitId cannot be null.");
        h.m(request, "AdRequest cannot be null.");
        fo2 requestData = request.a;
        nb adapterCreator = new nb();
        // Builds the ad manager for the app open ad and starts loading; remote failures are only logged.
        try {
            al2 adSize = al2.A();
            kl2 factory = yl2.j.b;
            // Builds the ad manager from the application context, the ad size, the unit id and the
            // adapter creator.
            om2 adManager = (om2) new pl2(factory, application, adSize, adUnitId, adapterCreator).b(application, false);
            adManager.Y6(new jl2(1));
            // Wraps loadCallback so that the callback's b or a runs when the load finishes.
            adManager.V5(new ah2(loadCallback));
            adManager.K2(yk2.a(application, requestData));
        } catch (RemoteException ex) {
            f.m4("#007 Could not call remote method.", ex);
        }
        // Logs the same ad unit id at error level under the tag "openads".
        Log.e("openads",remoteConfig.d("QR_MESSAGE_KEY_APPOPEN_IDS"));
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // A loaded ad is only used for four hours.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(Activity activity) {
        // Clears the reference when any activity is destroyed, not only the one it currently
        // points to.
        currentActivity = null;
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
        // Started and resumed events both update the reference, so it follows the most recent
        // foreground screen.
        currentActivity = activity;
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    public void onActivityStopped(Activity activity) {
    }
    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

        // Builds the settings with the builder's a flag set to false.
        g.h.d.s.h.b builder = new g.h.d.s.h.b();
        builder.a = false;
        g.h.d.s.h configSettings = builder.a();

        // Each process resume configures the shared config again, applies the XML defaults and
        // starts a fetch with 3600 as its argument.
        remoteConfig = c.c();
        remoteConfig.e(configSettings);
        remoteConfig.f(R.xml.remote_config_defaults);
        // The listener gets this manager and is tied to the current activity.
        remoteConfig.b(3600L).addOnCompleteListener(currentActivity, new AppOpenConfigListener(this));

        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAd && isAdAvailable()) {
            // This path runs only when no ad is showing and the stored ad is under four hours old.
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenContentCallback fullScreenContentCallback = new AppOpenContentCallback(this);
            lh2 ad = (lh2) appOpenAd;
            try {
                // Shows the ad over the current activity, wrapped for the remote call, and reports
                // full-screen events to AppOpenContentCallback.
                ad.a.N6(ObjectWrapper.wrap(currentActivity), new ch2(fullScreenContentCallback));
            } catch (RemoteException ex) {
                f.m4("#007 Could not call remote method.", ex);
            }

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Nothing is shown on this resume; the load prepares an ad for a later resume.
            loadAd();
        }

    }
}
