// Stand-in for the ads SDK's internal task that builds a native ad loader builder.
package g.h.b.b.j.a;

import android.content.Context;

public class ul2 {
    public final String a;

    public ul2(kl2 factory, Context context, String adUnitId, nb adapterCreator) {
        this.a = adUnitId;
    }

    public Object b(Context context, boolean remote) {
        return new gm2(a);
    }
}
