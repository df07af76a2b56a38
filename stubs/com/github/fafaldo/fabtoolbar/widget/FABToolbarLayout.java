// Stand-in for the FAB toolbar library's layout (FABToolbarLayout): holds a container with the FAB
// (fabtoolbar_container, fabtoolbar_fab) and the toolbar (fabtoolbar_toolbar) that the FAB turns into.
// Its fields are those the open and close animations read; they are filled from the children on layout.
package com.github.fafaldo.fabtoolbar.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class FABToolbarLayout extends RelativeLayout {

    /** True while the toolbar may be opened. */
    public boolean A = true;
    /** True while the toolbar may be closed. */
    public boolean B = false;
    /** Whether the FAB's drawable is a transition played while opening. */
    public boolean D = false;
    /** FAB size before opening, and its width when closed again. */
    public int E, F;
    /** Open and close durations in ms. */
    public int h = 600, i = 600;
    /** Offset of the FAB container from the toolbar's top when closed. */
    public int k;
    /** Centre the toolbar items gather to (-1 = centre of the toolbar), and how far they move. */
    public int l = -1, m = -1;
    public float n = 0.5f;
    /** The toolbar, the FAB and the FAB's container. */
    public View r, v;
    public ImageView s;
    public TransitionDrawable t;
    /** Toolbar position on screen and size, FAB position on screen and size. */
    public final Point w = new Point(), x = new Point(), y = new Point(), z = new Point();
    public Drawable fabDrawable;

    public FABToolbarLayout(Context context) {
        super(context);
    }

    public FABToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View child(String name) {
        return findViewById(getResources().getIdentifier(name, "id", getContext().getPackageName()));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        v = child("fabtoolbar_container");
        s = (ImageView) child("fabtoolbar_fab");
        r = child("fabtoolbar_toolbar");
        fabDrawable = s.getDrawable();
        if (fabDrawable instanceof TransitionDrawable) {
            t = (TransitionDrawable) fabDrawable;
            D = true;
        }
        r.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (A) {
            int[] location = new int[2];
            r.getLocationOnScreen(location);
            w.set(location[0], location[1]);
            x.set(r.getWidth(), r.getHeight());
            z.set(s.getWidth(), s.getHeight());
            E = s.getWidth();
            F = s.getWidth();
            v.getLocationOnScreen(location);
            k = w.y + (x.y - s.getHeight()) / 2 - location[1];
        }
    }
}
