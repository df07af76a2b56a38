/*
 * A click handler holding its MainActivity; each tap opens the activity's drawerLayout from the
 * START edge, which follows layout direction, so it is the left edge in left-to-right layouts.
 */
package app.barcode.home;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.example.barcodescanner.MainActivity;

/**
 * The home screen's drawer button opens the navigation drawer.
 */
public class DrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.openDrawer(GravityCompat.START);
    }
}
