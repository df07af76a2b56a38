// Stand-in for the image loading library's request (Glide): decodes the file, sampled down to about the
// target's size, and shows it in the ImageView at once.
package g.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class h<T> {

    public final Context context;
    public final String path;
    public g.d.a.q.d options;

    public h(Context context, String path) {
        this.context = context;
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
        byte[] data;
        try {
            data = Files.readAllBytes(new File(path).toPath());
        } catch (IOException | RuntimeException e) {
            view.setImageBitmap(null);
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (bounds.outWidth / (decode.inSampleSize * 2) >= width
                && bounds.outHeight / (decode.inSampleSize * 2) >= height) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decode);
        if (bitmap != null && options != null && options.transformation != null) {
            bitmap = options.transformation.a(bitmap, width, height);
        }
        view.setImageBitmap(bitmap);
    }
}
