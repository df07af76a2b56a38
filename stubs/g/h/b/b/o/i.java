// Stand-in for the Task API's Task (b: add a completion listener scoped to an activity).
package g.h.b.b.o;

import android.app.Activity;

public abstract class i<TResult> {
    public abstract i<TResult> b(Activity activity, c<TResult> listener);
}
