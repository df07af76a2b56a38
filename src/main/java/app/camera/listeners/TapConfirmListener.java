/*
 * Gesture listener that reports every confirmed single tap as handled without acting on it; other
 * gestures keep SimpleOnGestureListener's defaults.
 */
package app.camera.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velrevio.gaurav.lnotes.OpenCamera;

public class TapConfirmListener extends GestureDetector.SimpleOnGestureListener {

    private final OpenCamera camera;

    public TapConfirmListener(OpenCamera camera) {
        this.camera = camera;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return true;
    }
}
