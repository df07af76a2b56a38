/*
 * Checks ConsentActivity's accept flow: with the box unchecked a tap only raises a toast. With it
 * checked, the tap stores firstTimeInside as false, opens MainActivity and finishes. A fresh
 * instance then forwards straight to MainActivity, because the flag is already stored.
 */
package com.example.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConsentActivityTest {

    @Test
    public void acceptNeedsTheBoxThenIsRemembered() {
        ConsentActivity activity = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        // Without the box, the key stays absent and nothing starts.
        activity.acceptButton.performClick();
        assertEquals("you have to accept privacy policies first !", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.prefs.contains("firstTimeInside"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.consentCheckBox.setChecked(true);
        activity.acceptButton.performClick();
        assertFalse(activity.prefs.getBoolean("firstTimeInside", true));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Only create() is run, so the forward must happen in onCreate, read from the same
        // preferences the first instance wrote.
        ConsentActivity again = Robolectric.buildActivity(ConsentActivity.class).create().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
