// Stand-in for the ads SDK's internal ad manager of an app open ad: a load answers "no fill".
package g.h.b.b.j.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import g.h.b.b.a.n_2;

public class om2 {
    public final String a;
    public jl2 b;
    public ah2 c;

    public om2(String adUnitId) {
        this.a = adUnitId;
    }

    /** Sets the orientation. */
    public void Y6(jl2 orientation) throws RemoteException {
        b = orientation;
    }

    /** Sets the load callback. */
    public void V5(ah2 callback) throws RemoteException {
        c = callback;
    }

    /** Loads. */
    public void K2(yk2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c != null) {
                c.a.a(n_2.a());
            }
        });
    }
}
