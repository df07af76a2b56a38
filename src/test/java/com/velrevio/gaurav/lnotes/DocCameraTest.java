/*
 * Exercises OpenCamera through its camera device, view ids and fields, with JpegCamera making
 * every capture return the JPEG array. The tests cover a single capture saved and returned by
 * path, flash toggling against the modes the camera reports, a multi-page review that returns
 * every page, replacing a page's image after an edit, and drag zoom. Camera and storage read
 * permissions are granted in setUp, before any test builds the activity.
 */
package com.velrevio.gaurav.lnotes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.camera.listeners.ImageEdit;
import app.camera.listeners.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DocCameraTest.JpegCamera.class)
public class DocCameraTest {

    /**
     * The bytes every capture hands back; the single-capture test expects the saved file to equal
     * them byte for byte.
     */
    static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};

    /** The device's camera, handing back the test's JPEG. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * Answers takePicture at once through the jpeg callback with JPEG, so a capture completes
         * inside performClick.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(JPEG, null);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void optionTwoSavesTheCaptureAndReturnsItsPath() throws Exception {
        // Option 2 selects the mode this test checks: one capture, saved, with its path returned
        // as the result.
        Intent intent = new Intent(app, OpenCamera.class).putExtra("option", 2);
        OpenCamera activity = Robolectric.buildActivity(OpenCamera.class, intent).setup().get();
        // a tap focus holds the capture back until the focus ends
        activity.preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // A down and an up at the same point form a tap, which starts a focus. captureReady stays
        // false until the focus callback below reports success.
        activity.preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
        assertFalse(activity.captureReady);
        shadowOf(activity.cameraDevice).invokeAutoFocusCallback(true, activity.cameraDevice);
        activity.findViewById(ViewIds.Capture_Image).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(activity.isFinishing());
        // The result's path extra names the saved file, which must hold exactly the camera's
        // bytes.
        File photo = new File(shadow.getResultIntent().getStringExtra("path"));
        assertArrayEquals(JPEG, Files.readAllBytes(photo.toPath()));
    }

    @Test
    public void flashStaysOffWhereTheCameraHasNoFlashModesAndTurnsOnWhereItHas() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        OpenCamera activity = Robolectric.buildActivity(OpenCamera.class).setup().get();
        // a camera with no flash modes, such as a front one
        Camera.Parameters parameters = activity.cameraDevice.getParameters();
        // With the flash-mode-values key gone, getSupportedFlashModes returns null, as on a camera
        // without flash, even though the device reports the flash feature.
        parameters.remove("flash-mode-values");
        activity.cameraDevice.setParameters(parameters);
        View flash = activity.findViewById(ViewIds.flash_button);
        flash.performClick();
        assertFalse(activity.flashEnabled);

        // Listing off and on as supported and reapplying the parameters lets the next click switch
        // the flash to on.
        shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_ON);
        activity.cameraDevice.setParameters(parameters);
        flash.performClick();
        assertTrue(activity.flashEnabled);
        assertEquals(Camera.Parameters.FLASH_MODE_ON, activity.cameraDevice.getParameters().getFlashMode());
    }

    @Test
    public void severalPagesAreReviewedAndReturned() {
        OpenCamera activity = Robolectric.buildActivity(OpenCamera.class).setup().get();
        // With multiShot set, the two clicks below collect two pages for the strip.
        activity.multiShot = true;
        View capture = activity.findViewById(ViewIds.Capture_Image);
        capture.performClick();
        capture.performClick();

        RecyclerView previews = activity.previewRecyclerView;
        // Nothing lays the strip out in the test, so it is measured and laid out by hand. Without
        // that, findViewHolderForAdapterPosition has no bound holder to return.
        previews.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        previews.layout(0, 0, 1080, 200);
        previews.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping the second preview opens the review at index 1 once the posted work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.dialogFragment.currentIndex);

        activity.dialogFragment.saveButton.performClick();
        Intent result = shadowOf(activity).getResultIntent();
        // Save returns both pages: a count of 2, the properties array in page order, two preview
        // paths, and page files that exist on disk.
        assertEquals(2, result.getIntExtra("total", 0));
        Object[] pages = (Object[]) result.getSerializableExtra("imageProperties");
        assertEquals(activity.imageProperties.get(1).path, ((ImageEdit.Properties) pages[1]).path);
        assertEquals(2, result.getStringArrayExtra("PreviewImages").length);
        assertTrue(new File(((ImageEdit.Properties) pages[0]).path).exists());
    }

    /**
     * Writes a solid 90x60 bitmap of the colour as a quality-90 JPEG and returns its path. JPEG is
     * lossy, so callers check that one channel is above 200 rather than matching an exact colour.
     */
    static String jpeg(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file.getPath();
    }

    // the colour the strip shows for a page once the image loader's threads have delivered it
    private static int shownColor(RecyclerView previews, int position) throws Exception {
        previews.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        previews.layout(0, 0, 1080, 200);
        ImageView view = (ImageView) previews.findViewHolderForAdapterPosition(position).itemView;
        // Waits a fixed 2 s, 40 rounds of 50 ms, running the main looper each round so the
        // loader's posted results are applied before pixel (1,1) is read.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPageModifiedInTheReviewGetsItsNewPreviewInTheStrip() throws Exception {
        OpenCamera activity = Robolectric.buildActivity(OpenCamera.class).setup().get();
        activity.multiShot = true;
        activity.findViewById(ViewIds.Capture_Image).performClick();
        // Overwrites the first page's preview file in red and rebinds that item, so the strip must
        // reload the image from disk.
        jpeg(new File(activity.previewImages.get(0)), Color.RED);
        activity.previewRecyclerView.getAdapter().notifyItemChanged(0);
        assertTrue(Color.red(shownColor(activity.previewRecyclerView, 0)) > 200);

        activity.showPages(0);
        shadowOf(Looper.getMainLooper()).idle();
        String modified = jpeg(new File(app.getFilesDir(), "modified.jpg"), Color.BLUE);
        // Replies to the review's edit request with a blue image, so the page's path must switch
        // to it and the strip must show blue.
        activity.onActivityResult(activity.modifyRequestCode, Activity.RESULT_OK, new Intent().putExtra("path", modified));
        assertEquals(modified, activity.imageProperties.get(0).path);
        assertTrue(Color.blue(shownColor(activity.previewRecyclerView, 0)) > 200);
    }

    @Test
    public void dragUpZoomsInByTwoUpToTheMaximumAndTheReleaseDoesNotFocus() {
        OpenCamera activity = Robolectric.buildActivity(OpenCamera.class).setup().get();
        Camera.Parameters parameters = activity.cameraDevice.getParameters();
        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", "3");
        parameters.setZoom(0);
        // Zoom is made supported with a maximum of 3, starting from 0.
        activity.cameraDevice.setParameters(parameters);

        activity.preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 500, 0));
        // Each move shifts zoom by two, up raising it and down lowering it: 0 goes to 2, the next
        // move up gives 4 clamped to the maximum 3, and moving back down 50 px gives 3-2=1.
        activity.preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 400, 0));
        assertEquals(2, activity.cameraDevice.getParameters().getZoom());
        activity.preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 300, 0));
        assertEquals(3, activity.cameraDevice.getParameters().getZoom());
        activity.preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 350, 0));
        assertEquals(1, activity.cameraDevice.getParameters().getZoom());

        // the release after a zoom only lets the next tap focus again
        activity.preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 350, 0));
        assertTrue(activity.captureReady);
        assertTrue(activity.tapFocusEnabled);
    }
}
