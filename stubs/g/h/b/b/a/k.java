// Stand-in for the ads SDK's full screen content callback (a dismissed, b failed to show, c shown).
package g.h.b.b.a;

public class k {
    public void a() {
    }

    public void b(n_2 adError) {
    }

    public void c() {
    }
}
