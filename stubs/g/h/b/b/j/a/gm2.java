// Stand-in for the ads SDK's internal native ad loader builder: keeps what is registered.
package g.h.b.b.j.a;

import android.os.RemoteException;

public class gm2 {
    public final String d;
    public l5 a;
    public q2 b;
    public uk2 c;

    public gm2(String adUnitId) {
        this.d = adUnitId;
    }

    /** Adds the native ad loaded listener. */
    public void X4(l5 listener) throws RemoteException {
        a = listener;
    }

    /** Sets the native ad options. */
    public void M5(q2 options) throws RemoteException {
        b = options;
    }

    /** Sets the ad listener. */
    public void u1(uk2 listener) throws RemoteException {
        c = listener;
    }

    /** Builds the loader. */
    public gm2 G5() throws RemoteException {
        return this;
    }
}
