/*
 * Walks MainActivity's navigation: a tile and the drawer's items each start an activity, and
 * Choose_country learns from its Sender extra which flow to run. The back key goes through an exit
 * dialog whose two buttons either keep the activity or finish it.
 */
package com.example.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.example.barcodescanner.cardscanner.idcard_scanner;
import com.fas.qrscanner.barcodereader.qrcode.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tilesAndDrawerOpenScreensAndBackAsksBeforeLeaving() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // The generate tile opens Choose_country with Sender set to creat, while the history
        // drawer item below opens the same screen with history.
        activity.findViewById(R.id.cvgenerate).performClick();
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Choose_country.class.getName(), intent.getComponent().getClassName());
        assertEquals("creat", intent.getStringExtra("Sender"));

        // The drawer slides open (no frames are drawn here, so it stays settling).
        final int[] drawerState = {DrawerLayout.STATE_IDLE};
        // A one-element array lets the anonymous listener record the drawer's latest state from
        // inside its callback.
        activity.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerState[0] = newState;
            }
        });
        activity.findViewById(R.id.drawer_button).performClick();
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState[0]);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's selection handler as a tap would, so the started
        // intent can be read straight after.
        nav.getMenu().performIdentifierAction(R.id.history, 0);
        intent = shadow.getNextStartedActivity();
        assertEquals(Choose_country.class.getName(), intent.getComponent().getClassName());
        assertEquals("history", intent.getStringExtra("Sender"));
        nav.getMenu().performIdentifierAction(R.id.card_scanner, 0);
        assertEquals(idcard_scanner.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        intent = shadow.getNextStartedActivity();
        // Share sends plain text through an ACTION_SEND intent rather than naming an activity
        // class.
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());

        // Back opens exitdialog instead of leaving.
        activity.onBackPressed();
        assertTrue(activity.exitdialog.isShowing());
        // No ad was served, so the dialog's ad area stays hidden.
        assertEquals(View.GONE, activity.exitdialog.findViewById(R.id.fl_adplaceholder).getVisibility());
        // cencil closes the dialog and keeps the activity running, while delete, below, finishes
        // it.
        activity.exitdialog.findViewById(R.id.cencil).performClick();
        assertFalse(activity.exitdialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        activity.exitdialog.findViewById(R.id.delete).performClick();
        assertTrue(activity.isFinishing());
    }
}
