/*
 * Robolectric tests that start Choose_country with a "Sender" extra and check the screen it picks:
 * the toolbar and up button, and camera scanning of synthetic preview frames into text, history
 * and vibration. They also cover settings that switch history and vibration off, QR creation read
 * back with ZXing, and the history list's order and clearing. Frames are built from ZXing matrices
 * by frame, and vibrated reads the shadow vibrator.
 */
package app.ids.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.barcodescanner.Choose_country;
import com.fas.qrscanner.barcodereader.qrcode.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import app.ids.ui.screens.create.CreateFragment;
import app.ids.ui.screens.history.HistoryDbHelper;
import app.ids.ui.screens.history.HistoryFragment;
import app.ids.ui.screens.scan.ScanFragment;
import app.ids.ui.screens.settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup takes the activity through create, start and resume, so currentFragment is in place
     * when get returns.
     */
    private ActivityController<Choose_country> open(String sender) {
        Intent intent = new Intent(app, Choose_country.class).putExtra("Sender", sender);
        return Robolectric.buildActivity(Choose_country.class, intent).setup();
    }

    /** A 640x480 NV21 preview frame: the matrix as luminance, no colour. */
    private static byte[] frame(BitMatrix matrix) {
        // 640*480 luminance bytes followed by half as many chroma bytes, 460800 in all; the fill
        // leaves the chroma at 128, the neutral value.
        byte[] data = new byte[640 * 480 * 3 / 2];
        java.util.Arrays.fill(data, (byte) 128);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                // A set module becomes black (0) and an unset one white (255).
                data[y * 640 + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return data;
    }

    private boolean vibrated() {
        // True when the shadow vibrator is vibrating at the time of the call.
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    @Test
    public void senderPicksScreenHistoryHidesToolbarAndUpCloses() {
        // "creat" selects the create screen, which keeps its toolbar.
        Choose_country create = open("creat").get();
        assertTrue(create.currentFragment instanceof CreateFragment);
        Toolbar toolbar = create.findViewById(R.id.toolbar);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        // Clicks every ImageButton in the toolbar, which includes the navigation button; that
        // finishes the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(create.isFinishing());

        Choose_country history = open("history").get();
        assertTrue(history.currentFragment instanceof HistoryFragment);
        // The history screen hides the toolbar.
        assertEquals(View.GONE, history.findViewById(R.id.toolbar).getVisibility());

        // a sender with no screen of its own leaves the container empty
        Choose_country doc = open("doc").get();
        assertNull(doc.currentFragment);
        assertEquals(0, ((ViewGroup) doc.findViewById(R.id.score)).getChildCount());
    }

    @Test
    public void scanDecodesFrameShowsKeepsAndReleasesCamera() throws Exception {
        ActivityController<Choose_country> controller = open("qrcode");
        ScanFragment scan = (ScanFragment) controller.get().currentFragment;
        // The surface callback is called by hand so the preview camera opens and starts.
        scan.preview.surfaceCreated(scan.preview.surfaceHolder);
        ShadowCamera camera = shadowOf(scan.preview.camera);
        assertTrue(camera.isPreviewing());

        // An all-white frame holds no code: the hint text stays and nothing is stored.
        camera.invokePreviewCallback(frame(new BitMatrix(640, 480)));
        assertEquals(app.getString(R.string.scan_hint), scan.resultText.getText().toString());
        assertTrue(new HistoryDbHelper(app).getScans().isEmpty());

        camera.invokePreviewCallback(frame(new QRCodeWriter().encode("hello scan", BarcodeFormat.QR_CODE, 640, 480)));
        // A decoded frame shows the text and the format name on two lines, is stored in history
        // and vibrates.
        assertEquals("hello scan\nQR_CODE", scan.resultText.getText().toString());
        assertEquals("hello scan", new HistoryDbHelper(app).getScans().get(0)[0]);
        assertTrue(vibrated());

        controller.pause();
        // Pausing the activity releases the camera.
        assertTrue(camera.isReleased());
    }

    @Test
    public void settingsSwitchedOffKeepNothingAndDoNotVibrate() throws Exception {
        ViewGroup settings = (ViewGroup) open("settings").get().currentFragment.getView();
        // The clicks turn off keeping history and vibration; the stored preference confirms the
        // history one.
        settings.findViewById(R.id.settings_keep_history).performClick();
        settings.findViewById(R.id.settings_vibrate).performClick();
        assertFalse(SettingsFragment.prefs(app).getBoolean(SettingsFragment.KEEP_HISTORY, true));

        ScanFragment scan = (ScanFragment) open("barcode").get().currentFragment;
        // The preview callback is fed directly, without surfaceCreated, with a Code 128 barcode.
        shadowOf(scan.preview.camera).invokePreviewCallback(frame(new Code128Writer().encode("12345678", BarcodeFormat.CODE_128, 640, 480)));
        assertEquals("12345678\nCODE_128", scan.resultText.getText().toString());
        // With both switches off the scan is still shown, but nothing is stored and there is no
        // vibration.
        assertTrue(new HistoryDbHelper(app).getScans().isEmpty());
        assertFalse(vibrated());
    }

    @Test
    public void createGivesMessageForEmptyTextElseQrOfText() throws Exception {
        CreateFragment create = (CreateFragment) open("creat").get().currentFragment;
        // A click with empty text gives a toast and leaves the image empty.
        create.getView().findViewById(R.id.create_button).performClick();
        assertEquals(app.getString(R.string.create_empty), ShadowToast.getTextOfLatestToast());
        assertNull(create.codeImage.getDrawable());

        create.textInput.setText("make a code");
        create.getView().findViewById(R.id.create_button).performClick();
        Bitmap bitmap = ((BitmapDrawable) create.codeImage.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The shown bitmap's pixels are decoded with ZXing to prove it holds the typed text.
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        assertEquals("make a code", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }

    @Test
    public void historyListsNewestFirstAndClears() {
        HistoryDbHelper helper = new HistoryDbHelper(app);
        // Timestamps 1000 and 2000 make "newer" the later scan, which must come first.
        helper.addScan("older", "QR_CODE", 1000L);
        helper.addScan("newer", "EAN_13", 2000L);
        HistoryFragment history = (HistoryFragment) open("history").get().currentFragment;
        TextView empty = history.getView().findViewById(R.id.history_empty);
        assertEquals(2, history.adapter.getCount());
        assertTrue(history.adapter.getItem(0).startsWith("newer\nEAN_13"));
        assertEquals(View.GONE, empty.getVisibility());

        // Clear empties the list view, shows the empty text and removes the rows from the
        // database.
        history.getView().findViewById(R.id.history_clear).performClick();
        assertEquals(0, ((ListView) history.getView().findViewById(R.id.history_list)).getCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(helper.getScans().isEmpty());
    }
}
