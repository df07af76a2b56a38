// Stand-in for Firebase messaging's topics store: keeps the subscribed topics, no server.
package g.h.d.q;

import java.util.LinkedHashSet;
import java.util.Set;

public class w {
    public final Set<String> b = new LinkedHashSet<>();

    /** subscribeToTopic */
    public void a(String topic) {
        b.add(topic);
    }
}
