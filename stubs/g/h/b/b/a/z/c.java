// Stand-in for the ads SDK's initialization listener.
package g.h.b.b.a.z;

public interface c {
    void a(b status);
}
