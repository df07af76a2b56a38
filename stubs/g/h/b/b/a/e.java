// Stand-in for the ads SDK's AdRequest and its builder.
package g.h.b.b.a;

import g.h.b.b.j.a.fo2;

public class e {
    public final fo2 a = new fo2();

    public static class a {
        public e a() {
            return new e();
        }
    }
}
