// Stand-in for the ads SDK's video options and builder (a: start muted).
package g.h.b.b.a;

public class t_2 {
    public final boolean a;

    public t_2(boolean startMuted) {
        this.a = startMuted;
    }

    public static class a {
        public boolean a;

        public t_2 a() {
            return new t_2(a);
        }
    }
}
