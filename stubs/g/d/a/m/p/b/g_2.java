// Stand-in for the image loading library's bitmap transformation (Glide): scales the bitmap to fit
// inside the target size, keeping its aspect ratio.
package g.d.a.m.p.b;

import android.graphics.Bitmap;

public class g_2 {

    public Bitmap a(Bitmap bitmap, int width, int height) {
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }
}
