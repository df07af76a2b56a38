/*
 * Checks Splash_permission: back does not leave it, and its button requests write and read storage
 * together. A result denying both leaves the screen open, while one granting both moves on to
 * PrivacyActivity and finishes.
 */
package com.example.barcodescanner;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Splash_permissionTest {

    @Test
    public void buttonAsksForStorageAndGrantGoesOn() {
        Splash_permission activity = Robolectric.buildActivity(Splash_permission.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // Back leaves the screen open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.button.performClick();
        // The recorded request supplies the code and permission array that both results below
        // answer with.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Clears any activity started before the request, so the null check after the denial sees
        // only what the denial started.
        shadow.clearNextStartedActivities();

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(shadow.getNextStartedActivity());
        assertFalse(activity.isFinishing());

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(PrivacyActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
