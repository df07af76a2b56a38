// Stand-in for Firebase messaging's topics store: no server, so a subscription goes nowhere.
package g.h.d.q;

public class w {
    /** subscribeToTopic */
    public void a(String topic) {
    }
}
