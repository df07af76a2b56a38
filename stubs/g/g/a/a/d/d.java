// Stand-in for the FAB toolbar library's reveal listener (FABToolbarLayout): shrinks the FAB back to its
// end radius while the toolbar closes.
package g.g.a.a.d;

import android.animation.ValueAnimator;

import com.github.fafaldo.fabtoolbar.widget.FABToolbarLayout;

public class d implements ValueAnimator.AnimatorUpdateListener {

    public final FABToolbarLayout layout;
    public final int endRadius;

    public d(FABToolbarLayout layout, int endRadius) {
        this.layout = layout;
        this.endRadius = endRadius;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue() / Math.max(1, endRadius);
        layout.s.setScaleX(scale);
        layout.s.setScaleY(scale);
    }
}
