// Stand-in for Firebase messaging's subscribe-to-topic continuation.
package g.h.d.q;

import g.h.b.b.o.d0;
import g.h.b.b.o.h;

public class i implements h<w, Void> {
    public final String a;

    public i(String topic) {
        this.a = topic;
    }

    @Override
    public g.h.b.b.o.i<Void> a(w topics) {
        topics.a(a);
        return new d0<>(null);
    }
}
