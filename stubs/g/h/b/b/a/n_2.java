// Stand-in for the ads SDK's load error.
package g.h.b.b.a;

public class n_2 {
    public final int a;
    public final String b;

    public n_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    /** The answer of this stand-in to every request. */
    public static n_2 a() {
        return new n_2(3, "No fill.");
    }

    @Override
    public String toString() {
        return a + ": " + b;
    }
}
