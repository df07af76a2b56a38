/*
 * Draws a closed quadrilateral through four points with a half-transparent dot at each, and lets a
 * touch drag the nearest dot. onDraw and onTouchEvent both shift by the padding so points stay in
 * content coordinates. Dragging changes the PointF objects inside the map given to setPoints, so
 * getPoints returns the moved corners.
 */
package com.velrevio.gaurav.lnotes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.camera.listeners.Dimens;

/**
 * Four corners over the image, dragged by touch. Points are in image coordinates; the view is
 * larger by its padding on every side, so a corner at the image edge can still be reached.
 * Keys: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
 */
public class PolygonView extends View {

	public Map<Integer, PointF> points = new HashMap<>();
	public PointF dragged;
	public Paint linePaint, circlePaint;
	public float circleRadius;

	public PolygonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		circleRadius = getResources().getDimension(Dimens.polygonViewCircleWidth) / 2;
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(Color.BLUE);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(getResources().getDimension(Dimens.polygonViewStrokeWidth));
		circlePaint = new Paint(linePaint);
		circlePaint.setStyle(Paint.Style.FILL);
		circlePaint.setAlpha(128);
	}

	public void setPoints(Map<Integer, PointF> pointFMap) {
		// The map is kept as given, not copied, so the caller's map sees every drag.
		points = pointFMap;
		invalidate();
	}

	public Map<Integer, PointF> getPoints() {
		return points;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Nothing is drawn until all four keys are present.
		if (points.size() != 4)
			return;
		canvas.save();
		canvas.translate(getPaddingLeft(), getPaddingTop());
		Path path = new Path();
		path.moveTo(points.get(0).x, points.get(0).y);
		path.lineTo(points.get(1).x, points.get(1).y);
		// The order 0, 1, 3, 2 goes around the shape, so the outline does not cross itself.
		path.lineTo(points.get(3).x, points.get(3).y);
		path.lineTo(points.get(2).x, points.get(2).y);
		path.close();
		canvas.drawPath(path, linePaint);
		for (PointF point : points.values())
			canvas.drawCircle(point.x, point.y, circleRadius, circlePaint);
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX() - getPaddingLeft();
		float y = event.getY() - getPaddingTop();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// The nearest corner within three radii is picked up.
				dragged = null;
				// With a radius of 10, a touch within 30 pixels grabs a corner; with equal
				// distances the later point in iteration wins because of <=.
				float best = circleRadius * 3;
				for (PointF point : points.values()) {
					float distance = (float) Math.hypot(point.x - x, point.y - y);
					if (distance <= best) {
						best = distance;
						dragged = point;
					}
				}
				// Returning false for a miss leaves the gesture to other views, and its later
				// events do not come here.
				return dragged != null;
			case MotionEvent.ACTION_MOVE:
				if (dragged != null) {
					// A corner stays on the image.
					dragged.x = Math.max(0, Math.min(x, getWidth() - getPaddingLeft() - getPaddingRight()));
					// The upper bounds are the content size, the view size less padding on both
					// sides.
					dragged.y = Math.max(0, Math.min(y, getHeight() - getPaddingTop() - getPaddingBottom()));
					invalidate();
				}
				return true;
			default:
				// Up, cancel and any other action let go of the corner.
				dragged = null;
				return true;
		}
	}
}
