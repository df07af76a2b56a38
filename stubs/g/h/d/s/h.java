// Stand-in for Firebase remote config's settings and builder (a: developer mode).
package g.h.d.s;

public class h {
    public final boolean a;

    public h(boolean developerMode) {
        this.a = developerMode;
    }

    public static class b {
        public boolean a;

        public h a() {
            return new h(a);
        }
    }
}
