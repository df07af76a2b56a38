// Stand-in for the ads SDK's internal wrapper of a native ad loaded listener.
package g.h.b.b.j.a;

import g.h.b.b.a.w.j;

public class l5 {
    public final j.a a;

    public l5(j.a listener) {
        this.a = listener;
    }
}
