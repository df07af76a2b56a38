/*
 * Opens the FAB toolbar of an OpenCamera on click by building one set of animators that all start
 * together. The FAB slides sideways while layout.v slides vertically, a radius animation follows
 * after a delay, and the toolbar's children slide in from a reveal centre as the toolbar fades in.
 * Every timing is a fraction of the single duration h.
 */
package app.camera.listeners;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.github.fafaldo.fabtoolbar.widget.FABToolbarLayout;
import com.velrevio.gaurav.lnotes.OpenCamera;

import java.util.ArrayList;

public class FabToolbarOpenListener implements View.OnClickListener {

    public final OpenCamera activity;

    public FabToolbarOpenListener(final OpenCamera activity) {

        this.activity = activity;
    }

    // animates the FAB into the toolbar and reveals the toolbar items
    @Override
    public void onClick(View v) {
        final FABToolbarLayout layout = activity.fabToolbar;

        // The flag is cleared before anything is built, so further clicks do nothing until other
        // code sets it true again.
        if (layout.A) {
            layout.A = false;

            final ImageView fab = layout.s;
            layout.setClipChildren(true);
            int[] location = new int[2];
            fab.getLocationOnScreen(location);
            // Records the FAB's current screen position; its x is the start point of the
            // horizontal travel computed below.
            layout.y.set(location[0], location[1]);

            layout.F = fab.getWidth();

            ArrayList<Animator> animList = new ArrayList<>();

            // Example: with w.x = 100, x.x = 600 and z.x = 56, centeredX is 100 + (600 − 56) / 2 =
            // 372, so a FAB at screen x 40 travels xDiff = 332.
            int centeredX = layout.w.x + ((layout.x.x - layout.z.x) / 2);
            int[]rootCoordinates = new int[2];
            layout.v.getLocationOnScreen(rootCoordinates);

            int xDiff = centeredX - layout.y.x;
            int yDiff = layout.w.y - rootCoordinates[1];

            ObjectAnimator translationX = ObjectAnimator.ofFloat(fab, "translationX", fab.getTranslationX(), fab.getTranslationX() + xDiff);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(layout.v, "translationY", layout.v.getTranslationY(), layout.v.getTranslationY() + yDiff);

            translationX.setInterpolator(new AccelerateInterpolator());
            translationY.setInterpolator(new DecelerateInterpolator(3));

            translationX.setDuration(layout.h / 2);
            translationY.setDuration(layout.h / 2);

            animList.add(translationX);
            animList.add(translationY);

            if (layout.t != null && layout.D) {
                layout.t.startTransition(layout.h / 3);
            }
            if (!layout.D) {
                layout.s.setImageDrawable(null);
            }


            int startRadius = layout.z.x / 2;
            // The end radius is half the diagonal of x's two components, truncated to an int and
            // then scaled by 98/55: for 300 and 400 that gives 250, then 445.
            ValueAnimator radiusAnimator = ValueAnimator.ofFloat(startRadius,
                    (int) ((int) (Math.sqrt(Math.pow(layout.x.y, 2.0) + Math.pow(layout.x.x, 2.0)) / 2.0) * 98.0F / 55.0F));

            radiusAnimator.addUpdateListener(new g.g.a.a.d.a(layout, startRadius));
            radiusAnimator.setDuration(layout.h / 2);
            radiusAnimator.setStartDelay(layout.h / 4);
            animList.add(radiusAnimator);
            ViewGroup animatedView = (ViewGroup) layout.r;

            int cx = layout.l;
            int cy = layout.m;
            float rad = layout.n;
            int duration = layout.h;

            // −1 in l or m means use the centre, so a 600-px-wide toolbar with l = −1 reveals from
            // x = 300.
            int autoCx = (cx == -1) ? animatedView.getWidth() / 2 : cx;
            int autoCy = (cy == -1) ? layout.r.getHeight() / 2 : cy;

            // With h = 900 the items animate from 600 to 900 ms, after the FAB travel (0–450 ms)
            // and as the radius animation (225–675 ms) ends.
            int revealDuration = (duration / 3);
            int revealDelay = (duration * 2 / 3);

            ArrayList<Animator> toolbarItemsAnimatList = new ArrayList<>();
            for (int i = 0; i < animatedView.getChildCount(); i++) {
                View child = animatedView.getChildAt(i);
                int deltaX = autoCx - (child.getLeft() + child.getWidth() / 2);
                int deltaY = autoCy - (child.getTop() + child.getHeight() / 2);

                // Each child starts offset by its distance to the reveal centre times n and slides
                // back to 0, so with n = 1 every child starts stacked on that centre.
                ObjectAnimator translateXa = ObjectAnimator.ofFloat(child, "translationX", deltaX * rad, 0);
                ObjectAnimator translateYa = ObjectAnimator.ofFloat(child, "translationY", deltaY * rad, 0);

                translateXa.setDuration(revealDuration);
                translateXa.setStartDelay(revealDelay);

                translateYa.setDuration(revealDuration);
                translateYa.setStartDelay(revealDelay);

                toolbarItemsAnimatList.add(translateXa);
                toolbarItemsAnimatList.add(translateYa);
            }

            ObjectAnimator anima = ObjectAnimator.ofFloat(animatedView, "alpha", 0, 1);
            anima.addListener(new g.g.a.a.c.a(animatedView));
            anima.setDuration(revealDuration);
            anima.setStartDelay(revealDelay);
            toolbarItemsAnimatList.add(anima);

            animList.addAll(toolbarItemsAnimatList);


            AnimatorSet animSet = new AnimatorSet();
            // playTogether starts every animator at once; the staggering comes only from the start
            // delays set above.
            animSet.playTogether(animList);
            animSet.addListener(new g.g.a.a.d.b(layout));
            animSet.start();
        }
    }
}
