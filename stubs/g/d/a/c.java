// Stand-in for the image loading library's entry point (Glide): gives the request manager of a context.
package g.d.a;

import android.content.Context;

public class c {

    public final j m = new j();

    public static c b(Context context) {
        return new c();
    }

    public static i d(Context context) {
        return new i();
    }
}
