/*
 * Runs a camera preview and captures document pages. onCreate reads the option extra and the
 * quality and mode settings, checkPermissions decides whether onResume may open the camera, and
 * onPause releases it. Each shot is saved as a full JPEG plus an eighth-scale preview. It is then
 * either returned at once (option 2) or appended to the parallel lists that the preview strip and
 * the review dialog read. surfaceReady, shared by the surface callback and startPreview, lets the
 * display be attached whichever of camera and surface comes first.
 */
package com.velrevio.gaurav.lnotes;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.fafaldo.fabtoolbar.widget.FABToolbarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.camera.listeners.AutoFocusMoveListener;
import app.camera.listeners.CapturePhotoListener;
import app.camera.listeners.Dimens;
import app.camera.listeners.FabToolbarOpenListener;
import app.camera.listeners.FabToolbarOpenListener2;
import app.camera.listeners.FlashToggleListener;
import app.camera.listeners.FocusTouchListener;
import app.camera.listeners.ImageEdit;
import app.camera.listeners.ImageSliderDialog;
import app.camera.listeners.LayoutResIds;
import app.camera.listeners.PanelToggleListener;
import app.camera.listeners.PermissionRequestListener2;
import app.camera.listeners.StringIds;
import app.camera.listeners.TapConfirmListener;
import app.camera.listeners.ViewIds;

/**
 * Takes the photos of a document. The pages go back to the caller as "imageProperties" and
 * "PreviewImages" (FinishCameraClickListener); with extra option 2 the first photo goes back
 * at once as "path".
 */
public class OpenCamera extends AppCompatActivity {

	public Camera cameraDevice;
	public SurfaceView preview;
	/**
	 * Set by surfaceCallback; startPreview only attaches the display while this is true.
	 */
	public boolean surfaceReady = false;
	public View focusIndicator, panel;
	public ImageView panelButton;
	public FABToolbarLayout fabToolbar;
	public RecyclerView previewRecyclerView;
	public GestureDetector gestureDetector;
	public ImageSliderDialog dialogFragment, cameraFragment;

	/**
	 * Set true once a preview runs and again after each capture restarts it; releaseCamera clears
	 * it.
	 */
	public boolean captureReady = false;
	public boolean focusing = false, focused = false;
	public boolean tapFocusEnabled = true;
	public boolean flashEnabled = false;
	public boolean panelShown = true;
	public float lastTouchY;

	/**
	 * Value of the "option" extra, 0 when absent; 2 returns the first photo as "path" and hides
	 * the mode toolbar.
	 */
	public int option;
	public int quality;
	public boolean multiShot;
	/**
	 * Compared with the request code in onActivityResult to recognise a modified page.
	 */
	public int modifyRequestCode = 3;

	/**
	 * imageProperties, previewImages and imageCount grow together in pictureCallback, so index i
	 * of each list is the same page and imageCount equals both sizes.
	 */
	public List<ImageEdit.Properties> imageProperties = new ArrayList<>();
	public List<String> previewImages = new ArrayList<>();
	public int imageCount = 0;

	/**
	 * Rebuilt by checkPermissions; a permissionCount of zero is what lets onResume and the
	 * permission result open the camera.
	 */
	public List<String> permissionList = new ArrayList<>();
	public int permissionCount = 0;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResIds.activity_open_camera);

		option = getIntent().getIntExtra("option", 0);
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// The quality setting is stored as a string, "85" when never set, and the parsed number
		// becomes the JPEG quality in openCamera.
		quality = Integer.parseInt(settings.getString(getString(StringIds.pref_scanQuality), "85"));
		// Several pages per session unless the setting holds something other than "multi"; an
		// unset value counts as multi.
		multiShot = "multi".equals(settings.getString(getString(StringIds.pref_ScanningModes), "multi"));

		preview = findViewById(ViewIds.surfaceView);
		preview.getHolder().addCallback(surfaceCallback);
		preview.setOnTouchListener(new FocusTouchListener(this));
		gestureDetector = new GestureDetector(this, new TapConfirmListener(this));

		focusIndicator = findViewById(ViewIds.af_indicator);
		findViewById(ViewIds.Capture_Image).setOnClickListener(new CapturePhotoListener(this));
		findViewById(ViewIds.flash_button).setOnClickListener(new FlashToggleListener(this));

		panel = findViewById(ViewIds.right_side);
		panelButton = findViewById(ViewIds.hide_button);
		panelButton.setOnClickListener(new PanelToggleListener(this));
		findViewById(ViewIds.message).setOnClickListener(new PermissionRequestListener2(this));

		fabToolbar = findViewById(ViewIds.fabtoolbar);
		findViewById(ViewIds.fabtoolbar_fab).setOnClickListener(new FabToolbarOpenListener(this));
		findViewById(ViewIds.one).setOnClickListener(modeClickListener);
		findViewById(ViewIds.multiShot).setOnClickListener(modeClickListener);
		// a photo for the caller is one shot, so the mode cannot change
		if (option == 2)
			fabToolbar.setVisibility(View.GONE);

		previewRecyclerView = findViewById(ViewIds.previewImageRecyclerView);
		previewRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		previewRecyclerView.setAdapter(new PreviewAdapter());

		// Runs before onResume, which reads permissionCount to decide whether to open the camera.
		checkPermissions();
	}

	// lists the permissions still missing; the panel and the camera wait for them
	public void checkPermissions() {
		// A fresh list each time, so a permission granted since the last check drops out.
		permissionList = new ArrayList<>();
		for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
			if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
				permissionList.add(permission);
		permissionCount = permissionList.size();
		// The message view, whose click asks for permissions, shows only while something is
		// missing.
		findViewById(ViewIds.message).setVisibility(permissionCount > 0 ? View.VISIBLE : View.GONE);
	}

	public void askPermissions(String[] permissions, int from, int count, int requestCode) {
		// Requests count entries of permissions starting at from; for example from 1 and count 1
		// over {CAMERA, READ_EXTERNAL_STORAGE} asks only for storage.
		ActivityCompat.requestPermissions(this, Arrays.copyOfRange(permissions, from, from + count), requestCode);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only request code 5 is handled here; the camera opens once both permissions are granted.
		if (requestCode == 5) {
			checkPermissions();
			if (permissionCount == 0)
				openCamera();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// With a permission still missing the camera stays closed until onRequestPermissionsResult
		// opens it.
		if (permissionCount == 0)
			openCamera();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The camera is freed whenever the activity leaves the foreground; onResume opens it again
		// when permissions are in place.
		releaseCamera();
	}

	public void openCamera() {
		// Already open, as when the permission result and onResume both arrive.
		if (cameraDevice != null)
			return;
		try {
			// Camera.open() gives the first back-facing camera or null when there is none; a
			// failure to connect throws and is only logged.
			cameraDevice = Camera.open();
		} catch (Exception e) {
			Log.e("lnote", "camera", e);
		}
		// Without a camera nothing is configured and captureReady stays false.
		if (cameraDevice == null)
			return;
		Camera.Parameters parameters = cameraDevice.getParameters();
		parameters.setJpegQuality(quality);
		List<String> focusModes = parameters.getSupportedFocusModes();
		// Continuous picture focus is set only when the device lists it; otherwise the default
		// focus mode stays.
		if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
		cameraDevice.setParameters(parameters);
		// Turns the preview a quarter turn for the portrait screen; this does not rotate the JPEG
		// bytes passed to pictureCallback.
		cameraDevice.setDisplayOrientation(90);
		cameraDevice.setAutoFocusMoveCallback(new AutoFocusMoveListener(this));
		startPreview();
	}

	public void startPreview() {
		try {
			// Before surfaceCreated the preview starts without a display; surfaceCreated later
			// restarts it with the holder attached.
			if (surfaceReady)
				cameraDevice.setPreviewDisplay(preview.getHolder());
			cameraDevice.startPreview();
			captureReady = true;
		} catch (Exception e) {
			Log.e("lnote", "preview", e);
		}
	}

	public void releaseCamera() {
		// Cleared first so the flag is false even when no camera was open.
		captureReady = false;
		if (cameraDevice != null) {
			cameraDevice.stopPreview();
			cameraDevice.release();
			cameraDevice = null;
		}
	}

	public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			surfaceReady = true;
			if (cameraDevice != null) {
				// A preview already running without a display is stopped and started again so the
				// new surface gets attached.
				cameraDevice.stopPreview();
				startPreview();
			}
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			// Later startPreview calls run without setting a display until the surface comes back.
			surfaceReady = false;
		}
	};

	// the focus and metering area around a tap, in the camera's -1000..1000 coordinates
	public Rect calculateTapArea(View view, float x, float y, float coefficient) {
		// The dimension in pixels, scaled by coefficient, is used directly as a size in camera
		// units.
		int areaSize = (int) (getResources().getDimensionPixelSize(Dimens.camera_focus_area_size) * coefficient);
		// x maps from 0..width to -1000..1000 and shifts by half the area so the tap is its
		// centre. For example, with width 1000 and area 200, x 500 gives left -100. x 0 gives
		// -1100, clamped to -1000, and x 1000 gives 900, clamped to 800, keeping the whole area in
		// range. Math.max(1, ...) keeps an unmeasured view from dividing by zero.
		int left = clamp((int) (x / Math.max(1, view.getWidth()) * 2000 - 1000 - areaSize / 2), -1000, 1000 - areaSize);
		int top = clamp((int) (y / Math.max(1, view.getHeight()) * 2000 - 1000 - areaSize / 2), -1000, 1000 - areaSize);
		return new Rect(left, top, left + areaSize, top + areaSize);
	}

	private static int clamp(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches reach the gesture detector first; only an event it does not consume goes to the
		// default handling.
		return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
	}

	// the FAB toolbar's items pick one or several pages per capture
	public View.OnClickListener modeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The multiShot item turns it on and the single-shot item turns it off.
			multiShot = v.getId() == ViewIds.multiShot;
			new FabToolbarOpenListener2(OpenCamera.this).onClick(v);
		}
	};

	// saves the photo and a small preview of it
	public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			// The millisecond timestamp names both files, so a photo and its preview share a base
			// name.
			String name = "IMG_" + System.currentTimeMillis();
			File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
			File photo = new File(dir, name + ".jpg");
			File previewFile = new File(dir, name + "_preview.jpg");
			try {
				FileOutputStream stream = new FileOutputStream(photo);
				stream.write(data);
				stream.close();
				// An exception in these steps is logged and the code below still runs with the
				// same paths.
				savePreview(photo.getAbsolutePath(), previewFile);
			} catch (Exception e) {
				Log.e("lnote", "capture", e);
			}

			if (option == 2) {
				Intent intent = new Intent();
				intent.putExtra("path", photo.getAbsolutePath());
				// With option 2 only the full photo is handed back, so the preview file is removed
				// before finishing.
				previewFile.delete();
				setResult(RESULT_OK, intent);
				finish();
				return;
			}

			imageProperties.add(new ImageEdit.Properties(photo.getAbsolutePath()));
			previewImages.add(previewFile.getAbsolutePath());
			imageCount++;
			// The new page is the last row, at imageCount - 1.
			previewRecyclerView.getAdapter().notifyItemInserted(imageCount - 1);

			try {
				// The camera stops its preview after taking a picture, so it is restarted here
				// before the next capture.
				cameraDevice.startPreview();
			} catch (Exception e) {
				Log.e("lnote", "preview", e);
			}
			captureReady = true;
			// one page per capture: the page is reviewed at once
			if (!multiShot)
				showPages(imageCount - 1);
		}
	};

	// opens the review of the captured pages at a position
	public void showPages(int position) {
		// Paths are rebuilt from imageProperties so pages replaced through onActivityResult show
		// their current file.
		String[] paths = new String[imageCount];
		for (int i = 0; i < imageCount; i++)
			paths[i] = imageProperties.get(i).path;
		Bundle arguments = new Bundle();
		arguments.putStringArray("path", paths);
		arguments.putInt("position", position);
		arguments.putInt("total", imageCount);
		dialogFragment = new ImageSliderDialog();
		dialogFragment.setArguments(arguments);
		// Both fields refer to the same dialog; onActivityResult reads its currentIndex.
		cameraFragment = dialogFragment;
		dialogFragment.show(getSupportFragmentManager(), "slider");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Modify's image replaces the page shown in the review
		if (requestCode == modifyRequestCode && resultCode == RESULT_OK && data != null) {
			// The currentIndex of the dialog last opened by showPages picks the page to replace.
			int position = dialogFragment.currentIndex;
			// The old file at that index is deleted before its path is replaced by the one from
			// the result.
			new File(imageProperties.get(position).path).delete();
			imageProperties.get(position).path = data.getStringExtra("path");
			String[] paths = new String[imageCount];
			for (int i = 0; i < imageCount; i++)
				paths[i] = imageProperties.get(i).path;
			dialogFragment.setPaths(paths);
			try {
				// The preview is written over the same file, so previewImages needs no change.
				savePreview(paths[position], new File(previewImages.get(position)));
			} catch (IOException e) {
				Log.e("lnote", "preview", e);
			}
			previewRecyclerView.getAdapter().notifyItemChanged(position);
		}
	}

	// a small copy of a page for the review strip
	public void savePreview(String path, File previewFile) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes at one eighth of each side, e.g. 4000x3000 becomes 500x375.
		options.inSampleSize = 8;
		Bitmap small = BitmapFactory.decodeFile(path, options);
		FileOutputStream stream = new FileOutputStream(previewFile);
		// If the image cannot be decoded the preview file is still created, but empty.
		if (small != null)
			small.compress(Bitmap.CompressFormat.JPEG, 80, stream);
		stream.close();
	}

	public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PreviewHolder> {

		@Override
		public PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new PreviewHolder(LayoutInflater.from(parent.getContext())
					.inflate(LayoutResIds.preview_item, parent, false));
		}

		@Override
		public void onBindViewHolder(PreviewHolder holder, int position) {
			// a modified page rewrites its preview file, so the strip reads the file each time
			Glide.with(OpenCamera.this).load(previewImages.get(position)).skipMemoryCache(true)
					.diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.imageView);
		}

		@Override
		public int getItemCount() {
			// Rows follow imageCount, which is raised only after both lists hold the new page.
			return imageCount;
		}

		public class PreviewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
			public ImageView imageView;

			public PreviewHolder(View itemView) {
				super(itemView);
				// The item layout's root view is itself the image.
				imageView = (ImageView) itemView;
				itemView.setOnClickListener(this);
			}

			@Override
			public void onClick(View view) {
				// Opens the review at the tapped page.
				showPages(getAdapterPosition());
			}
		}
	}
}
