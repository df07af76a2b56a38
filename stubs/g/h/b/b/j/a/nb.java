// Stand-in for the ads SDK's internal adapter creator.
package g.h.b.b.j.a;

public class nb {
}
