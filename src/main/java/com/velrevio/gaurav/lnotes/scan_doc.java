/*
 * Main screen: a drawer, a draggable list of entries through PageListAdapter, and two buttons, one
 * starting OpenCamera for a result and one opening ScanForEntries. onResume reloads the list
 * unless the adapter is in selection mode. Selection keeps chosen row positions in
 * selectedPositions and shows a delete menu; exitSelectionMode restores the drawer, buttons and
 * title and reloads. A camera result with data is forwarded to InsertNewEntry, and back closes
 * selection, then the drawer, then asks before exiting.
 */
package com.velrevio.gaurav.lnotes;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.camera.listeners.DragReorderListener;
import app.camera.listeners.EntryDbHelper;
import app.camera.listeners.EntryModel;
import app.camera.listeners.ExitDialogListener;
import app.camera.listeners.FirstRunDialogListener;
import app.camera.listeners.LayoutIds;
import app.camera.listeners.LayoutResIds;
import app.camera.listeners.PageListAdapter;
import app.camera.listeners.PermissionRequestListener;
import app.camera.listeners.StringIds;
import app.camera.listeners.ViewIds;

/**
 * The list of stored entries. A new scan goes through OpenCamera (request 1) and then
 * InsertNewEntry; the list is read again whenever it shows.
 */
public class scan_doc extends AppCompatActivity {

	public EntryDbHelper dbHelper;
	public PageListAdapter adapter;
	public DragListView dragListView;
	public Toolbar toolbar;
	public DrawerLayout drawerLayout;
	public ActionBarDrawerToggle drawerToggle;
	public SharedPreferences preferences;
	/**
	 * Row positions chosen in selection mode, in tap order; delete sorts them.
	 */
	public ArrayList<Integer> selectedPositions = new ArrayList<>();
	public boolean dragging = false;
	public boolean openingEntry = false;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResIds.activity_scan_doc);

		toolbar = findViewById(ViewIds.toolbar);
		setSupportActionBar(toolbar);
		//noinspection ConstantConditions
		getSupportActionBar().setTitle(StringIds.app_name);

		drawerLayout = findViewById(ViewIds.drawer_layout);
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
				StringIds.navigation_drawer_open, StringIds.navigation_drawer_close);
		drawerLayout.addDrawerListener(drawerToggle);
		// syncState makes the toolbar icon match the drawer's current state.
		drawerToggle.syncState();

		NavigationView navigationView = findViewById(ViewIds.nav_view);
		navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
			@Override
			public boolean onNavigationItemSelected(@NonNull MenuItem item) {
				// Only the settings item starts an activity; every item closes the drawer.
				if (item.getItemId() == ViewIds.nav_Settings) {
					startActivity(new Intent(scan_doc.this, SettingsActivity.class));
				}
				drawerLayout.closeDrawer(GravityCompat.START);
				return true;
			}
		});

		dbHelper = new EntryDbHelper(this, null);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		dragListView = findViewById(ViewIds.drag_list_view);
		dragListView.setLayoutManager(new LinearLayoutManager(this));
		dragListView.setDragListListener(new DragReorderListener(this));
		// Starts with an empty list; showEntries fills it on each onResume.
		adapter = new PageListAdapter(new ArrayList<EntryModel.Entry>(), LayoutIds.list_item_,
				ViewIds.dragHandle_listView, false, this);
		dragListView.setAdapter(adapter, true);

		findViewById(ViewIds.fab).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request 1 is matched in onActivityResult, which forwards the captured pages.
				startActivityForResult(new Intent(scan_doc.this, OpenCamera.class), 1);
			}
		});
		findViewById(ViewIds.fabScan).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(scan_doc.this, ScanForEntries.class));
			}
		});

		// Shown while "isFirstRun" is true or unset; it cannot be dismissed without pressing OK.
		if (preferences.getBoolean("isFirstRun", true)) {
			new AlertDialog.Builder(this)
					.setTitle(StringIds.app_name)
					.setMessage("Tap the camera button to scan a document. Drag an entry by its handle to "
							+ "reorder the list, and long press an entry to select entries.")
					.setCancelable(false)
					.setPositiveButton(android.R.string.ok, new FirstRunDialogListener(this))
					.show();
		}

		// The snackbar stays until acted on when either camera or storage access is missing.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			Snackbar.make(findViewById(ViewIds.coordinator), "Camera and storage access is needed",
					Snackbar.LENGTH_INDEFINITE).setAction("Allow", new PermissionRequestListener(this)).show();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// the list shows again, so an entry may be opened again
		openingEntry = false;
		// During selection the list is not reloaded, so selectedPositions keep pointing at the
		// rows shown.
		if (!adapter.selectionMode) {
			showEntries();
		}
	}

	// reads the entries again and shows the list, or the empty view when there are none
	public void showEntries() {
		adapter.loadEntries();
		// setItemList gets a new ArrayList copied from the loaded array, so changes to the list
		// leave adapter.entries as it is.
		adapter.setItemList(new ArrayList<>(Arrays.asList(adapter.entries)));
		boolean empty = adapter.entries.length == 0;
		findViewById(ViewIds.empty_view).setVisibility(empty ? View.VISIBLE : View.GONE);
		dragListView.setVisibility(empty ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// the captured pages go on to a new entry
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			Intent intent = new Intent(this, InsertNewEntry.class);
			// All extras of the camera result, such as the pages and their previews, pass on
			// unchanged.
			intent.putExtras(data);
			startActivity(intent);
		}
	}

	public void toggleSelection(int position) {
		if (selectedPositions.contains(position))
			selectedPositions.remove(Integer.valueOf(position));
		else
			selectedPositions.add(position);
		//noinspection ConstantConditions
		getSupportActionBar().setTitle(selectedPositions.size() + "/" + dbHelper.getEntryCount());
		// Redraws the row so its selection state changes.
		adapter.notifyItemChanged(position);
	}

	public void exitSelectionMode() {
		adapter.selectionMode = false;
		selectedPositions = new ArrayList<>();
		dragListView.setDragEnabled(true);
		// home-as-up goes off again, so the next selection shows its up button
		//noinspection ConstantConditions
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		// Hands the navigation icon back to the drawer toggle.
		drawerToggle.setDrawerIndicatorEnabled(true);
		// The navigation click opens the drawer again.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				drawerLayout.openDrawer(GravityCompat.START);
			}
		});
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		//noinspection ConstantConditions
		getSupportActionBar().setTitle(StringIds.app_name);
		// Rebuilds the menu; with selectionMode off onCreateOptionsMenu adds nothing, so delete
		// disappears.
		invalidateOptionsMenu();
		findViewById(ViewIds.fab).setVisibility(View.VISIBLE);
		findViewById(ViewIds.fabScan).setVisibility(View.VISIBLE);
		// Reloads the list, which onResume skipped during selection.
		showEntries();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Only selection mode has a menu, the multi_select one.
		if (adapter.selectionMode)
			getMenuInflater().inflate(LayoutIds.multi_select, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIds.action_delete) {
			// highest position first, so the positions still to delete do not move
			Collections.sort(selectedPositions, Collections.<Integer>reverseOrder());
			// For example, selected [1, 3] deletes 3 and then 1; deleting 1 first would move the
			// entry at 3 to 2.
			for (int position : selectedPositions)
				dbHelper.deleteEntry(position);
			// Leaving selection mode also reloads the list without the deleted entries.
			exitSelectionMode();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Back leaves selection mode first, then closes an open drawer, and only otherwise asks
		// about exiting.
		if (adapter.selectionMode) {
			exitSelectionMode();
		} else if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);
		} else {
			new AlertDialog.Builder(this)
					.setMessage("Do you want to exit?")
					.setPositiveButton("Exit", new ExitDialogListener(this))
					.setNegativeButton(android.R.string.cancel, null)
					.show();
		}
	}
}
