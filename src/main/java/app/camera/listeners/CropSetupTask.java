/*
 * Runnable that fits the crop polygon over the shown image. It seeds the polygon with the image
 * view's four corners, then sizes the polygon view to the image plus padding and centres it. Both
 * steps read the image view's current size, so it must run after layout; before layout that size
 * is 0.
 */
package app.camera.listeners;

import android.graphics.PointF;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.velrevio.gaurav.lnotes.Crop;

import java.util.HashMap;

public class CropSetupTask implements Runnable {

    public final Crop cropView;
    public final int padding;

    public CropSetupTask(final Crop cropView, final int padding) {
        this.cropView = cropView;
        this.padding = padding;
    }

    @Override
    public void run() {
        //initialize 4 corner points
        HashMap<Integer, PointF> pointFHashMap;
        pointFHashMap = new HashMap<>();
        // Keys 0 to 3 are top-left, top-right, bottom-left and bottom-right, in the image view's
        // pixels.
        pointFHashMap.put(0, new PointF(0, 0));
        pointFHashMap.put(1, new PointF(cropView.imageView.getWidth(), 0));
        pointFHashMap.put(2, new PointF(0, cropView.imageView.getHeight()));
        pointFHashMap.put(3, new PointF(cropView.imageView.getWidth(), cropView.imageView.getHeight()));

        //init layout on top of image
        cropView.polygonView.setPoints(pointFHashMap);
        // Padding is added on both sides of each axis: a 400 by 300 image with padding 20 gives a
        // 440 by 340 polygon view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                cropView.imageView.getWidth() + 2 * padding, cropView.imageView.getHeight() + 2 * padding);
        layoutParams.gravity = Gravity.CENTER;
        cropView.polygonView.setLayoutParams(layoutParams);
    }
}
