// Stand-in for the ads SDK's internal mobile ads manager: initialization reports at once.
package g.h.b.b.j.a;

import android.content.Context;

import g.h.b.b.a.z.b;
import g.h.b.b.a.z.c;

public class io2 {
    public static final io2 a = new io2();

    public static io2 f() {
        return a;
    }

    /** initialize(context, appId, listener) */
    public void c(Context context, String appId, c listener) {
        if (listener != null) {
            listener.a(new b());
        }
    }
}
