/*
 * Shows two switches, each set from the scan_settings preferences and then wired to a
 * SettingSwitchListener that writes changes back. ScanFragment reads the same keys for each new
 * code, so a change applies from the next scan.
 */
package app.ids.ui.screens.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.fas.qrscanner.barcodereader.qrcode.R;

/**
 * The scanning settings, read by ScanFragment.
 */
public class SettingsFragment extends Fragment {
    public static final String PREFS = "scan_settings";
    public static final String KEEP_HISTORY = "keep_history";
    public static final String VIBRATE = "vibrate";

    /**
     * Both fragments open the preferences through this method, so they read and write the same
     * private file.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        SharedPreferences preferences = prefs(requireContext());
        Switch keepHistory = view.findViewById(R.id.settings_keep_history);
        // The stored value is set before the listener is attached, so setting it does not write it
        // back; it defaults to true like ScanFragment's read.
        keepHistory.setChecked(preferences.getBoolean(KEEP_HISTORY, true));
        keepHistory.setOnCheckedChangeListener(new SettingSwitchListener(preferences, KEEP_HISTORY));
        Switch vibrate = view.findViewById(R.id.settings_vibrate);
        vibrate.setChecked(preferences.getBoolean(VIBRATE, true));
        vibrate.setOnCheckedChangeListener(new SettingSwitchListener(preferences, VIBRATE));
        return view;
    }
}
