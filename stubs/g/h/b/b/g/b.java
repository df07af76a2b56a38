// Stand-in for the SDK's object wrapper.
package g.h.b.b.g;

public class b<T> {
    public final T a;

    public b(T object) {
        this.a = object;
    }
}
