// Stand-in for the image loading library's request options (Glide): holds one bitmap transformation.
package g.d.a.q;

import g.d.a.m.p.b.g_2;

public class d {

    public g_2 transformation;

    public static d d(g_2 transformation) {
        d options = new d();
        options.transformation = transformation;
        return options;
    }
}
