/*
 * Gates the app behind a one-time privacy consent screen. A stored "firstTimeInside" flag, which
 * defaults to true, decides whether the screen appears or MainActivity opens at once. The checkbox
 * only restyles the accept button. The button click checks the box, saves the flag as false, and
 * moves on to MainActivity.
 */
package com.example.barcodescanner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fas.qrscanner.barcodereader.qrcode.R;

public class ConsentActivity extends Activity {

    public SharedPreferences prefs;
    public CheckBox consentCheckBox;
    public Button acceptButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same preference file and key are read here and written by the accept click.
        prefs = getSharedPreferences("SpeakCallerName", MODE_PRIVATE);

        boolean isFirstTime = prefs.getBoolean("firstTimeInside",true);
        // Consent was already given on an earlier run, so the activity goes straight to
        // MainActivity.
        if (!isFirstTime) {
            Intent intent = new Intent(ConsentActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        setContentView(R.layout.activity_user_consent);

        consentCheckBox = findViewById(R.id.checkBox);
        acceptButton = findViewById(R.id.button);

        TextView policyText = findViewById(R.id.text2);
        // The policy text and the link layout below both open the same policy page in an external
        // viewer.
        policyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://policy.example/home"));
                startActivity(intent);
            }
        });

        consentCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @SuppressLint("NewApi")
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Checked uses the alternate background with white text; unchecked goes back to
                // the default background with the primary colour.
                if(isChecked) {
                    acceptButton.setBackground(getResources().getDrawable(R.drawable.custum_background_my_sec));
                    acceptButton.setTextColor(getResources().getColor(android.R.color.white));
                } else {
                    acceptButton.setBackground(getResources().getDrawable(R.drawable.custum_background_my));
                    acceptButton.setTextColor(getResources().getColor(R.color.color_primary));
                }
            }
        });
        RelativeLayout link = findViewById(R.id.link);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://policy.example/home"));
                startActivity(intent);
            }
        });



        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checkbox state is checked again on click, because the button is never
                // disabled.
                if(!consentCheckBox.isChecked()) {
                    Toast.makeText(getApplicationContext(), "you have to accept privacy policies first !",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("firstTimeInside", false);
                // apply writes the flag in the background, so the next launch skips this screen.
                editor.apply();
                Intent intent = new Intent(ConsentActivity.this, MainActivity.class);
                startActivity(intent);
                // finish removes the consent screen, so Back from MainActivity does not return to
                // it.
                finish();
            }
        });
    }



}
