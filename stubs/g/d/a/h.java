// Stand-in for the image loading library's request (Glide): decodes the file, sampled down to about the
// target's size, and shows it in the ImageView at once.
package g.d.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

public class h<T> {

    public final String path;
    public g.d.a.q.d options;

    public h(String path) {
        this.path = path;
    }

    public h<T> b(g.d.a.q.d options) {
        this.options = options;
        return this;
    }

    public void e(ImageView view) {
        int width = 512, height = 512;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.width > 0 && params.height > 0) {
            width = params.width;
            height = params.height;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, decode);
        decode.inJustDecodeBounds = false;
        decode.inSampleSize = 1;
        while (decode.outWidth / (decode.inSampleSize * 2) >= width
                && decode.outHeight / (decode.inSampleSize * 2) >= height) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap != null && options != null && options.transformation != null) {
            bitmap = options.transformation.a(bitmap, width, height);
        }
        view.setImageBitmap(bitmap);
    }
}
