// Stand-in for the image loading library's request manager retriever (Glide).
package g.d.a;

import android.content.Context;

public class j {

    public i b(Context context) {
        return new i();
    }
}
