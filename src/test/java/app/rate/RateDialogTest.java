/*
 * Drives the home screen's rate prompt under Robolectric: each test seeds the rate preferences,
 * launches MainActivity through launch(), and reads back the dialog that RateDialog.shownDialog
 * holds before pressing one of its buttons. The preferences hold the launch count, install date,
 * remind date and opt-out flag. The tests check how each button rewrites them and whether a later
 * launch asks again.
 */
package app.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.example.barcodescanner.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // shownDialog is static, so without this reset launch() could return a dialog left over
        // from an earlier test.
        RateDialog.shownDialog = null;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(RateDialog.PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Starts the home screen once and returns the rate dialog it shows, or null. */
    private AlertDialog launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work MainActivity posted to the main thread while starting, so a dialog shown
        // from a posted task exists before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        return RateDialog.shownDialog == null ? null : (AlertDialog) RateDialog.shownDialog.get();
    }

    @Test
    public void notDueOnFirstLaunch() {
        assertNull(launch());
        assertEquals(1, prefs.getInt(RateDialog.KEY_LAUNCH_TIMES, 0));
        assertTrue(prefs.getLong(RateDialog.KEY_INSTALL_DATE, 0) > 0);
    }

    @Test
    public void dueByLaunchesThenNoThanksStopsAsking() {
        // A stored count of 4 plus this launch makes the prompt due, where the first test's count
        // of 1 was not.
        prefs.edit().putInt(RateDialog.KEY_LAUNCH_TIMES, 4).apply();
        AlertDialog dialog = launch();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean(RateDialog.KEY_OPT_OUT, false));
        // The field keeps its reference, but get() now yields null. The next launch() reads that
        // same field, so its null also shows that no new dialog replaced the old one.
        assertNull(RateDialog.shownDialog.get());
        // Opted out: never again, however many launches.
        assertNull(launch());
    }

    @Test
    public void dueByDaysThenLaterStartsCountingAgain() {
        // An install date three days back makes the prompt due even though no launches were
        // counted.
        long threeDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3);
        prefs.edit().putLong(RateDialog.KEY_INSTALL_DATE, threeDaysAgo).apply();
        AlertDialog dialog = launch();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, prefs.getInt(RateDialog.KEY_LAUNCH_TIMES, -1));
        // Later zeroes the launch count and stamps a remind date after the seeded install date,
        // which is why the following launch stays quiet without any opt-out.
        assertTrue(prefs.getLong(RateDialog.KEY_REMIND_DATE, 0) > threeDaysAgo);
        assertFalse(prefs.getBoolean(RateDialog.KEY_OPT_OUT, false));
        assertNull(launch());
    }

    @Test
    public void rateOpensTheStoreAndStopsAsking() {
        prefs.edit().putInt(RateDialog.KEY_LAUNCH_TIMES, 10).apply();
        AlertDialog dialog = launch();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first activity started after Rate must view the store page for the app's package.
        assertEquals("market://details?id=com.fas.qrscanner.barcodereader.qrcode",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertTrue(prefs.getBoolean(RateDialog.KEY_OPT_OUT, false));
    }
}
