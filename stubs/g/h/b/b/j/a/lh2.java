// Stand-in for the ads SDK's internal app open ad (a: its remote object). The stand-in never
// serves one.
package g.h.b.b.j.a;

import g.h.b.b.a.u.a;

public abstract class lh2 extends a {
    public mh2 a;
}
