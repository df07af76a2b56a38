/*
 * Hosts one screen fragment, chosen from the "Sender" string extra of the starting intent, under a
 * full-screen toolbar. onCreate sets up the window and toolbar, configures remote config, and then
 * picks the fragment. Fragments go into the R.id.score container through showFragment. The static
 * loadNativeAd reads ad ids from this activity's remoteConfig, so it may run only after onCreate
 * has assigned that field. ChooseCountryConfigListener receives this activity when the fetch
 * completes.
 */
package com.example.barcodescanner;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fas.qrscanner.barcodereader.qrcode.R;

import app.ids.ChooseCountryConfigListener;
import app.ids.ads.NativeAdLoader;
import app.ids.ui.screens.create.CreateFragment;
import app.ids.ui.screens.history.HistoryFragment;
import app.ids.ui.screens.scan.ScanFragment;
import app.ids.ui.screens.settings.SettingsFragment;
import g.h.d.s.c;

import j.a.b.b.g.h;

public class Choose_country extends AppCompatActivity {
    public Fragment currentFragment;
    public SharedPreferences preferences;
    public c remoteConfig;
    /**
     * Static and takes the activity explicitly, so a listener holding the activity can call it.
     */
    public static void loadNativeAd(Choose_country context) {
        // Passes the application context and the app id from remote config to h.c0 before the
        // native ad loads.
        h.c0(context.getApplicationContext(), context.remoteConfig.d("QR_MESSAGE_KEY_APP_IDS"));
        NativeAdLoader nativeAdLoader=new NativeAdLoader();
        // Loads the native ad into the smart_native_layout layout, using the large native unit id
        // from remote config.
        nativeAdLoader.load(context, R.layout.smart_native_layout, context.remoteConfig.d("QR_MESSAGE_KEY_NATIVE_LARGE_IDS"));
        Log.e("NATIVE",context.remoteConfig.d("QR_MESSAGE_KEY_NATIVE_LARGE_IDS"));
    }

    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container held, so only one screen is shown at a
        // time.
        fragmentTransaction.replace(R.id.score, fragment);
        // commit is asynchronous, so the fragment is added after onCreate returns.
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_choose_country);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The back drawable is tinted white with SRC_ATOP before it is set as the up indicator.
        Drawable upArrow = getResources().getDrawable(R.drawable.back);
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // The navigation button closes the activity.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        /* Preference setup */
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        preferences.getInt("blockads", 0);

        // Remote config is set up the same way as in AppOpenManager.onResume, including the 3600
        // fetch argument.
        g.h.d.s.h.b builder = new g.h.d.s.h.b();
        builder.a = false;
        g.h.d.s.h configSettings = builder.a();
        remoteConfig = c.c();
        remoteConfig.e(configSettings);
        remoteConfig.f(R.xml.remote_config_defaults);
        remoteConfig.b(3600L).addOnCompleteListener(this, new ChooseCountryConfigListener(this));



        // The intent must carry extras with a "Sender" string; a missing bundle or a null string
        // makes this line or the switch throw NullPointerException.
        String sender = getIntent().getExtras().getString("Sender");
        // Any value not listed below matches no case, so no fragment is shown.
        switch (sender) {
            case "creat":
                currentFragment = new CreateFragment();
                showFragment(currentFragment);
                break;
            // "barcode" and "qrcode" both open ScanFragment.
            case "barcode":
                currentFragment = new ScanFragment();
                showFragment(currentFragment);
                break;
            case "qrcode":
                currentFragment = new ScanFragment();
                showFragment(currentFragment);
                break;
            case "history":
                currentFragment = new HistoryFragment();
                showFragment(currentFragment);
                // The history screen hides the activity toolbar.
                toolbar.setVisibility(View.GONE);
                break;
            case "settings":
                currentFragment = new SettingsFragment();
                showFragment(currentFragment);
                break;
            // These senders get no fragment of their own; the current one, if any, is shown.
            case "sentimages":
            case "doc":
            case "gifs":
            case "sendvideos":
            case "senddoc":
            case "sendgif":
            case "receiveimages":
                if (currentFragment != null)
                    showFragment(currentFragment);
                break;

        }

        }


}
