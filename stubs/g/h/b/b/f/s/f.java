// Stand-in for the ads SDK's logging helper.
package g.h.b.b.f.s;

import android.util.Log;

public class f {
    public static void c4(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void O3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void m4(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
