// Stand-in for the ads SDK's internal client registry (j the instance, b its client factory).
package g.h.b.b.j.a;

public class yl2 {
    public static final yl2 j = new yl2();
    public final kl2 b = new kl2();
}
