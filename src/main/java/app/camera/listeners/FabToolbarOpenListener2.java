/*
 * Click handler that plays a one-shot shrink-and-fade animation on OpenCamera's FABToolbarLayout,
 * working directly on the layout's fields. It moves view s sideways and view v vertically, and
 * shrinks a value from max to min. It also translates each child of container r toward a pivot
 * while fading r out. All of these play together in one AnimatorSet, with every duration and delay
 * derived from the layout's i field.
 */
package app.camera.listeners;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.github.fafaldo.fabtoolbar.widget.FABToolbarLayout;
import com.velrevio.gaurav.lnotes.OpenCamera;

import java.util.ArrayList;

public class FabToolbarOpenListener2 implements View.OnClickListener {
    private final OpenCamera camera;

    public FabToolbarOpenListener2(OpenCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View v) {
        FABToolbarLayout mLayout = camera.fabToolbar;
        // B must be true to run, and clearing it at once stops a second click from starting an
        // overlapping set until other code sets B again.
        if (!mLayout.B)
            return;

        mLayout.B = false;
        int[] clickedFabLocation = new int[2];
        mLayout.s.getLocationOnScreen(clickedFabLocation);
        Point clickedFabPos = new Point();
        clickedFabPos.set(clickedFabLocation[0], clickedFabLocation[1]);

        ArrayList<Animator> animators = new ArrayList<>();
        // Half of the gap between x.x and F, offset by w.x; e.g. x.x 1080, F 200 and w.x 0 give
        // 440.
        int valueX = (mLayout.x.x - mLayout.F) / 2 + mLayout.w.x;
        // Half of the height left after s within x.y, so fabFinalY is w.y less (k minus it); e.g.
        // x.y 200, s 56 high, k 100, w.y 1500 give 72 and 1472.
        int toolbarValueY = (mLayout.x.y - mLayout.s.getHeight()) / 2;
        int fabFinalY = mLayout.w.y - (mLayout.k - toolbarValueY);

        int[] mContainerPos = new int[2];
        mLayout.v.getLocationOnScreen(mContainerPos);

        // Both deltas are added to the current translations below, so the views end offset by
        // these distances whatever translation they already had.
        float x = mLayout.y.x - valueX;
        float y = fabFinalY - mContainerPos[1];
        ObjectAnimator xAnim = ObjectAnimator.ofFloat(mLayout.s, "translationX", mLayout.s.getTranslationX(), mLayout.s.getTranslationX() + x);
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(mLayout.v, "translationY", mLayout.v.getTranslationY(), mLayout.v.getTranslationY() + y);

        xAnim.setInterpolator(new DecelerateInterpolator());
        yAnim.setInterpolator(new AccelerateInterpolator());
        // The moves wait i/2 and then run for i/2, filling the second half; e.g. i 600 gives a 300
        // ms delay and a 300 ms run.
        xAnim.setDuration(mLayout.i / 2);
        yAnim.setDuration(mLayout.i / 2);
        xAnim.setStartDelay(mLayout.i / 2);
        yAnim.setStartDelay(mLayout.i / 2);
        animators.add(xAnim);
        animators.add(yAnim);

        // Going from 0 to 0 changes no value, so this only times its attached listener over 2i/3.
        ValueAnimator toolbarAlphaAnim = ValueAnimator.ofFloat(0f, 0f);
        toolbarAlphaAnim.setDuration((mLayout.i * 2) / 3);
        toolbarAlphaAnim.addListener(new g.g.a.a.d.c(mLayout));
        animators.add(toolbarAlphaAnim);

        // max is half the diagonal of x, truncated and then scaled by 98/55; e.g. x 1080×1920:
        // diagonal ≈2202.9, half 1101, times 98/55 ≈1961.8, stored as 1961.
        int min = mLayout.E / 2;
        int max = (int) ((int) (Math.sqrt(
                Math.pow(mLayout.x.x, 2) + Math.pow(mLayout.x.y, 2)) / 2)
                * 98f / 55f);
        // Runs from max down to min after an i/4 delay for i/2, so it ends at 3i/4.
        ValueAnimator revealAnim = ValueAnimator.ofFloat(max, min);
        revealAnim.addUpdateListener(new g.g.a.a.d.d(mLayout, min));
        revealAnim.setDuration(mLayout.i / 2);
        revealAnim.setStartDelay(mLayout.i / 4);
        animators.add(revealAnim);

        // r must be a ViewGroup, or this cast throws ClassCastException.
        ViewGroup container = (ViewGroup) mLayout.r;
        int pivotX = mLayout.l;
        int pivotY = mLayout.m;
        float shrinkRatio = mLayout.n;
        int childDelay = 0;
        int duration = mLayout.i / 3;

        ArrayList<Animator> childAnimations = new ArrayList<Animator>();
        // A value of -1 in l or m selects the centre of r's width or height.
        pivotX = (pivotX == -1) ? mLayout.r.getWidth() / 2 : pivotX;
        pivotY = (pivotY == -1) ? mLayout.r.getHeight() / 2 : pivotY;

        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);

            int childX = child.getLeft() + (child.getWidth() / 2);
            int childY = child.getTop() + (child.getHeight() / 2);

            // Each child moves by n times the vector from its centre to the pivot; e.g. centre
            // (100,50), pivot (300,50), n 0.5 give translationX 100 and translationY 0.
            int translationX = pivotX - childX;
            int translationY = pivotY - childY;

            ObjectAnimator translateXAnimator = ObjectAnimator.ofFloat(
                    child, "translationX", 0, translationX * shrinkRatio);
            ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(
                    child, "translationY", 0, translationY * shrinkRatio);

            translateXAnimator.setDuration(duration);
            translateXAnimator.setStartDelay(childDelay);
            translateYAnimator.setDuration(duration);
            translateYAnimator.setStartDelay(childDelay);
            childAnimations.add(translateXAnimator);
            childAnimations.add(translateYAnimator);
        }

        // With childDelay 0, the child moves and this fade all start at once and last i/3.
        ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(container, "alpha", 1f, 0f);
        fadeOutAnim.addListener(new g.g.a.a.c.b(container));
        fadeOutAnim.setDuration(duration);
        fadeOutAnim.setStartDelay(childDelay);
        childAnimations.add(fadeOutAnim);

        animators.addAll(childAnimations);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.addListener(new g.g.a.a.d.e(mLayout));
        set.start();
    }
}
