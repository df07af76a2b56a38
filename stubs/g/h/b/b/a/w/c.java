// Stand-in for the ads SDK's native ad options and builder (e: video options).
package g.h.b.b.a.w;

import g.h.b.b.a.t_2;

public class c {
    public final t_2 a;

    public c(t_2 videoOptions) {
        this.a = videoOptions;
    }

    public static class a {
        public t_2 e;

        public c a() {
            return new c(e);
        }
    }
}
