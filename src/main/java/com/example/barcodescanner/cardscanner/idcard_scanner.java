/*
 * Lets the user photograph the front and back of an ID card with the card camera activity and
 * shows each picture in its own image view. front and back start the camera with a take type and
 * request code of 1 or 2, and onActivityResult uses the returned request code to pick the view.
 * onCreate also sets up remote config, whose completion goes to ConfigListener. loadAds reads the
 * ad ids from that config for a native ad.
 */
package com.example.barcodescanner.cardscanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fas.qrscanner.barcodereader.qrcode.R;
import com.wildma.idcardcamera.camera.CameraActivity;

import app.ids.ads.NativeAdPresenter;
import app.ids.cardscanner.ConfigListener;
import g.h.d.s.c;

import j.a.b.b.g.h;

import java.lang.ref.WeakReference;

public class idcard_scanner extends AppCompatActivity {
    /**
     * Bound in onCreate, and onActivityResult writes the decoded card images into them.
     */
    public ImageView frontImage, backImage;

    public c remoteConfig;
    /**
     * Requires remoteConfig, which onCreate sets. It reads the app id key and the large native ad
     * key from it and passes the ad id to NativeAdPresenter with the unified_sec_big layout.
     */
    public static void loadAds(idcard_scanner idcard_scanner) {

        h.c0(idcard_scanner.getApplicationContext(), idcard_scanner.remoteConfig.d("QR_MESSAGE_KEY_APP_IDS"));
        NativeAdPresenter adPresenter = new NativeAdPresenter();
        adPresenter.load(idcard_scanner, R.layout.unified_sec_big, idcard_scanner.remoteConfig.d("QR_MESSAGE_KEY_NATIVE_LARGE_IDS"));
        Log.e("NATIVE", idcard_scanner.remoteConfig.d("QR_MESSAGE_KEY_NATIVE_LARGE_IDS"));


    }

    public void back(View view) {

        WeakReference<Activity> activityReference = new WeakReference<>(this);
        // The fragment reference wraps null, so fragment is always null and the else branch starts
        // the camera from this activity, whose onActivityResult then receives the photo.
        WeakReference<Fragment> fragmentReference = new WeakReference<>(null);
        Activity activity = activityReference.get();
        Fragment fragment = fragmentReference.get();
        Intent intent = new Intent(activity, CameraActivity.class);
        // take_type 2 and request code 2 both stand for the back side, and onActivityResult
        // matches on the request code.
        intent.putExtra("take_type", 2);
        if (fragment != null) {
            fragment.startActivityForResult(intent, 2);
        } else {
            activity.startActivityForResult(intent, 2);
        }
    }

    public void front(View view) {
        WeakReference<Activity> activityReference = new WeakReference<>(this);
        WeakReference<Fragment> fragmentReference = new WeakReference<>(null);
        Activity activity = activityReference.get();
        Fragment fragment = fragmentReference.get();
        Intent intent = new Intent(activity, CameraActivity.class);
        // take_type 1 and request code 1 both stand for the front side, routing the result into
        // frontImage.
        intent.putExtra("take_type", 1);
        if (fragment != null) {
            fragment.startActivityForResult(intent, 1);
        } else {
            activity.startActivityForResult(intent, 1);
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // the result code the card camera returns on success
        if (resultCode == CameraActivity.RESULT_CODE) {
            // Starts empty so that a null intent or a missing extra fails the isEmpty check and no
            // image changes.
            String imagePath = "";
            if (data != null) {
                imagePath = data.getStringExtra(CameraActivity.IMAGE_PATH);
            }
            if (!TextUtils.isEmpty(imagePath)) {
                if (requestCode == 1) {//正面
                    // decodeFile returns null for a file it cannot decode, which clears the view
                    // instead of throwing.
                    Bitmap cardBitmap = BitmapFactory.decodeFile(imagePath);
                    frontImage.setImageBitmap(cardBitmap);
                } else if (requestCode == 2) {//反面
                    Bitmap cardBitmap = BitmapFactory.decodeFile(imagePath);
                    backImage.setImageBitmap(cardBitmap);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idcard_scan);
        frontImage = findViewById(R.id.iv_front);
        backImage = findViewById(R.id.iv_back);

        g.h.d.s.h.b configSettingsBuilder = new g.h.d.s.h.b();
        configSettingsBuilder.a = false;
        final g.h.d.s.h configSettings = configSettingsBuilder.a();

        remoteConfig = c.c();
        remoteConfig.e(configSettings);
        remoteConfig.f(R.xml.remote_config_defaults);

        // The listener is bound to this activity, so ConfigListener is called only if the config
        // task completes before the activity stops.
        remoteConfig.b(3600L).addOnCompleteListener(this, new ConfigListener(this));
    }
}
