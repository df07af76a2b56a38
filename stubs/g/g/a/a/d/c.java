// Stand-in for the FAB toolbar library's listener (FABToolbarLayout): brings the FAB back, with its own
// drawable, when closing starts.
package g.g.a.a.d;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.github.fafaldo.fabtoolbar.widget.FABToolbarLayout;

public class c extends AnimatorListenerAdapter {

    public final FABToolbarLayout layout;

    public c(FABToolbarLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        layout.s.setVisibility(View.VISIBLE);
        if (layout.t != null && layout.D) {
            layout.t.reverseTransition(layout.i / 3);
        } else {
            layout.s.setImageDrawable(layout.fabDrawable);
        }
    }
}
