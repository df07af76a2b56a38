package com.velrevio.gaurav.lnotes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.camera.listeners.LayoutResIds;
import app.camera.listeners.ViewIds;

/**
 * Edits the image of the "path" extra: perspective crop by four corners, rotation, a colour mode
 * and contrast. Save writes a new file and returns its path under "path" with RESULT_OK; the
 * given file is left as it is.
 */
public class Modify extends AppCompatActivity implements View.OnClickListener {

	public String path;
	/** source: the decoded file; cropped: after crop and rotation; result: with mode and contrast. */
	public Bitmap source, cropped, result;
	public int mode = ViewIds.OriginalMode_modify;
	/** Contrast factor, 1 for the seek bar's middle. */
	public float contrast = 1f;

	public Crop cropView;
	public ImageView imageView;
	public View modeLayout, tuneLayout;
	public SeekBar contrastSeekbar;
	public TextView contrastText;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResIds.modify);

		path = getIntent().getStringExtra("path");
		source = BitmapFactory.decodeFile(path);
		cropped = source;

		cropView = findViewById(ViewIds.sourceFrame);
		imageView = findViewById(ViewIds.imageView_modify);
		modeLayout = findViewById(ViewIds.modeLayout_modify);
		tuneLayout = findViewById(ViewIds.tunelayout_modify);
		contrastSeekbar = findViewById(ViewIds.contrastSeekbar);
		contrastText = findViewById(ViewIds.contrastText);

		int[] buttons = {ViewIds.crop_image_modify, ViewIds.rotate_image_modify, ViewIds.mode_modify,
				ViewIds.tune_image_modify, ViewIds.save_image_modify, ViewIds.OriginalMode_modify,
				ViewIds.GrayscaleMode_modify, ViewIds.BnW1Mode_modify, ViewIds.BnW2Mode_modify,
				ViewIds.ColorMode_modify};
		for (int id : buttons)
			findViewById(id).setOnClickListener(this);

		contrastSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				contrast = progress / 50f;
				contrastText.setText(String.valueOf(progress - 50));
				showResult();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		// The corners are placed once the frame has its size.
		cropView.post(new Runnable() {
			@Override
			public void run() {
				startCrop();
			}
		});
	}

	/** Shows the whole source with the corners on its edges. */
	public void startCrop() {
		cropView.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.GONE);
		cropView.setImage(source, cropView.getWidth(), cropView.getHeight());
	}

	/** Crops by the corners if the crop frame is showing. */
	public void finishCrop() {
		if (cropView.getVisibility() == View.VISIBLE) {
			cropped = cropView.getCroppedBitmap(source);
			cropView.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);
			showResult();
		}
	}

	public void showResult() {
		result = apply(cropped, mode, contrast);
		imageView.setImageBitmap(result);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
			case ViewIds.crop_image_modify:
				if (cropView.getVisibility() == View.VISIBLE)
					finishCrop();
				else
					startCrop();
				break;
			case ViewIds.rotate_image_modify:
				finishCrop();
				Matrix matrix = new Matrix();
				matrix.postRotate(90);
				cropped = Bitmap.createBitmap(cropped, 0, 0, cropped.getWidth(), cropped.getHeight(), matrix, true);
				showResult();
				break;
			case ViewIds.mode_modify:
				finishCrop();
				tuneLayout.setVisibility(View.GONE);
				modeLayout.setVisibility(modeLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
				break;
			case ViewIds.tune_image_modify:
				finishCrop();
				modeLayout.setVisibility(View.GONE);
				tuneLayout.setVisibility(tuneLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
				break;
			case ViewIds.save_image_modify:
				finishCrop();
				save();
				break;
			default:
				// One of the five mode buttons.
				finishCrop();
				mode = id;
				showResult();
				break;
		}
	}

	public void save() {
		try {
			File file = File.createTempFile("modified", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
			FileOutputStream stream = new FileOutputStream(file);
			result.compress(Bitmap.CompressFormat.JPEG, 95, stream);
			stream.close();
			Intent intent = new Intent();
			intent.putExtra("path", file.getAbsolutePath());
			setResult(RESULT_OK, intent);
			finish();
		} catch (Exception e) {
			Log.e("lnote", "error", e);
		}
	}

	/**
	 * Contrast (scaled about mid grey) then the mode: grayscale, black and white by a fixed
	 * threshold (BnW1) or against the local mean (BnW2), or stronger colour.
	 */
	public static Bitmap apply(Bitmap bitmap, int mode, float contrast) {
		ColorMatrix matrix = new ColorMatrix();
		float offset = 128 * (1 - contrast);
		matrix.set(new float[]{contrast, 0, 0, 0, offset, 0, contrast, 0, 0, offset,
				0, 0, contrast, 0, offset, 0, 0, 0, 1, 0});
		ColorMatrix modeMatrix = new ColorMatrix();
		switch (mode) {
			case ViewIds.GrayscaleMode_modify:
			case ViewIds.BnW2Mode_modify:
				modeMatrix.setSaturation(0);
				break;
			case ViewIds.BnW1Mode_modify:
				// Luminance above 128 gives white, the rest black.
				float r = 0.299f * 255, g = 0.587f * 255, b = 0.114f * 255, t = -128.5f * 255;
				modeMatrix.set(new float[]{r, g, b, 0, t, r, g, b, 0, t, r, g, b, 0, t, 0, 0, 0, 1, 0});
				break;
			case ViewIds.ColorMode_modify:
				modeMatrix.setSaturation(1.6f);
				break;
		}
		matrix.postConcat(modeMatrix);
		Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
		if (mode == ViewIds.BnW2Mode_modify)
			adaptiveThreshold(out);
		return out;
	}

	/**
	 * A grey pixel darker than the mean of the square around it by more than 10 turns black, any
	 * other white. The square's side is about a 32nd of the longer image side.
	 */
	public static void adaptiveThreshold(Bitmap gray) {
		int w = gray.getWidth(), h = gray.getHeight();
		int[] pixels = new int[w * h];
		gray.getPixels(pixels, 0, w, 0, 0, w, h);
		long[] sums = new long[(w + 1) * (h + 1)];
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				sums[(y + 1) * (w + 1) + x + 1] = (pixels[y * w + x] & 0xff) + sums[y * (w + 1) + x + 1]
						+ sums[(y + 1) * (w + 1) + x] - sums[y * (w + 1) + x];
		int radius = Math.max(w, h) / 64 + 1;
		for (int y = 0; y < h; y++) {
			int y0 = Math.max(0, y - radius), y1 = Math.min(h, y + radius + 1);
			for (int x = 0; x < w; x++) {
				int x0 = Math.max(0, x - radius), x1 = Math.min(w, x + radius + 1);
				long sum = sums[y1 * (w + 1) + x1] - sums[y0 * (w + 1) + x1] - sums[y1 * (w + 1) + x0] + sums[y0 * (w + 1) + x0];
				int mean = (int) (sum / ((x1 - x0) * (y1 - y0)));
				pixels[y * w + x] = (pixels[y * w + x] & 0xff) < mean - 10 ? 0xff000000 : 0xffffffff;
			}
		}
		gray.setPixels(pixels, 0, w, 0, 0, w, h);
	}
}
