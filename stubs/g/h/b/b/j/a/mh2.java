// Stand-in for the ads SDK's internal remote app open ad (N6: show over an activity).
package g.h.b.b.j.a;

import android.os.RemoteException;

import g.h.b.b.g.b;

public interface mh2 {
    void N6(b<?> activity, ch2 callback) throws RemoteException;
}
