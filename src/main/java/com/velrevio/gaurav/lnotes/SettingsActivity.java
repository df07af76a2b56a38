/*
 * Shows the settings screen by putting a SettingsFragment in place of the activity's content, then
 * sets the action bar title from a string resource and its background from the primary color.
 */
package com.velrevio.gaurav.lnotes;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.camera.listeners.ColorIds;
import app.camera.listeners.SettingsFragment;
import app.camera.listeners.StringIds;

public class SettingsActivity extends AppCompatActivity {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		SettingsFragment fragment = new SettingsFragment();

		// No layout is inflated; the fragment goes straight into android.R.id.content.
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment)
				.commit();

		//noinspection ConstantConditions
		getSupportActionBar().setTitle(StringIds.action_settings);

		//noinspection ConstantConditions
		getSupportActionBar().setBackgroundDrawable(getDrawable(ColorIds.colorPrimary));
	}
}
