package app.camera.listeners;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/**
 * The document scanner's settings from pref_general, kept in the default shared preferences
 * where OpenCamera reads them.
 */
public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(PathResIds.pref_general, rootKey);
    }
}
