// Stand-in for the image loading library's request manager (Glide): starts a request for a file path.
package g.d.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class i {

    public final Context context;

    public i(Context context) {
        this.context = context;
    }

    public h<Drawable> i(String path) {
        return new h<>(context, path);
    }
}
