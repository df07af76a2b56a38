package com.example.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void foregroundAsksForAdAndCarriesOnWithNoFill() {
        // ProcessLifecycleOwner is one object per test JVM, and every earlier test's Application added
        // its AppOpenManager to it: give it a fresh lifecycle, as a process with one Application has.
        ReflectionHelpers.setField(ProcessLifecycleOwner.get(), "mRegistry",
                new LifecycleRegistry(ProcessLifecycleOwner.get()));
        // Robolectric creates no manifest providers: start lifecycle-process as the manifest does.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        ActivityController<Splash_permission> controller = Robolectric.buildActivity(Splash_permission.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(controller.get(), manager.currentActivity);
        // The app came to the foreground: config was set up and an app open ad requested.
        assertNotNull(manager.remoteConfig);
        assertNotNull(manager.loadCallback);
        // The stand-in answers no fill: nothing to show, the screen goes on.
        assertNull(manager.appOpenAd);
        assertFalse(controller.get().isFinishing());

        controller.pause().stop().destroy();
        assertNull(manager.currentActivity);
        // the process goes to the background, as it does once no activity is left
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
