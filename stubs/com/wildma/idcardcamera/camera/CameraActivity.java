// Stand-in for the ID-card camera library (com.wildma.idcardcamera), which is not served: a small
// working replacement on android.hardware.Camera. Extra "take_type" names the side; a tap takes the
// photo, saved as a JPEG in the app's storage and returned with result code 17 and extra "image_path".
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.fas.qrscanner.barcodereader.qrcode.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity implements SurfaceHolder.Callback, Camera.PictureCallback, View.OnClickListener {
    public static final int RESULT_CODE = 17;
    public static final String IMAGE_PATH = "image_path";

    public Camera camera;
    public SurfaceHolder surfaceHolder;
    public boolean surfaceReady;
    public boolean taking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_camera);
        SurfaceView preview = findViewById(R.id.card_camera_preview);
        surfaceHolder = preview.getHolder();
        surfaceHolder.addCallback(this);
        preview.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera = Camera.open();
        if (surfaceReady) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            return;
        }
        camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    @Override
    public void onClick(View view) {
        if (camera != null && !taking) {
            taking = true;
            camera.takePicture(null, null, this);
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        File file = new File(getFilesDir(), "idcard_" + getIntent().getIntExtra("take_type", 0) + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            taking = false;
            return;
        }
        Intent result = new Intent();
        result.putExtra(IMAGE_PATH, file.getAbsolutePath());
        setResult(RESULT_CODE, result);
        finish();
    }
}
