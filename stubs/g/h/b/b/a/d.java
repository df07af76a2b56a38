// Stand-in for the ads SDK's AdLoader: every request answers "no fill" on the main looper.
package g.h.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g.h.b.b.j.a.gm2;

public class d {
    public final Context b;
    public final gm2 c;

    public d(Context context, gm2 loader) {
        this.b = context;
        this.c = loader;
    }

    /** Load: no ad is ever served, so the registered ad listener hears a failure. */
    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c.c != null) {
                c.c.a.e(n_2.a());
            }
        });
    }
}
