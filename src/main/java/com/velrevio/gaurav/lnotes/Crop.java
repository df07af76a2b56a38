package com.velrevio.gaurav.lnotes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Map;

import app.camera.listeners.CropSetupTask;
import app.camera.listeners.Dimens;
import app.camera.listeners.ViewIds;

/**
 * The crop frame of Modify: the source image with the polygon view on top. The image is shown
 * scaled to fit the frame, and the corners are mapped back to the full bitmap when cropping.
 */
public class Crop extends FrameLayout {

	public ImageView imageView;
	public PolygonView polygonView;
	public int padding;

	public Crop(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		imageView = findViewById(ViewIds.sourceImageView);
		polygonView = findViewById(ViewIds.polygonView);
		padding = getResources().getDimensionPixelSize(Dimens.scanPadding);
		polygonView.setPadding(padding, padding, padding, padding);
	}

	/**
	 * Shows the bitmap scaled into the frame less the padding, then puts the corners on it once it
	 * is laid out.
	 */
	public void setImage(Bitmap bitmap, int frameWidth, int frameHeight) {
		float scale = Math.min((frameWidth - 2f * padding) / bitmap.getWidth(),
				(frameHeight - 2f * padding) / bitmap.getHeight());
		imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
				Math.max(1, (int) (bitmap.getHeight() * scale)), true));
		imageView.post(new CropSetupTask(this, padding));
	}

	/**
	 * Perspective crop of the source by the four corners. The result is as wide as the longer of
	 * the top and bottom edges and as high as the longer of the left and right edges.
	 */
	public Bitmap getCroppedBitmap(Bitmap source) {
		Map<Integer, PointF> points = polygonView.getPoints();
		float sx = source.getWidth() / (float) imageView.getWidth();
		float sy = source.getHeight() / (float) imageView.getHeight();
		float[] src = new float[8];
		int[] order = {0, 1, 3, 2};
		for (int i = 0; i < 4; i++) {
			src[2 * i] = points.get(order[i]).x * sx;
			src[2 * i + 1] = points.get(order[i]).y * sy;
		}
		int width = (int) Math.max(Math.hypot(src[2] - src[0], src[3] - src[1]), Math.hypot(src[4] - src[6], src[5] - src[7]));
		int height = (int) Math.max(Math.hypot(src[6] - src[0], src[7] - src[1]), Math.hypot(src[4] - src[2], src[5] - src[3]));
		width = Math.max(1, width);
		height = Math.max(1, height);
		float[] dst = {0, 0, width, 0, width, height, 0, height};
		Matrix matrix = new Matrix();
		matrix.setPolyToPoly(src, 0, dst, 0, 4);
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
		return result;
	}
}
