// Stand-in for the ads SDK's app open ad and its load callback a_2.
package g.h.b.b.a.u;

import g.h.b.b.a.n_2;

public abstract class a {
    public abstract static class a_2 {
        public void b(a ad) {
        }

        public void a(n_2 loadAdError) {
        }
    }
}
