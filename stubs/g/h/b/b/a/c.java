// Stand-in for the ads SDK's ad listener (g onAdClosed, e onAdFailedToLoad).
package g.h.b.b.a;

public class c {
    public void e(n_2 loadAdError) {
    }

    public void g() {
    }
}
