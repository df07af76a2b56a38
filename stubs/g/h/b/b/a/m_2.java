// Stand-in for the ads SDK's interstitial ad: never loaded; a load answers "no fill".
package g.h.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class m_2 {
    public final Context a;
    public c b;
    public String d;

    public m_2(Context context) {
        this.a = context;
    }

    /** isLoaded */
    public boolean a() {
        return false;
    }

    /** loadAd */
    public void b(e request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (b != null) {
                b.e(n_2.a());
            }
        });
    }

    /** setAdListener */
    public void c(c listener) {
        this.b = listener;
    }

    /** setAdUnitId */
    public void d(String adUnitId) {
        this.d = adUnitId;
    }

    /** show: nothing is loaded, so nothing is shown. */
    public void f() {
    }
}
