// Stand-in for the FAB toolbar library's listener (FABToolbarLayout): hides the toolbar when its
// fade-out ends and puts its items back in place.
package g.g.a.a.c;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class b extends AnimatorListenerAdapter {

    public final View toolbar;

    public b(View toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        toolbar.setVisibility(View.INVISIBLE);
        toolbar.setAlpha(1f);
        ViewGroup group = (ViewGroup) toolbar;
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setTranslationX(0);
            group.getChildAt(i).setTranslationY(0);
        }
    }
}
