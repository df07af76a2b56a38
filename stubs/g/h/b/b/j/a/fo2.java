// Stand-in for the ads SDK's internal request data.
package g.h.b.b.j.a;

public class fo2 {
}
