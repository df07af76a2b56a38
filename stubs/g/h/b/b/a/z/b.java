// Stand-in for the ads SDK's initialization status.
package g.h.b.b.a.z;

public class b {
}
