package app.ids.ui.screens.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fas.qrscanner.barcodereader.qrcode.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

import app.ids.ui.screens.history.HistoryDbHelper;
import app.ids.ui.screens.settings.SettingsFragment;

/**
 * Camera preview whose frames are decoded with zxing; a decoded code is shown and, when the
 * settings say so, kept in history.
 */
public class ScanFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public Camera camera;
    public SurfaceHolder surfaceHolder;
    public boolean surfaceReady;
    public TextView resultText;
    public String lastText;
    public MultiFormatReader reader = new MultiFormatReader();
    public HistoryDbHelper history;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan, container, false);
        resultText = view.findViewById(R.id.scan_result);
        SurfaceView preview = view.findViewById(R.id.scan_preview);
        surfaceHolder = preview.getHolder();
        surfaceHolder.addCallback(this);
        history = new HistoryDbHelper(requireContext());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        camera = Camera.open();
        camera.setPreviewCallback(this);
        if (surfaceReady) {
            startPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is let go whenever the screen goes, so other apps can have it.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        history.close();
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
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            // No code in this frame.
            return;
        } finally {
            reader.reset();
        }
        // The same code stays in front of the camera for many frames; it is taken once.
        if (result.getText().equals(lastText)) {
            return;
        }
        lastText = result.getText();
        resultText.setText(result.getText() + "\n" + result.getBarcodeFormat());
        SharedPreferences preferences = SettingsFragment.prefs(requireContext());
        if (preferences.getBoolean(SettingsFragment.KEEP_HISTORY, true)) {
            history.addScan(result.getText(), result.getBarcodeFormat().toString(), System.currentTimeMillis());
        }
        if (preferences.getBoolean(SettingsFragment.VIBRATE, true)) {
            Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }
}
