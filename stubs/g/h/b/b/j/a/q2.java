// Stand-in for the ads SDK's internal wrapper of native ad options.
package g.h.b.b.j.a;

import g.h.b.b.a.w.c;

public class q2 {
    public final c a;

    public q2(c options) {
        this.a = options;
    }
}
