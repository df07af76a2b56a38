/*
 * Runs Splash with Application.initialized set both ways. When true, the remote fetch gives the
 * start button its StartButtonListener, and a timer fills the progress bar to 100 and then shows
 * the button, which opens PrivacyActivity. When false, a created splash forwards to
 * PrivacyActivity at once.
 */
package com.example.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ids.StartButtonListener;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void barFillsThenStartOpensPrivacy() throws Exception {
        // initialized is static, so each test sets it itself rather than relying on the value the
        // other test left.
        Application.initialized = true;
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, splash.startButton.getVisibility());
        // The fetch completed: loadAds gave the button its handler.
        assertTrue(shadowOf(splash.startButton).getOnClickListener() instanceof StartButtonListener);

        // The timer thread ticks every 100 ms; each tick is posted to the main looper.
        long end = System.currentTimeMillis() + 40000;
        // The timer is a real thread, so the test waits in wall-clock time and idles the looper
        // every 100 ms to run the posted ticks. It gives up after 40 s, so a stuck bar fails the
        // asserts below instead of hanging.
        while (splash.startButton.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(100, splash.progressBar.getProgress());
        assertEquals(View.VISIBLE, splash.startButton.getVisibility());
        assertEquals(View.GONE, splash.progressLayout.getVisibility());

        splash.startButton.performClick();
        assertEquals(PrivacyActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        controller.destroy();
    }

    @Test
    public void secondCreationForwardsToPrivacy() {
        Application.initialized = false;
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        assertEquals(PrivacyActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
