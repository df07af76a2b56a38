/*
 * Shows the camera preview and decodes its frames with zxing, tracing each frame from
 * onPreviewFrame through decode to the screen, history and vibration. onCreateView builds the
 * preview and the history helper. onResume opens the camera with this fragment as the frame
 * callback, and onPause releases it, so frames arrive only while the fragment is resumed. lastText
 * is the only state kept between frames, and nothing clears it, so a code read before a pause is
 * not taken again after resume until a different code is read.
 */
package app.ids.ui.screens.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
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

import app.ids.ui.screens.history.HistoryDbHelper;
import app.ids.ui.screens.settings.SettingsFragment;

/**
 * Camera preview whose frames are decoded with zxing; a decoded code is shown and, when the
 * settings say so, kept in history.
 */
public class ScanFragment extends Fragment implements Camera.PreviewCallback {
    public CameraPreview preview;
    public TextView resultText;
    /**
     * Null until the first decode, so the first code read is always accepted.
     */
    public String lastText;
    /**
     * One reader serves every frame; it is reset after each attempt, success or not, in the
     * finally block.
     */
    public MultiFormatReader reader = new MultiFormatReader();
    public HistoryDbHelper history;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan, container, false);
        resultText = view.findViewById(R.id.scan_result);
        preview = new CameraPreview(view.findViewById(R.id.scan_preview));
        history = new HistoryDbHelper(requireContext());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview starts now if the surface already exists, otherwise when surfaceCreated
        // fires.
        preview.open(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // release clears the frame callback before stopping the camera, so no frame reaches this
        // fragment after a pause.
        preview.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the helper made in onCreateView, so each view has its own helper.
        history.close();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Reads only the first width * height bytes of the frame, its luminance plane, over the
        // whole frame with no crop and no horizontal flip.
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
        // Both settings default to true when never set, the same defaults SettingsFragment shows
        // on its switches.
        if (preferences.getBoolean(SettingsFragment.KEEP_HISTORY, true)) {
            // The scan time is stored as milliseconds since the epoch.
            history.addScan(result.getText(), result.getBarcodeFormat().toString(), System.currentTimeMillis());
        }
        if (preferences.getBoolean(SettingsFragment.VIBRATE, true)) {
            Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 200 milliseconds.
            vibrator.vibrate(200);
        }
    }
}
