// Stand-in for the ads SDK's internal orientation holder.
package g.h.b.b.j.a;

public class jl2 {
    public final int a;

    public jl2(int orientation) {
        this.a = orientation;
    }
}
