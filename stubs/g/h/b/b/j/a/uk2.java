// Stand-in for the ads SDK's internal wrapper of an ad listener.
package g.h.b.b.j.a;

import g.h.b.b.a.c;

public class uk2 {
    public final c a;

    public uk2(c listener) {
        this.a = listener;
    }
}
