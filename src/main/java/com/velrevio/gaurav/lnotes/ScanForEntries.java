/*
 * Opens the camera on start and again from the floating button, and when a photo path comes back
 * runs a background task that compares ORB features of that photo against every match-enabled page
 * of the entries loaded in onCreate. A page's descriptors are computed once from its feature
 * image, written to a file of floats and recorded in the database, and later scans read them back
 * from that file. Pages with at least seven close matches are sorted by a comparator and shown in
 * a non-draggable list. Tapping a row opens the entry view with the entry id and page index. The
 * task reads the notes array and the imagePath set by the result callback, and deletes the photo
 * when it finishes.
 */
package com.velrevio.gaurav.lnotes;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.woxthebox.draglistview.DragItemAdapter;
import com.woxthebox.draglistview.DragListView;

import app.camera.listeners.DrawableIds;
import app.camera.listeners.FeatureMatcher;
import app.camera.listeners.LayoutIds;
import app.camera.listeners.EntryDbHelper;
import app.camera.listeners.EntryModel;
import app.camera.listeners.PairScoreComparator;
import app.camera.listeners.ViewIds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.opencv.core.CvType;
import org.opencv.core.DMatch;
import org.opencv.core.MatOfDMatch;
import org.opencv.features2d.DescriptorExtractor;
import org.opencv.features2d.DescriptorMatcher;
import org.opencv.features2d.FeatureDetector;
import org.opencv.imgcodecs.Imgcodecs;

public class ScanForEntries extends AppCompatActivity {

	/**
	 * Set in onActivityResult just before MatchTask starts; the task loads this photo and deletes
	 * the file once matching ends.
	 */
	public String imagePath;
	public DragListView listView;

	public EntryDbHelper database;
	/**
	 * Filled only in onCreate, so MatchTask scans the entries as they were when the activity was
	 * created.
	 */
	public EntryModel.Entry[] notes;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.scan_for_entry);

		final Toolbar toolbar = findViewById(ViewIds.toolbar);

		database = new EntryDbHelper(this, null);
		// Notes are loaded by position, 0 up to getEntryCount() - 1, and the count is read again on
		// each pass of the loop.
		notes = new EntryModel.Entry[database.getEntryCount()];
		for(int i=0;i<database.getEntryCount();i++)
			notes[i] = database.getEntry(i);

		setSupportActionBar(toolbar);
		//noinspection ConstantConditions
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);


		FloatingActionButton fabScan = findViewById(ViewIds.fabScan);
		fabScan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ScanForEntries.this, OpenCamera.class);
				intent.putExtra("option", 2);
				// Request code 2 is the only one onActivityResult acts on, and both camera
				// launches use it with the same option extra.
				startActivityForResult(intent, 2);
			}
		});

		listView = findViewById(ViewIds.drag_list_view);

		listView.setDragEnabled(false);
		listView.getRecyclerView().setVerticalScrollBarEnabled(true);

		Intent intent = new Intent(this,OpenCamera.class);
		intent.putExtra("option", 2);
		// The camera opens right away, so a scan starts without pressing the button.
		startActivityForResult(intent, 2);
	}

	@Override
	public void onActivityResult(int requestcode,int resultcode,Intent intent){
		super.onActivityResult(requestcode, resultcode, intent);

		// A cancelled capture or another request code is ignored, and the list keeps what it
		// showed before.
		if(requestcode == 2 && resultcode == RESULT_OK) {

			imagePath = intent.getStringExtra("path");
			new MatchTask().execute();
		}
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}


	/**
	 * Each item is ((entry id, page index), good match count), as built by MatchTask; the adapter
	 * loads its own copy of the entries to fill rows.
	 */
	public class PageAdapter extends DragItemAdapter<Pair<Pair<Integer, Integer>, Integer>, PageAdapter.PageViewHolder> {

		public int itemLayout, checkBoxId;
		public boolean multiSelect;
		public Context context;
		public final ScanForEntries activity;
		public EntryModel.Entry[] notes;
		public PageAdapter(ArrayList<Pair<Pair<Integer, Integer>,Integer>> list, int itemLayout, int checkBoxId, boolean multiSelect) {

			super();
            activity = ScanForEntries.this;
		    this.itemLayout = itemLayout;
			this.checkBoxId = checkBoxId;
			this.multiSelect = multiSelect;
			this.context = ScanForEntries.this;


			EntryDbHelper database = new EntryDbHelper(activity, null);
			notes = new EntryModel.Entry[database.getEntryCount()];
			for(int i=0;i<database.getEntryCount();i++)
				notes[i] = database.getEntry(i);

			// mItemList is the base adapter's item list; assigning it directly and notifying shows
			// the new items.
			mItemList = list;
			notifyDataSetChanged();

		}

		@Override
		public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			final View view = LayoutInflater.from(parent.getContext())
					.inflate(itemLayout, parent, false);

			return new PageViewHolder(view);
		}

        public class PageViewHolder extends DragItemAdapter.ViewHolder {
			public TextView titleView, dateView, pagesView;
			public ImageView thumbnail, checkBox;

            public PageViewHolder(View itemView) {
				// The drag handle id is passed as checkBoxId, and both it and the multi-select box
				// are hidden, so rows show neither.
				super(itemView, checkBoxId, multiSelect);
				itemView.findViewById(checkBoxId).setVisibility(View.GONE);
				itemView.findViewById(ViewIds.multiSelectcheckBox).setVisibility(View.GONE);

				titleView = itemView.findViewById(ViewIds.text_listItem);
				dateView = itemView.findViewById(ViewIds.dateTime_listItem);
				pagesView = itemView.findViewById(ViewIds.pages_listItem);
				checkBox = itemView.findViewById(checkBoxId);
				thumbnail = itemView.findViewById(ViewIds.imageView_listItem);

				// The thumbnail is a square a third of the shorter screen side; for example, a
				// 1080x2340 screen gives 360x360 pixels.
				int size = Resources.getSystem().getDisplayMetrics().widthPixels;
				int height = Resources.getSystem().getDisplayMetrics().heightPixels;
				if(size>height){
					size = height;
				}
				thumbnail.setLayoutParams(new LinearLayout.LayoutParams(size/3,size/3));
				thumbnail.setBackground(ContextCompat.getDrawable(activity, DrawableIds.border));
				thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
			}

			@Override
			public void onItemClicked(View view) {

				Intent intent = new Intent(activity, View_Entry.class);
				// The tag is the item stored in onBindViewHolder, so the entry id and page index
				// come from the bound row.
				intent.putExtra("ID", ((Pair<Pair<Integer, Integer>, Integer>) view.getTag()).first.first);
				intent.putExtra("Serial", ((Pair<Pair<Integer, Integer>, Integer>) view.getTag()).first.second);
				activity.startActivity(intent);
			}
		}

		@Override
		public void onBindViewHolder(final PageViewHolder holder, final int position) {
			super.onBindViewHolder(holder, position);

			// The item's entry id is used directly as an index into notes, and its page index
			// picks which page path is loaded as the thumbnail.
			holder.dateView.setText(notes[mItemList.get(position).first.first].dateTime);
			holder.pagesView.setText("Pages: " + notes[mItemList.get(position).first.first].pagePaths.length);
			holder.titleView.setText(notes[mItemList.get(position).first.first].title);
			Glide.with(activity).load(notes[mItemList.get(position).first.first].pagePaths[mItemList.get(position).first.second])
					.apply(RequestOptions.bitmapTransform(new CenterInside())).into(holder.thumbnail);

			// The item is stored on the row so onItemClicked can read its ids back.
			holder.itemView.setTag(mItemList.get(position));


		}

		@Override
		public long getUniqueItemId(int position) {
			// Dragging is disabled, so positions stay fixed and serve as ids.
			return position;
		}
	}

	/**
	 * doInBackground runs off the main thread; onPostExecute runs on the main thread and is the
	 * only place views are changed.
	 */
	public class MatchTask extends AsyncTask {

		public Pair<Pair<Integer,Integer>,Integer> matches[];
		public FeatureMatcher matcher = new FeatureMatcher();

		@Override
		public Object doInBackground(Object[] voids) {

			database.getEntryCount();
			ArrayList<Pair<Pair<Integer, Integer>, Integer>> list = new ArrayList<>();
			// The query photo's keypoints and descriptors are computed once here and reused
			// against every page.
			matcher.detector = FeatureDetector.create(FeatureDetector.ORB);
			matcher.extractor = DescriptorExtractor.create(DescriptorExtractor.ORB);

			matcher.queryImage = Imgcodecs.imread(imagePath, Imgcodecs.IMREAD_GRAYSCALE);
			matcher.detector.detect(matcher.queryImage, matcher.queryKeypoints);
			matcher.detector.detect(matcher.queryImage, matcher.queryKeypoints);
			matcher.extractor.compute(matcher.queryImage, matcher.queryKeypoints, matcher.queryDescriptors);

			for (EntryModel.Entry note : notes) {
				int page = 0;
				while (page < note.pageIds.length) {
					// Pages with matching disabled are skipped with no descriptors computed or
					// loaded.
					if (note.matchEnabled[page]) {
						// A null descriptor path means this page has no cached descriptor file
						// yet.
						if (note.descriptorPaths[page] == null) {
							// Compute the page descriptors and cache them in a file
							try {
								matcher.pageImage = Imgcodecs.imread(note.featureImagePaths[page], Imgcodecs.IMREAD_GRAYSCALE);
								matcher.detector.detect(matcher.pageImage, matcher.pageKeypoints);
								matcher.extractor.compute(matcher.pageImage, matcher.pageKeypoints, matcher.pageDescriptors);
								// Converted to 32-bit floats so each value can be written as four
								// bytes.
								matcher.pageDescriptors.convertTo(matcher.pageDescriptors, CvType.CV_32F);
								EntryDbHelper noteDatabase = new EntryDbHelper(ScanForEntries.this, null);
								// The prefix is the feature image name without its last extension,
								// so "page12.jpg" gives a file like "page12" plus a random part
								// plus ".KP" in the app's pictures folder.
								File file = File.createTempFile(new File(note.featureImagePaths[page]).getName()
										.replaceFirst("[.][^.]+$", ""), ".KP", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
								FileOutputStream stream = new FileOutputStream(file.getAbsolutePath());
								// For a 500x32 single-channel matrix this is 16000 floats, written
								// as 64000 bytes.
								int count = (int) matcher.pageDescriptors.total() * matcher.pageDescriptors.channels();
								float[] values = new float[count];
								matcher.pageDescriptors.get(0, 0, values);
								// The ByteBuffer default byte order is used both here and when
								// reading back, so the values round-trip unchanged.
								ByteBuffer buffer = ByteBuffer.allocate(count * 4);
								for (int j = 0; j < count; j++) {
									buffer.putFloat(values[j]);
								}
								stream.write(buffer.array());
								// Rows and columns are stored because the file holds only a flat
								// run of floats with no shape.
								noteDatabase.saveDescriptors(note.pageIds[page], note.featureImagePaths[page], file.getAbsolutePath(),
										matcher.pageDescriptors.rows(), matcher.pageDescriptors.cols());
								stream.close();
							} catch (Exception e) {
								// Any failure is only logged; the page still goes on to matching
								// with whatever the matrix holds.
								Log.e("lnote", "error", e);
							}
						} else {
							// Load the cached page descriptors
							File file = new File(note.descriptorPaths[page]);
							try {
								FileInputStream stream = new FileInputStream(file.getAbsolutePath());
								// The whole file is read as one array; its length divided by four
								// is the float count.
								byte[] bytes = new byte[(int) file.length()];
								stream.read(bytes);
								FloatBuffer buffer = ByteBuffer.wrap(bytes).asFloatBuffer();
								float[] values = new float[buffer.limit()];
								buffer.get(values);
								// The flat values are reshaped to the stored rows and columns.
								matcher.pageDescriptors.create(note.descriptorRows[page], note.descriptorCols[page], CvType.CV_32F);
								matcher.pageDescriptors.put(0, 0, values);
								stream.close();
							} catch (Exception e) {
								// A failed read skips matching for this page; page is advanced
								// before continue so the while loop does not retry it.
								e.printStackTrace();
								// the matrix still holds the previous page's descriptors
								page++;
								continue;
							}
						}
						MatOfDMatch matchMat = new MatOfDMatch();
						// Converted back to 8-bit, the type ORB produces for the query
						// descriptors, before matching.
						matcher.pageDescriptors.convertTo(matcher.pageDescriptors, CvType.CV_8U);
						// match gives at most one best page match for each query descriptor.
						matcher.descriptorMatcher.match(matcher.queryDescriptors, matcher.pageDescriptors, matchMat);
						int matchCount = (int) matchMat.total();
						DMatch[] pageMatches = new DMatch[matchCount];
						if (matchCount != 0) {
							// Each DMatch is packed as four floats: query index, train index,
							// image index, distance; three matches give twelve floats.
							float[] values = new float[matchCount * 4];
							matchMat.get(0, 0, values);
							for (int j = 0; j < matchCount; j++) {
								int offset = j * 4;
								pageMatches[j] = new DMatch((int) values[offset], (int) values[offset + 1],
										(int) values[offset + 2], values[offset + 3]);
							}
						}
						// With no matches the array is empty, so no good matches are found and the
						// page is not listed.
						List<DMatch> matchList = Arrays.asList(pageMatches);
						// Keep only close matches
						ArrayList<DMatch> goodMatches = new ArrayList<>();
						for (int j = 0; j < matchList.size(); j++) {
							DMatch match = matchList.get(j);
							if (Math.abs(match.distance) <= 30) {
								goodMatches.add(match);
							}
						}
						// A page is listed only with at least 7 matches whose distance is within 30
						// either side of zero.
						if (goodMatches.size() >= 7) {
							// The page index is zero-based and the score is the number of good
							// matches.
							list.add(new Pair<>(new Pair<>(note.id, page), goodMatches.size()));
						}
					}
					page++;
				}
			}
			// The final order is set by PairScoreComparator, which is given the matcher.
			Collections.sort(list, new PairScoreComparator(matcher));
			matches = list.toArray(new Pair[list.size()]);

            return null;
		}

		@Override
		public void onPostExecute(Object aVoid) {

			super.onPostExecute(aVoid);

			// The photo is deleted whether or not anything matched.
			new File(imagePath).delete();
		    if(matches!=null && matches.length>0){

		    	listView.setVisibility(View.VISIBLE);
				findViewById(ViewIds.empty_view).setVisibility(View.GONE);

				listView.setLayoutManager(new LinearLayoutManager(ScanForEntries.this));

				// Five is only the starting capacity; the list grows to hold every match.
				ArrayList<Pair<Pair<Integer,Integer>,Integer>> list = new ArrayList<>(5);

				for(Pair<Pair<Integer, Integer>, Integer> temp: matches){
					list.add(temp);
				}

				// No item can be checked, since multi-select is off and the handle passed as the
				// checkbox is hidden in each row.
				PageAdapter adapter = new PageAdapter(list, LayoutIds.list_item_, ViewIds.dragHandle_listView, false);
				listView.setAdapter(adapter, true);



			}else{
		    	// With no matches the list is hidden and the empty view is shown instead.
		    	listView.setVisibility(View.GONE);
				findViewById(ViewIds.empty_view).setVisibility(View.VISIBLE);
			}

		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

	}

}
