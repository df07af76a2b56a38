// Stand-in for the ads SDK's internal remote app open ad (N6: show over an activity).
package g.h.b.b.j.a;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface mh2 {
    void N6(IObjectWrapper activity, ch2 callback) throws RemoteException;
}
