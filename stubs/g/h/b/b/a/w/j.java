// Stand-in for the ads SDK's unified native ad (a headline, b body, c call to action) and its
// loaded listener. The stand-in never serves one.
package g.h.b.b.a.w;

public abstract class j {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    /** Frees the ad. */
    public void d() {
    }

    public interface a {
        void a(j nativeAd);
    }
}
