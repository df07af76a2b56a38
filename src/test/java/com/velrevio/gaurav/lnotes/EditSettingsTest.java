/*
 * This is a Robolectric check that changing two list preferences in SettingsActivity's
 * SettingsFragment changes what a new OpenCamera loads into its quality and multiShot fields.
 * choose() reproduces the list dialog's rule: the change listener may reject a value, and only an
 * accepted value is stored.
 */
package com.velrevio.gaurav.lnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.preference.ListPreference;

import app.camera.listeners.SettingsFragment;
import app.camera.listeners.StringIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditSettingsTest {

    /** What the list dialog does with a tapped entry. */
    private static void choose(ListPreference preference, String value) {
        if (preference.callChangeListener(value))
            preference.setValue(value);
    }

    @Test
    public void changedSettingsAreWhatTheCameraReads() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings fragment is hosted in the activity's content container.
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ListPreference quality = fragment.findPreference(settings.getString(StringIds.pref_scanQuality));
        ListPreference mode = fragment.findPreference(settings.getString(StringIds.pref_ScanningModes));
        assertEquals("Settings", settings.getSupportActionBar().getTitle().toString());

        // Defaults until changed.
        OpenCamera camera = Robolectric.buildActivity(OpenCamera.class).create().get();
        assertEquals(85, camera.quality);
        assertTrue(camera.multiShot);

        choose(quality, "100");
        choose(mode, "single");
        // The stored value "100" is displayed as the entry "High".
        assertEquals("High", quality.getEntry().toString());
        // A new camera activity is created, because the earlier one read the settings when it was
        // created.
        camera = Robolectric.buildActivity(OpenCamera.class, new Intent(RuntimeEnvironment.getApplication(), OpenCamera.class)).create().get();
        assertEquals(100, camera.quality);
        assertFalse(camera.multiShot);
    }
}
