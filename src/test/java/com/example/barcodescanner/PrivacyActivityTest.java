/*
 * Checks PrivacyActivity's first-run gate: the start button stays hidden until the checkbox is
 * ticked, and the text opens a link. Starting goes to the permission screen, or on a later run
 * with storage granted, straight to MainActivity.
 */
package com.example.barcodescanner;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.fas.qrscanner.barcodereader.qrcode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /**
     * Returns the class name of the next activity the given one started. When nothing was started,
     * getNextStartedActivity returns null and this throws, so every use also checks that something
     * started.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunShowsPolicyThenLaterRunsForward() {
        PrivacyActivity first = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        View start = first.findViewById(R.id.startButton);
        // Hidden before the tick, visible right after it.
        assertEquals(View.GONE, start.getVisibility());
        ((CheckBox) first.findViewById(androidx.appcompat.R.id.checkbox)).setChecked(true);
        assertEquals(View.VISIBLE, start.getVisibility());

        // The text view's click fires an ACTION_VIEW intent, as a link does.
        first.findViewById(androidx.work.R.id.text).performClick();
        Intent link = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());

        // No storage permission: the permission screen.
        start.performClick();
        assertEquals(Splash_permission.class.getName(), next(first));
        assertTrue(first.isFinishing());

        // Later runs forward at once, to MainActivity once the permission is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // create() alone is enough: this later instance forwards from onCreate without showing the
        // policy.
        PrivacyActivity later = Robolectric.buildActivity(PrivacyActivity.class).create().get();
        assertEquals(MainActivity.class.getName(), next(later));
        assertTrue(later.isFinishing());
    }
}
