// Stand-in for the ads SDK's internal wrapper of an app open ad load callback.
package g.h.b.b.j.a;

import g.h.b.b.a.u.a;

public class ah2 {
    public final a.a_2 a;

    public ah2(a.a_2 callback) {
        this.a = callback;
    }
}
