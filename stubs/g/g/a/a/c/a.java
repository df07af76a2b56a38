// Stand-in for the FAB toolbar library's listener (FABToolbarLayout): shows the toolbar when its
// fade-in starts.
package g.g.a.a.c;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class a extends AnimatorListenerAdapter {

    public final View toolbar;

    public a(View toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        toolbar.setVisibility(View.VISIBLE);
    }
}
