// Stand-in for the FAB toolbar library's listener (FABToolbarLayout): when opening ends the FAB is hidden
// behind the toolbar and the toolbar may be closed.
package g.g.a.a.d;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.github.fafaldo.fabtoolbar.widget.FABToolbarLayout;

public class b extends AnimatorListenerAdapter {

    public final FABToolbarLayout layout;

    public b(FABToolbarLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.s.setVisibility(View.INVISIBLE);
        layout.B = true;
    }
}
