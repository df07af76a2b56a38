// Stand-in for the image loading library's request manager (Glide): starts a request for a file path.
package g.d.a;

import android.graphics.drawable.Drawable;

public class i {

    public h<Drawable> i(String path) {
        return new h<>(path);
    }
}
