// Stand-in for the ads SDK's internal ad size (A: the app open size).
package g.h.b.b.j.a;

public class al2 {
    public static al2 A() {
        return new al2();
    }
}
