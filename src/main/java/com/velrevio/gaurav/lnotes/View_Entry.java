/*
 * Loads an entry from EntryDbHelper and lists its page images in a two-column grid with 1-based
 * labels. ImageSliderDialog opens at a page on first creation or on a grid tap. A modified page is
 * written to the database at the slider's current index, and the entry is reloaded so slider and
 * grid show the new file. Request 2 stores a marker for selectedPage.
 */
package com.velrevio.gaurav.lnotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.camera.listeners.EntryDbHelper;
import app.camera.listeners.EntryModel;
import app.camera.listeners.ImageSliderDialog;
import app.camera.listeners.LayoutResIds;
import app.camera.listeners.ViewIds;

/**
 * Shows the pages of the entry at position "ID" as a grid and opens them in ImageSliderDialog, at
 * page "Serial" when given. The slider's modify result replaces that page; its add-marker photo
 * (request code 2) becomes the marker of selectedPage.
 */
public class View_Entry extends AppCompatActivity {

	public EntryDbHelper dbHelper;
	public int entryId;
	public int selectedPage;
	/**
	 * Compared with the request code in onActivityResult; a result with it replaces a page.
	 */
	public int modifyRequestCode = 3;
	public EntryModel.Entry entry;
	public ImageSliderDialog slider;
	public RecyclerView recyclerView;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		dbHelper = new EntryDbHelper(this, null);
		entryId = getIntent().getIntExtra("ID", 0);
		// entry is the source for the title, the grid and the slider until a modify result reloads
		// it.
		entry = dbHelper.getEntry(entryId);

		//noinspection ConstantConditions
		getSupportActionBar().setTitle(entry.title);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		recyclerView = new RecyclerView(this);
		setContentView(recyclerView);
		recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		recyclerView.setAdapter(new PageGridAdapter());

		// A recreated activity gets no new slider; only the first creation opens the page from
		// "Serial", 0 when absent.
		if (savedInstanceState == null)
			openPage(getIntent().getIntExtra("Serial", 0));
	}

	public void openPage(int page) {
		slider = new ImageSliderDialog();
		Bundle arguments = new Bundle();
		arguments.putStringArray("path", entry.pagePaths);
		arguments.putInt("position", page);
		// total is the page count, e.g. 5 for five paths.
		arguments.putInt("total", entry.pagePaths.length);
		slider.setArguments(arguments);
		slider.show(getSupportFragmentManager(), "slider");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed result changes nothing.
		if (resultCode != RESULT_OK)
			return;
		if (requestCode == modifyRequestCode) {
			// The page shown in the slider is the one that was modified.
			dbHelper.updatePage(entryId, slider.currentIndex, data.getStringExtra("path"));
			// The entry is read again so pagePaths holds the new file before slider and grid are
			// updated.
			entry = dbHelper.getEntry(entryId);
			slider.setPaths(entry.pagePaths);
			recyclerView.getAdapter().notifyDataSetChanged();
		} else if (requestCode == 2) {
			dbHelper.setMarker(entryId, selectedPage, data.getStringExtra("path"));
			// selectedPage is zero-based, so page 0 is reported as page 1.
			Toast.makeText(this, "Marker added to page " + (selectedPage + 1), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onSupportNavigateUp() {
		// The action bar's up arrow acts like the back key.
		onBackPressed();
		return true;
	}

	public class PageGridAdapter extends RecyclerView.Adapter<PageGridAdapter.PageHolder> {

		@Override
		public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutResIds.grid_item, parent, false));
		}

		@Override
		public void onBindViewHolder(PageHolder holder, int position) {
			// Labels are 1-based positions, so the first cell reads 1.
			holder.textView.setText(String.valueOf(position + 1));
			Glide.with(View_Entry.this).load(entry.pagePaths[position]).into(holder.imageView);
		}

		@Override
		public int getItemCount() {
			// Reads the current entry, so after a reload the count follows its pages.
			return entry.pagePaths.length;
		}

		public class PageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
			public ImageView imageView;
			public TextView textView;

			public PageHolder(View itemView) {
				super(itemView);
				imageView = itemView.findViewById(ViewIds.grid_item_imageView);
				textView = itemView.findViewById(ViewIds.grid_item_textView);
				itemView.setOnClickListener(this);
			}

			@Override
			public void onClick(View view) {
				// Opens the slider at the tapped cell's page.
				openPage(getAdapterPosition());
			}
		}
	}
}
