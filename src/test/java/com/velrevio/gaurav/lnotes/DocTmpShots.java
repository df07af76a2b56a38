package com.velrevio.gaurav.lnotes;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import app.camera.listeners.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocTmpShots {
    Application app = RuntimeEnvironment.getApplication();

    String img(String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(app.getFilesDir(), name);
        FileOutputStream o = new FileOutputStream(f);
        b.compress(Bitmap.CompressFormat.JPEG, 90, o);
        o.close();
        return f.getPath();
    }

    void shot(Activity a, String out) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        FileOutputStream o = new FileOutputStream(out);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        o.close();
    }

    @Test
    public void shots() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        EntryDbHelper db = new EntryDbHelper(app, null);
        db.addEntry("Invoice", new String[]{img("a.jpg", Color.RED)}, new String[]{img("ao.jpg", Color.RED)});
        db.addEntry("Notes", new String[]{img("b.jpg", Color.BLUE), img("b2.jpg", Color.GREEN)}, new String[]{img("bo.jpg", Color.BLUE), img("bo2.jpg", Color.GREEN)});
        scan_doc s = Robolectric.buildActivity(scan_doc.class).setup().get();
        shot(s, "/tmp/doc_list.png");
        OpenCamera c = Robolectric.buildActivity(OpenCamera.class).setup().get();
        shot(c, "/tmp/doc_camera.png");
        c.fabToolbar.s.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        shot(c, "/tmp/doc_camera_fab.png");
        System.out.println("FAB A=" + c.fabToolbar.A + " B=" + c.fabToolbar.B + " toolbar=" + c.fabToolbar.r.getVisibility());
        c.findViewById(ViewIds.one).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        System.out.println("FAB A=" + c.fabToolbar.A + " B=" + c.fabToolbar.B + " toolbar=" + c.fabToolbar.r.getVisibility() + " multi=" + c.multiShot);
        Intent i = new Intent(app, InsertNewEntry.class).putExtra("imageProperties", new ImageEdit.Properties[]{new ImageEdit.Properties(img("c.jpg", Color.YELLOW)), new ImageEdit.Properties(img("d.jpg", Color.CYAN))}).putExtra("PreviewImages", new String[]{img("cp.jpg", 0), img("dp.jpg", 0)});
        InsertNewEntry n = Robolectric.buildActivity(InsertNewEntry.class, i).setup().get();
        shot(n, "/tmp/doc_new.png");
    }
}
