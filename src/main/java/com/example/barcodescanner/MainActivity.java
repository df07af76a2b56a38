/*
 * Runs the app's home screen: onCreate lays out the screen, applies and fetches remote config, may
 * show the rate dialog, and wires the home tiles and the drawer to this activity. Both onClick and
 * onNavigationItemSelected turn a tapped id into a screen to start. Most of those launches first
 * check mInterstitialAd.a(). If it is true, f() is called and a callback is registered whose g()
 * sends a new request and then starts the screen. If it is false, the screen starts at once. The
 * static buildAdsAndExitDialog fills the public fields mInterstitialAd and exitdialog and reads
 * mFirebaseRemoteConfig, so it can only run after onCreate has assigned that field, and before any
 * tap or back press that uses these fields.
 */
package com.example.barcodescanner;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.barcodescanner.cardscanner.idcard_scanner;
import com.example.barcodescanner.text_scan.RealTimeTextScanner;
import com.fas.qrscanner.barcodereader.qrcode.R;
import com.google.android.material.navigation.NavigationView;
import com.velrevio.gaurav.lnotes.scan_doc;

import app.barcode.home.DrawerClickListener;
import app.barcode.home.DeleteClickListener;
import app.barcode.home.RateClickListener;
import app.barcode.home.CancelClickListener;
import app.barcode.home.RemoteConfigListener;
import app.barcode.home.ads.LargeNativeAdLoader;
import app.barcode.home.ads.NativeAdListener;
import app.barcode.home.ads.NativeAdLoader;
import app.barcode.home.ads.AdListenerWrapper;
import app.barcode.home.ads.NativeAdState;

import g.h.b.b.a.d;
import g.h.b.b.a.e;
import g.h.b.b.a.m_2;
import g.h.b.b.a.t_2;
import g.h.b.b.j.a.gm2;
import g.h.b.b.j.a.kl2;
import g.h.b.b.j.a.l5;
import g.h.b.b.j.a.nb;
import g.h.b.b.j.a.q2;
import g.h.b.b.j.a.uk2;
import g.h.b.b.j.a.ul2;
import g.h.b.b.j.a.yl2;
import g.h.d.s.c;
import app.rate.*;

import j.a.b.b.g.h;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * One instance serves as the click listener for every home tile and as the drawer's item listener,
 * so both switch statements below resolve ids against this same activity.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate from drawer_layout and public, so objects that are handed this activity
     * can reach it.
     */
    public DrawerLayout drawerLayout;

    /**
     * Null until buildAdsAndExitDialog runs. Each gated tile or drawer item dereferences it, so it
     * must be assigned before any of them is tapped. The g() callbacks reach it through
     * MainActivity.this, so they always use whichever object the field holds at that moment.
     */
    public m_2 mInterstitialAd;

    /**
     * Shown by onBackPressed and assigned only in buildAdsAndExitDialog, so a back press before
     * that call has no dialog to show.
     */
    public Dialog exitdialog;

    /**
     * String values are read from it by key in buildAdsAndExitDialog and passed on as ad unit
     * identifiers, so every lookup there depends on onCreate having set it.
     */
    public c mFirebaseRemoteConfig;

    /**
     * Static and given the activity explicitly, so any object that holds only the activity
     * reference can run it. Order: interstitial set up and requested, two native loaders started,
     * exit dialog built, a native ad requested for that dialog, and the dialog's buttons wired.
     * Each call replaces the previous mInterstitialAd and exitdialog.
     */
    public static void buildAdsAndExitDialog(final MainActivity mainActivity)
    {
        h.c0(mainActivity.getApplicationContext(), mainActivity
                .mFirebaseRemoteConfig.d("QR_MESSAGE_KEY_APP_IDS"));

        // A fresh object on every call. The old one is dropped from the field, and pending g()
        // callbacks then act on the new one.
        mainActivity.mInterstitialAd = new m_2(mainActivity);
        mainActivity.mInterstitialAd.d(mainActivity
                .mFirebaseRemoteConfig.d("QR_MESSAGE_KEY_INTERSTITIAL_SPLASH_IDS"));
        Log.e("inte1", mainActivity.mFirebaseRemoteConfig
                .d("QR_MESSAGE_KEY_INTERSTITIAL_SPLASH_IDS"));
        // The same e.a().a() construction is repeated in every g() callback, so each request is
        // built identically.
        e adRequest = new e.a().a();
        mainActivity.mInterstitialAd.b(adRequest);

        // Both loaders get the same layout and the same key's value. Only the small layout is
        // passed, even to LargeNativeAdLoader.
        new NativeAdLoader().load(mainActivity, R.layout.unified_ad_small, mainActivity.mFirebaseRemoteConfig.d("QR_MESSAGE_KEY_NATIVE_LARGE_IDS"));
        new LargeNativeAdLoader().load(mainActivity, R.layout.unified_ad_small, mainActivity.mFirebaseRemoteConfig.d("QR_MESSAGE_KEY_NATIVE_LARGE_IDS"));
        mainActivity.exitdialog = new Dialog(mainActivity);
        mainActivity.exitdialog.setContentView(R.layout.jzexitlayout);
        // The dialog spans the full width and is only as tall as its content.
        mainActivity.exitdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The drawer_button listener is attached here rather than in onCreate, so that button does
        // nothing until this method has run.
        mainActivity.findViewById(R.id.drawer_button).setOnClickListener(new DrawerClickListener(mainActivity));

        // A single NativeAdState instance goes to both NativeAdListener and AdListenerWrapper, so
        // both listeners read and update the same state for the dialog's ad.
        final NativeAdState state=new NativeAdState();
        final Dialog dialog = mainActivity.exitdialog;
        // Read once here and reused for the builder below. The same key also feeds the two loaders
        // above.
        String adUnitId= mainActivity.mFirebaseRemoteConfig.d("QR_MESSAGE_KEY_NATIVE_LARGE_IDS");

        h.m(mainActivity, "context cannot be null");
        kl2 adClient = yl2.j.b;
        nb adClientHelper = new nb();
        // The builder is configured in three independent try blocks. A RemoteException in one step
        // is logged and the later steps still run.
        gm2 adLoaderBuilder = (gm2)new ul2(adClient, mainActivity, adUnitId, adClientHelper).b(mainActivity, false);
        NativeAdListener nativeAdListener = new NativeAdListener(state,dialog,mainActivity);
        try {
            adLoaderBuilder.X4(new l5(nativeAdListener));
        } catch (RemoteException e) {
            g.h.b.b.f.s.f.c4("Failed to add google native ad listener", e);
        }
        // The inner builder's flag a is set to false and its build result is stored in the outer
        // builder's field e. That outer result is then wrapped in q2 and handed to the builder.
        g.h.b.b.a.w.c.a optionsBuilder = new g.h.b.b.a.w.c.a();
        t_2.a innerOptionsBuilder = new t_2.a();
        innerOptionsBuilder.a = false;
        optionsBuilder.e = innerOptionsBuilder.a();
        g.h.b.b.a.w.c nativeAdOptions = optionsBuilder.a();
        try {
            adLoaderBuilder.M5(new q2(nativeAdOptions));
        } catch (RemoteException e) {
            g.h.b.b.f.s.f.c4("Failed to specify native ad options", e);
        }
        AdListenerWrapper adListenerWrapper = new AdListenerWrapper(state);
        try {
            adLoaderBuilder.u1(new uk2(adListenerWrapper));
        } catch (RemoteException e) {
            g.h.b.b.f.s.f.c4("Failed to set AdListener.", e);
        }
        // Starts as null and stays null if G5() throws. The guard below then skips the request, so
        // the dialog simply gets no ad.
        d adLoader = null;
        try {
            adLoader = new d(mainActivity, adLoaderBuilder.G5());
        } catch (RemoteException e) {
            g.h.b.b.f.s.f.O3("Failed to build AdLoader.", e);
        }
        if (adLoader != null) {
            adLoader.a(new e.a().a());
        }

        ((TextView) mainActivity.exitdialog.findViewById(R.id.textintruction)).setText("Are you sure to exit?");
        // Each of the dialog's three buttons gets its own listener, and each listener holds the
        // activity, not the dialog.
        mainActivity.exitdialog.findViewById(R.id.delete).setOnClickListener(new DeleteClickListener(mainActivity));
        mainActivity.exitdialog.findViewById(R.id.rate).setOnClickListener(new RateClickListener(mainActivity));
        mainActivity.exitdialog.findViewById(R.id.cencil).setOnClickListener(new CancelClickListener(mainActivity));
        // create() builds the dialog now, so its views already exist the first time onBackPressed
        // shows it.
        mainActivity.exitdialog.create();
        Log.e("NATIVE", mainActivity.mFirebaseRemoteConfig.d("QR_MESSAGE_KEY_NATIVE_LARGE_IDS"));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so the back key shows exitdialog instead of
        // finishing this activity.
        exitdialog.show();
    }

    @Override
    public void onClick(View view) {
        // The Sender extra tells Choose_country which entry was used: settings, history, barcode,
        // qrcode or creat. For example, tapping cvscan1 while a() is false starts Choose_country
        // with Sender "qrcode" right away.
        switch (view.getId()){

            case R.id.setting:
                // When a() is true, the screen does not start here. It starts only inside the
                // registered g(), so nothing opens until g() is invoked.
                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            // Inside g(), the same b(new request) call made in
                            // buildAdsAndExitDialog runs before the screen starts, so every g()
                            // path ends with a fresh request on the same object.
                            MainActivity.this.mInterstitialAd.b(new e.a().a());
                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), Choose_country.class);
                            intent.putExtra("Sender", "settings");
                            MainActivity.this.startActivity(intent);

                        }
                    });
                } else {
                    // This else path starts the screen directly, with the application context as
                    // the Intent's context.
                    Intent intent = new Intent(getApplicationContext(), Choose_country.class);
                    intent.putExtra("Sender", "settings");
                    startActivity(intent);
                }

                break;

            case R.id.history:
                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());
                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), Choose_country.class);
                            intent.putExtra("Sender", "history");
                            MainActivity.this.startActivity(intent);

                        }
                    });
                } else {
                    Intent intent = new Intent(getApplicationContext(), Choose_country.class);
                    intent.putExtra("Sender", "history");
                    startActivity(intent);
                }

                break;

            // The market scheme is tried first. If no installed app handles it,
            // ActivityNotFoundException is caught and the same package page opens as a web address
            // instead.
            case R.id.rate_us:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                break;

            // cvscan leads to Choose_country with Sender "barcode". Its direct path builds the
            // Intent from the activity rather than the application context.
            case R.id.cvscan:

                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());

                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), Choose_country.class);
                            intent.putExtra("Sender", "barcode");
                            MainActivity.this.startActivity(intent);

                        }
                    });
                } else {
                    Intent intent = new Intent(this, Choose_country.class);
                    intent.putExtra("Sender", "barcode");
                    startActivity(intent);
                }

                break;

            // cvscan1 follows the same pattern as cvscan but sends Sender "qrcode".
            case R.id.cvscan1:

                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());

                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), Choose_country.class);
                            intent.putExtra("Sender", "qrcode");
                            MainActivity.this.startActivity(intent);

                        }
                    });
                } else {
                    Intent intent = new Intent(this, Choose_country.class);
                    intent.putExtra("Sender", "qrcode");
                    startActivity(intent);
                }

                break;
            // cvgenerate sends Sender "creat" to the same Choose_country screen.
            case R.id.cvgenerate:

                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());

                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), Choose_country.class);
                            intent.putExtra("Sender", "creat");
                            MainActivity.this.startActivity(intent);

                        }
                    });
                } else {
                    Intent intent = new Intent(getApplicationContext(), Choose_country.class);
                    intent.putExtra("Sender", "creat");
                    startActivity(intent);
                }

                break;

            // cvrate opens idcard_scanner with no extras, so nothing tells the target which tile
            // was used.
            case R.id.cvrate:

                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());
                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), idcard_scanner.class);
                            MainActivity.this.startActivity(intent);

                        }
                    });
                } else {
                    startActivity(new Intent(getApplicationContext(), idcard_scanner.class));
                }
                break;


            // cvhistory opens scan_doc. Unlike the Choose_country entries, it passes no Sender
            // extra.
            case R.id.cvhistory:

                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());


                            Intent intent=new Intent(MainActivity.this, scan_doc.class);
                            MainActivity.this.startActivity(intent);
                        }
                    });
                } else {
                    startActivity(new Intent(this, scan_doc.class));
                }
                break;

            // cvsetting opens RealTimeTextScanner, gated by the same interstitial check as the
            // other tiles.
            case R.id.cvsetting:

                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());


                            Intent intent=new Intent(MainActivity.this.getApplicationContext(), RealTimeTextScanner.class);
                            MainActivity.this.startActivity(intent);
                        }
                    });
                } else {
                    startActivity(new Intent(this, RealTimeTextScanner.class));
                }
                break;
            // Opens a store developer page with no interstitial check.
            case R.id.cvmoreapps:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                } catch (ActivityNotFoundException e2) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                }

                break;


        }
        }

    /**
     * Order matters here: the layout is set first so the findViewById calls resolve, and remote
     * config is set up before anything that reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);

        // The settings object is built with flag a set to false and applied with e(...) before
        // f(...) loads the XML defaults, and both happen before b(3600L) starts the fetch.
        g.h.d.s.h.b settingsBuilder = new g.h.d.s.h.b();
        boolean showRateDialog = false;
        settingsBuilder.a = false;
        g.h.d.s.h remoteConfigSettings = settingsBuilder.a();
        // This is the only place mFirebaseRemoteConfig is assigned in this class.
        // buildAdsAndExitDialog and everything that depends on it must run after this.
        this.mFirebaseRemoteConfig = c.c();
        this.mFirebaseRemoteConfig.e(remoteConfigSettings);
        this.mFirebaseRemoteConfig.f(R.xml.remote_config_defaults);
        // The completion listener receives this activity, so whatever it does after the fetch acts
        // on this instance.
        this.mFirebaseRemoteConfig
                .b(3600L)
                .addOnCompleteListener(this, new RemoteConfigListener(this));
        // Counting runs before the check below, so the current launch already counts toward
        // launchTimes.
        RateDialog.countLaunch(this);

        // Rate dialog is due once the launch count or both elapsed-day criteria are met, unless opted out
        RateDialog.settings = new RateDialog.Settings(2, 5);
        // optOut set to true suppresses the dialog entirely. If launchTimes has reached launches, the dialog
        // is due without any time check.
        if (!RateDialog.optOut) {
            if (RateDialog.launchTimes < RateDialog.settings.launches) {
                // The day threshold is settings.days in milliseconds. For example, if days were 2,
                // days = 2 × 86,400,000 = 172,800,000 ms.
                long days = TimeUnit.DAYS.toMillis(RateDialog.settings.days);
                // Both gaps are measured from the current time. With days at 2, an install three
                // days ago and a remindDate one day ago pass the first test and fail the second,
                // so showRateDialog stays false.
                if (new Date().getTime() - RateDialog.installDate.getTime() >= days && new Date().getTime() - RateDialog.remindDate.getTime() >= days) {
                    showRateDialog = true;
                }
            } else {
                showRateDialog = true;
            }
        }
        if (showRateDialog) {
            // The builder is created whenever the dialog is due, even if the check below then
            // decides not to show it.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // A new dialog is built only when none is still held through shownDialog. The
            // WeakReference does not keep a dismissed dialog alive, so once it is collected, a
            // later onCreate can show it again.
            if (RateDialog.shownDialog == null || RateDialog.shownDialog.get() == null) {
                // A resource id of 0 in settings means no override, and the library's default
                // rta_dialog_* string is used. The same rule applies to all five labels.
                int titleRes = RateDialog.settings.titleRes == 0 ? StringResIds.rta_dialog_title : RateDialog.settings.titleRes;
                int messageRes = RateDialog.settings.messageRes == 0 ? StringResIds.rta_dialog_message : RateDialog.settings.messageRes;
                int cancelRes = RateDialog.settings.cancelRes == 0 ? StringResIds.rta_dialog_cancel : RateDialog.settings.cancelRes;
                int noRes = RateDialog.settings.noRes == 0 ? StringResIds.rta_dialog_no : RateDialog.settings.noRes;
                int okRes = RateDialog.settings.okRes == 0 ? StringResIds.rta_dialog_ok : RateDialog.settings.okRes;
                builder.setTitle(titleRes);
                builder.setMessage(messageRes);
                builder.setCancelable(RateDialog.settings.cancelable);
                // The positive, neutral and negative buttons carry the ok, cancel and no labels,
                // paired with the market, reminder and cancel listeners. Dismissing the dialog by
                // cancelling goes to CancelDialogListener.
                builder.setPositiveButton(okRes, new MarketClickListener(this));
                builder.setNeutralButton(cancelRes, new ReminderClickListener(this));
                builder.setNegativeButton(noRes, new ClickCancelListener(this));
                builder.setOnCancelListener(new CancelDialogListener(this));
                builder.setOnDismissListener(new DismissDialogListener());
                // shownDialog is static, so the reference outlives this activity instance and is
                // checked again on the next onCreate.
                RateDialog.shownDialog = new WeakReference<>(builder.show());
            }
        }

        // These nine views are the only ones wired to this activity's onClick, so only their ids
        // can reach that switch from the home screen.
        RelativeLayout cvgenerate = findViewById(R.id.cvgenerate);
        RelativeLayout history = findViewById(R.id.history);
        RelativeLayout setting = findViewById(R.id.setting);
        RelativeLayout cvhistory = findViewById(R.id.cvhistory);
        RelativeLayout cvsetting = findViewById(R.id.cvsetting);
        RelativeLayout cvmoreapps = findViewById(R.id.cvmoreapps);
        RelativeLayout cvrate = findViewById(R.id.cvrate);

        findViewById(R.id.cvscan).setOnClickListener(this);
        findViewById(R.id.cvscan1).setOnClickListener(this);
        cvgenerate.setOnClickListener(this);
        cvhistory.setOnClickListener(this);
        cvsetting.setOnClickListener(this);
        cvmoreapps.setOnClickListener(this);
        cvrate.setOnClickListener(this);
        history.setOnClickListener(this);
        setting.setOnClickListener(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be the support action bar before the toggle is created on it. syncState
        // after addDrawerListener makes the toggle's icon match the drawer's current open state.
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        NavigationView v=findViewById(R.id.nav_view);
        v.setNavigationItemSelectedListener(this);

        NavigationView navigationViewss = findViewById(R.id.nav_view);
        // A null tint list makes the drawer show each item icon in its own colours instead of one
        // shared tint.
        navigationViewss.setItemIconTintList(null);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the drawer menu resource into the options menu. Returning true makes that menu
        // display.
        getMenuInflater().inflate(R.menu.activity_scan_drawer, menu);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem item) {
        // Uses the same interstitial gating as onClick. The history, barcode, qrcode, settings and
        // generator items send the same Sender values as their matching tiles.
        switch (item.getItemId()) {

            case R.id.settings:
                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());
                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), Choose_country.class);
                            intent.putExtra("Sender", "settings");
                            MainActivity.this.startActivity(intent);

                        }
                    });
                } else {
                    Intent intent = new Intent(getApplicationContext(), Choose_country.class);
                    intent.putExtra("Sender", "settings");
                    startActivity(intent);
                }
                break;

            case R.id.history:
                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());
                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), Choose_country.class);
                            intent.putExtra("Sender", "history");
                            MainActivity.this.startActivity(intent);

                        }
                    });
                } else {
                    Intent intent = new Intent(getApplicationContext(), Choose_country.class);
                    intent.putExtra("Sender", "history");
                    startActivity(intent);
                }
                break;

            // Opens the privacy page directly with ACTION_VIEW, with no interstitial check and no
            // fallback.
            case R.id.privacy:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://privacy-policy.example/home")));
                break;

            case R.id.barcode:
                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());
                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), Choose_country.class);
                            intent.putExtra("Sender", "barcode");
                            MainActivity.this.startActivity(intent);

                        }
                    });
                } else {
                    Intent intent = new Intent(this, Choose_country.class);
                    intent.putExtra("Sender", "barcode");
                    startActivity(intent);
                }
                break;

            case R.id.qrcode:

                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());

                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), Choose_country.class);
                            intent.putExtra("Sender", "qrcode");
                            MainActivity.this.startActivity(intent);

                        }
                    });
                } else {
                    Intent intent = new Intent(this, Choose_country.class);
                    intent.putExtra("Sender", "qrcode");
                    startActivity(intent);
                }
                break;

            // A text/plain ACTION_SEND lets the user pick any app that accepts shared text, with
            // the store page included in the message.
            case R.id.nav_share: {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.fas.qrscanner.barcodereader.qrcode");
                intent.setType("text/plain");
                startActivity(intent);
                break;
            }

            // Same fallback as the tile version: the market scheme first, then the web store page
            // for this package.
            case R.id.rate_us:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;

            // Opens RealTimeTextScanner, the same screen the cvsetting tile opens.
            case R.id.text_scanner:
                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());

                            Intent intent=new Intent(MainActivity.this.getApplicationContext(), RealTimeTextScanner.class);
                            MainActivity.this.startActivity(intent);

                        }
                    });
                } else {
                    Intent intent = new Intent(getApplicationContext(), RealTimeTextScanner.class);
                    startActivity(intent);
                }
                break;


            case R.id.generator:
                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());
                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), Choose_country.class);
                            intent.putExtra("Sender", "creat");
                            MainActivity.this.startActivity(intent);

                        }
                    });
                } else {
                    Intent intent = new Intent(getApplicationContext(), Choose_country.class);
                    intent.putExtra("Sender", "creat");
                    startActivity(intent);
                }
                break;

            // Opens idcard_scanner, matching the cvrate tile.
            case R.id.card_scanner:
                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());
                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), idcard_scanner.class);
                            MainActivity.this.startActivity(intent);

                        }
                    });
                } else {
                    startActivity(new Intent(getApplicationContext(), idcard_scanner.class));
                }
                break;

            case R.id.image_scanner:
                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());

                        }
                    });
                }
                break;
            // Opens scan_doc, matching the cvhistory tile.
            case R.id.doc_scanner:
                if (this.mInterstitialAd.a()) {
                    this.mInterstitialAd.f();
                    this.mInterstitialAd.c(new g.h.b.b.a.c() {

                        @Override
                        public void g() {
                            MainActivity.this.mInterstitialAd.b(new e.a().a());


                            Intent intent=new Intent(MainActivity.this, scan_doc.class);
                            MainActivity.this.startActivity(intent);
                        }
                    });
                } else {
                    startActivity(new Intent(this, scan_doc.class));
                }
                break;
        }
        // Returns true for every item, including ids that match no case, so the drawer treats each
        // selection as handled.
        return true;
    }
}
