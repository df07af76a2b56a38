/*
 * Holds the user on a full-screen prompt, with back navigation disabled, until
 * WRITE_EXTERNAL_STORAGE is granted. It then returns to PrivacyActivity, which routes onward.
 * Tapping the button either forwards at once when the permission is already held or asks for both
 * storage permissions.
 */
package com.example.barcodescanner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.fas.qrscanner.barcodereader.qrcode.R;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class Splash_permission extends Activity {
    public Button button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_permission);


        button = findViewById(R.id.button);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    checkAndRequestPermission(Splash_permission.this);
                }
        });


    }



    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {

                Intent intent = new Intent(Splash_permission.this, PrivacyActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }


    /**
     * Passed as the request code for the storage permission request below.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 786;

    /**
     * When the permission is already held, the user is forwarded without a dialog. Otherwise both
     * write and read storage permissions are requested together, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public static void checkAndRequestPermission(Splash_permission activity) {

        if (activity.checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            Intent intent = new Intent(activity, PrivacyActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);
        }
    }

}
