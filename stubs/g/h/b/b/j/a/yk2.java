// Stand-in for the ads SDK's internal request parcel (a: build from context and request data).
package g.h.b.b.j.a;

import android.content.Context;

public class yk2 {
    public final fo2 a;

    public yk2(fo2 requestData) {
        this.a = requestData;
    }

    public static yk2 a(Context context, fo2 requestData) {
        return new yk2(requestData);
    }
}
