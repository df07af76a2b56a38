// Stand-in for the ads SDK's internal wrapper of a full screen content callback.
package g.h.b.b.j.a;

import g.h.b.b.a.k;

public class ch2 {
    public final k a;

    public ch2(k callback) {
        this.a = callback;
    }
}
