/*
 * Animator listener that sets OpenCamera's focusIndicator to GONE when an animation ends.
 * FocusTouchListener attaches it to the indicator's five-second fade, so the faded indicator
 * leaves the layout.
 */
package app.camera.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velrevio.gaurav.lnotes.OpenCamera;

public class FocusIndicatorHideListener extends AnimatorListenerAdapter {

    private final OpenCamera camera;

    public FocusIndicatorHideListener(OpenCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        camera.focusIndicator.setVisibility(View.GONE);
    }
}
