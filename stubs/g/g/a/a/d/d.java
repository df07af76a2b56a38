// Stand-in for the FAB toolbar library's reveal listener (FABToolbarLayout): shrinks the FAB back to its
// end radius while the toolbar closes (the same scaling as the opening listener a).
package g.g.a.a.d;

import com.github.fafaldo.fabtoolbar.widget.FABToolbarLayout;

public class d extends a {

    public d(FABToolbarLayout layout, int endRadius) {
        super(layout, endRadius);
    }
}
