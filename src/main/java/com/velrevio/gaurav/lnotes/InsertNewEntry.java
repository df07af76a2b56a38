/*
 * Builds a new entry from the pages OpenCamera returns. It shows them in a two-column grid that
 * ends with an item for adding pages. More pages come back as request 1, and an edited page comes
 * back from Modify as request 1212 and replaces the image at selectedPosition. Save stores the
 * title, the shown page paths and the captured photo paths, deletes the preview files and closes.
 */
package com.velrevio.gaurav.lnotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.camera.listeners.DeleteEntryClickListener;
import app.camera.listeners.EntryDbHelper;
import app.camera.listeners.ImageEdit;
import app.camera.listeners.InsertEntryClickListener;
import app.camera.listeners.LayoutResIds;
import app.camera.listeners.ModifyEntryClickListener;
import app.camera.listeners.ViewIds;

/**
 * A new entry from OpenCamera's pages: the pages in a gallery (delete, modify, add more), a
 * title, and save. imagePaths, images and previewPaths are index-aligned.
 */
public class InsertNewEntry extends AppCompatActivity {

	public RecyclerView recyclerView;
	public EditText titleText;
	public EntryDbHelper dbHelper;
	// the page images as they will be stored
	public ArrayList<String> imagePaths = new ArrayList<>();
	// the captured photos, stored as the originals
	public ArrayList<ImageEdit.Properties> images = new ArrayList<>();
	public ArrayList<String> previewPaths = new ArrayList<>();
	/**
	 * Must hold the index of the page that was sent for editing before the 1212 result arrives,
	 * since that result replaces the image at this index.
	 */
	public int selectedPosition;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResIds.activity_insert_new_entry);

		dbHelper = new EntryDbHelper(this, null);
		titleText = findViewById(ViewIds.EditText_NewEntry);
		recyclerView = findViewById(ViewIds.galleryview);
		recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		// Pages are added before the adapter exists, and the adapter is given the imagePaths list
		// itself, not a copy.
		addPages(getIntent());
		recyclerView.setAdapter(new GalleryAdapter(imagePaths, LayoutResIds.gallery_item, this));

		findViewById(ViewIds.Save_NewEntry).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
	}

	// appends the pages of an OpenCamera result
	public void addPages(Intent intent) {
		// A null properties array adds nothing. previews must have an entry for every page, since
		// previews[i] is read for each one.
		Object[] properties = (Object[]) intent.getSerializableExtra("imageProperties");
		String[] previews = intent.getStringArrayExtra("PreviewImages");
		if (properties == null)
			return;
		for (int i = 0; i < properties.length; i++) {
			ImageEdit.Properties page = (ImageEdit.Properties) properties[i];
			images.add(page);
			imagePaths.add(page.path);
			// The three lists grow together, keeping them index-aligned.
			previewPaths.add(previews[i]);
		}
	}

	// more pages from the camera
	public void addImage() {
		// Request code 1 is matched in onActivityResult, which appends the returned pages.
		startActivityForResult(new Intent(this, OpenCamera.class), 1);
	}

	public void save() {
		// the list shows every entry's first page, so an entry needs one
		if (imagePaths.isEmpty()) {
			Toast.makeText(this, "Add at least one page", Toast.LENGTH_SHORT).show();
			return;
		}
		// These may differ from imagePaths at any page that was replaced by Modify's output.
		String[] originals = new String[images.size()];
		for (int i = 0; i < originals.length; i++)
			originals[i] = images.get(i).path;
		// The page and original arrays have the same length and order.
		dbHelper.addEntry(titleText.getText().toString(), imagePaths.toArray(new String[0]), originals);
		// Previews are deleted only after the entry is stored; a failed delete is ignored.
		for (String preview : previewPaths)
			new File(preview).delete();
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled result or one without data leaves every list unchanged.
		if (resultCode != RESULT_OK || data == null)
			return;
		if (requestCode == 1) {
			addPages(data);
			// A new adapter over the same list shows the appended pages, with the add item still
			// last.
			recyclerView.setAdapter(new GalleryAdapter(imagePaths, LayoutResIds.gallery_item, this));
		}
		// Modify's image replaces the page; the captured photo stays as the original
		if (requestCode == 1212) {
			String old = imagePaths.get(selectedPosition);
			// Only a file that an earlier edit produced is deleted. For example, a page edited
			// twice keeps the captured photo after the first edit, and the second edit deletes the
			// first edit's file.
			if (!old.equals(images.get(selectedPosition).path))
				new File(old).delete();
			imagePaths.set(selectedPosition, data.getStringExtra("path"));
			// Only the edited cell is redrawn.
			recyclerView.getAdapter().notifyItemChanged(selectedPosition);
		}
	}

	/**
	 * The pages, then one item that adds pages.
	 */
	public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		public final List<String> paths;
		public final int itemLayout;
		public final InsertNewEntry entry;

		public GalleryAdapter(List<String> paths, int itemLayout, InsertNewEntry entry) {
			this.paths = paths;
			this.itemLayout = itemLayout;
			this.entry = entry;
		}

		@Override
		public int getItemViewType(int position) {
			// With 3 pages, positions 0 to 2 are pages (type 0) and position 3 is the add item
			// (type 1).
			return position == paths.size() ? 1 : 0;
		}

		@Override
		public int getItemCount() {
			// With no pages the count is 1, so the add item always shows.
			return paths.size() + 1;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			if (viewType == 1)
				return new AddImageHolder(inflater.inflate(LayoutResIds.gallery_add_item, parent, false), entry);
			return new ViewHolder(inflater.inflate(itemLayout, parent, false));
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			if (holder instanceof ViewHolder) {
				// Only page holders load an image; the add item has nothing to bind.
				Glide.with(entry).load(paths.get(position)).into(((ViewHolder) holder).imageView);
			}
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			public ImageView imageView;

			public ViewHolder(View itemView) {
				super(itemView);
				imageView = itemView.findViewById(ViewIds.gallery_image);
				// Each listener gets the adapter and the holder, which gives it access to the
				// paths list and the cell's position.
				itemView.findViewById(ViewIds.gallery_item_delete).setOnClickListener(
						new DeleteEntryClickListener(GalleryAdapter.this, this));
				itemView.findViewById(ViewIds.gallery_item_edit).setOnClickListener(
						new ModifyEntryClickListener(GalleryAdapter.this, this));
			}
		}
	}

	public static class AddImageHolder extends RecyclerView.ViewHolder {
		public final InsertNewEntry entry;

		public AddImageHolder(View itemView, InsertNewEntry entry) {
			super(itemView);
			this.entry = entry;
			// The holder keeps entry, and the holder itself is passed to the add button's
			// listener.
			itemView.findViewById(ViewIds.fabAdd).setOnClickListener(new InsertEntryClickListener(this));
		}
	}
}
