/*
 * Decodes the image file named by the "path" extra, shows it, and fills the text view with what
 * OcrHelper.read returns for that bitmap. The reading runs in ReadTask on a background thread, and
 * onPostExecute sets the result on the main thread.
 */
package com.velrevio.gaurav.lnotes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.barcodescanner.text_scan.OcrHelper;

import app.camera.listeners.LayoutResIds;
import app.camera.listeners.ViewIds;

/**
 * Shows the page image of the "path" extra and, once read in the background, its text.
 */
public class OCRReader extends AppCompatActivity {

	public String path;
	public Bitmap bitmap;
	public ImageView imageView;
	public TextView textView;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResIds.ocr_reader);

		imageView = findViewById(ViewIds.OCR_image);
		textView = findViewById(ViewIds.OCR_text);

		path = getIntent().getStringExtra("path");
		bitmap = BitmapFactory.decodeFile(path);
		imageView.setImageBitmap(bitmap);
		new ReadTask().execute();
	}

	public class ReadTask extends AsyncTask<Void, Void, String> {

		@Override
		public String doInBackground(Void... voids) {
			// The bitmap field is assigned in onCreate before execute is called, so it is already
			// set when this runs.
			return OcrHelper.read(OCRReader.this, bitmap);
		}

		@Override
		public void onPostExecute(String text) {
			textView.setText(text);
		}
	}
}
