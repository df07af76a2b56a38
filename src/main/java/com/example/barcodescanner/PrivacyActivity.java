/*
 * Gates the app behind a one-time privacy screen, then routes to MainActivity or Splash_permission
 * depending on the API level and whether WRITE_EXTERNAL_STORAGE is granted. The "isFirst" flag in
 * the "MyPrefs" preferences decides what happens. While it is true, which is its default, the
 * consent layout is shown, and pressing the start button clears the flag before routing. Once it
 * is false, onCreate routes at once without showing anything. Splash_permission returns here after
 * a grant, so that second pass takes the routing branch.
 */
package com.example.barcodescanner;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.fas.qrscanner.barcodereader.qrcode.R;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class PrivacyActivity extends AppCompatActivity {
    /**
     * Opened in onCreate and written again from the start button listener to clear the first-run
     * flag.
     */
    public SharedPreferences preferences;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // true is the fallback for a missing key, so a fresh install, or one whose app data was
        // cleared, sees the consent screen.
        if(preferences.getBoolean("isFirst", true)) {
            setContentView(R.layout.activity_privacy);
            CheckBox checkBox = findViewById(androidx.appcompat.R.id.checkbox);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only checking reveals the button, and unchecking does not hide it, so once
                    // shown it stays for the life of this view.
                    if (isChecked)
                        findViewById(R.id.startButton).setVisibility(View.VISIBLE);
                }
            });


            // Launch the next activity by clicking Button
            findViewById(R.id.startButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code here executes on main thread after user presses button
                    preferences.edit().putBoolean("isFirst", false).apply();

                    // Below API 23 (M) there are no runtime permissions to ask for, so
                    // MainActivity is opened directly.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            Intent intent = new Intent(PrivacyActivity.this, MainActivity.class);
                            startActivity(intent);
                            // finish drops this screen from the back stack, so pressing back on
                            // the next screen does not return here.
                            finish();
                        } else {
                            Intent intent = new Intent(PrivacyActivity.this, Splash_permission.class);
                            startActivity(intent);
                            finish();
                        }
                    }else  {
                        Intent intent = new Intent(PrivacyActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            });

            findViewById(androidx.work.R.id.text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/privacy"));
                        startActivity(browserIntent);
                    }
                    catch (Exception e){
                        // Any failure to start the viewer, such as no app handling the link, is
                        // only logged and the screen stays as it is.
                        e.printStackTrace();
                    }

                }
            });


        }
        else {
            // Same routing as the start button, reached when consent was given on an earlier run.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(PrivacyActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(PrivacyActivity.this, Splash_permission.class);
                    startActivity(intent);
                    finish();
                }
            }else  {
                Intent intent = new Intent(PrivacyActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

        }



    }
}
