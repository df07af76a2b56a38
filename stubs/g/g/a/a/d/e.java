// Stand-in for the FAB toolbar library's listener (FABToolbarLayout): when closing ends the layout is
// back in its first state and may be opened again.
package g.g.a.a.d;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.github.fafaldo.fabtoolbar.widget.FABToolbarLayout;

public class e extends AnimatorListenerAdapter {

    public final FABToolbarLayout layout;

    public e(FABToolbarLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.s.setScaleX(1f);
        layout.s.setScaleY(1f);
        layout.setClipChildren(false);
        layout.A = true;
    }
}
