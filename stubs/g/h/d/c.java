// Stand-in for Firebase's FirebaseApp (b: the default app).
package g.h.d;

public class c {
    public static final c a = new c();

    public static c b() {
        return a;
    }
}
