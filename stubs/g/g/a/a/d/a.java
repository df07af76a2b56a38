// Stand-in for the FAB toolbar library's reveal listener (FABToolbarLayout): grows the FAB from its
// start radius to the animated radius while the toolbar opens.
package g.g.a.a.d;

import android.animation.ValueAnimator;

import com.github.fafaldo.fabtoolbar.widget.FABToolbarLayout;

public class a implements ValueAnimator.AnimatorUpdateListener {

    public final FABToolbarLayout layout;
    public final int startRadius;

    public a(FABToolbarLayout layout, int startRadius) {
        this.layout = layout;
        this.startRadius = startRadius;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue() / Math.max(1, startRadius);
        layout.s.setScaleX(scale);
        layout.s.setScaleY(scale);
    }
}
