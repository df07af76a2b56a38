// Stand-in for the ads SDK's helper: c0 starts ads with an app id (nothing to start here),
// m is a not-null check.
package j.a.b.b.g;

import android.content.Context;

public class h {
    public static void c0(Context context, String appId) {
    }

    public static <T> T m(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
