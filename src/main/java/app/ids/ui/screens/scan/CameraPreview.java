package app.ids.ui.screens.scan;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The camera shown in a SurfaceView, its frames handed to a callback: ScanFragment's and
 * RealTimeTextScanner's. The preview starts once both the camera and the surface are there.
 */
public class CameraPreview implements SurfaceHolder.Callback {
    public Camera camera;
    public SurfaceHolder surfaceHolder;
    public boolean surfaceReady;

    public CameraPreview(SurfaceView view) {
        surfaceHolder = view.getHolder();
        surfaceHolder.addCallback(this);
    }

    public void open(Camera.PreviewCallback callback) {
        camera = Camera.open();
        camera.setPreviewCallback(callback);
        if (surfaceReady) {
            startPreview();
        }
    }

    /** Lets the camera go, so other apps can have it. */
    public void release() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            return;
        }
        camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
