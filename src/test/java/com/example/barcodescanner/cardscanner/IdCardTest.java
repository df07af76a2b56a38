/*
 * Drives idcard_scanner's photo slots end to end: a slot button starts the library's
 * CameraActivity for a result, and PhotoCamera makes that activity's capture return a test JPEG.
 * The returned path and result code are fed back to the scanner, which decodes the file into the
 * matching ImageView. The second test shows that replies with other codes, or with no intent,
 * leave both slots empty.
 */
package com.example.barcodescanner.cardscanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;

import com.fas.qrscanner.barcodereader.qrcode.R;
import com.wildma.idcardcamera.camera.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = IdCardTest.PhotoCamera.class)
public class IdCardTest {
    /**
     * Static because Robolectric creates the shadow itself, so each test stores the bytes here
     * before any capture happens.
     */
    static byte[] photo;

    /** ShadowCamera hands back an empty JPEG; this one hands back the photo "in front of" the lens. */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        /**
         * Calls the jpeg callback at once with photo and a null camera, and never calls shutter or
         * raw.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(photo, null);
        }
    }

    /**
     * Builds a solid blue width-by-height bitmap and compresses it as JPEG at quality 90, so the
     * decoded width can identify the image in a slot.
     */
    private static byte[] jpeg(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void backButtonPhotoIsSavedAndShownInBackSlot() throws Exception {
        photo = jpeg(48, 30);
        idcard_scanner scanner = Robolectric.buildActivity(idcard_scanner.class).setup().get();
        scanner.findViewById(R.id.bt_back).performClick();
        ShadowActivity.IntentForResult request = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), request.intent.getComponent().getClassName());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, request.intent).setup().get();
        // Drives the surface callback by hand so the activity's camera is set up before the
        // preview is tapped.
        camera.surfaceCreated(camera.surfaceHolder);
        camera.findViewById(R.id.card_camera_preview).performClick();
        // The camera activity finishes with code 17 and an image_path extra whose file holds the
        // photo bytes unchanged.
        assertEquals(17, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        assertArrayEquals(photo, Files.readAllBytes(new File(result.getStringExtra("image_path")).toPath()));

        // The same code and intent go back to the scanner as the reply to its bt_back request, so
        // the 48-pixel width lands in backImage.
        shadowOf(scanner).receiveResult(request.intent, 17, result);
        assertEquals(48, ((BitmapDrawable) scanner.backImage.getDrawable()).getBitmap().getWidth());
        assertNull(scanner.frontImage.getDrawable());
    }

    @Test
    public void otherResultsLeaveBothSlots() throws Exception {
        File image = File.createTempFile("card", ".jpg");
        Files.write(image.toPath(), jpeg(48, 30));
        idcard_scanner scanner = Robolectric.buildActivity(idcard_scanner.class).setup().get();
        scanner.findViewById(R.id.bt_front).performClick();
        Intent request = shadowOf(scanner).getNextStartedActivityForResult().intent;
        // A RESULT_OK reply with a readable image and a code 17 reply with no intent both leave
        // frontImage empty.
        shadowOf(scanner).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("image_path", image.getPath()));
        shadowOf(scanner).receiveResult(request, 17, null);
        assertNull(scanner.frontImage.getDrawable());
        assertNull(scanner.backImage.getDrawable());
    }
}
