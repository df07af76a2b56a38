/*
 * Each toggle of the switch it listens to is written at once through apply, which updates the
 * in-memory preferences right away and writes them to disk in the background.
 */
package app.ids.ui.screens.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * Stores one switch of SettingsFragment under its key.
 */
public class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public SharedPreferences preferences;
    public String key;

    public SettingSwitchListener(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        preferences.edit().putBoolean(key, isChecked).apply();
    }
}
