// Stand-in for the ads SDK's internal client factory.
package g.h.b.b.j.a;

public class kl2 {
}
