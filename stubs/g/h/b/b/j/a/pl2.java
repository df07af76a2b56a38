// Stand-in for the ads SDK's internal task that builds an app open ad manager.
package g.h.b.b.j.a;

import android.content.Context;

public class pl2 {
    public final String a;

    public pl2(kl2 factory, Context context, al2 adSize, String adUnitId, nb adapterCreator) {
        this.a = adUnitId;
    }

    public Object b(Context context, boolean remote) {
        return new om2(a);
    }
}
