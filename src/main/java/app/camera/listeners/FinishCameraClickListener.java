/*
 * Ends the camera session when the slider dialog's host is OpenCamera. It stops the camera
 * fragment and puts the image count, image properties and preview paths into the result intent. It
 * then sets RESULT_OK and finishes the activity.
 */
package app.camera.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velrevio.gaurav.lnotes.OpenCamera;

import java.io.Serializable;

public class FinishCameraClickListener implements View.OnClickListener {

    public final ImageSliderDialog fragment;

    public FinishCameraClickListener(final ImageSliderDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // An exact class comparison, so a subclass of OpenCamera or any other host makes the click
        // do nothing.
        if (fragment.getActivity().getClass() == OpenCamera.class) {
            ((OpenCamera) fragment.getActivity()).cameraFragment.onStop();
            final Intent intent = new Intent();
            intent.putExtra("total", ((OpenCamera) fragment.getActivity()).imageCount);
            // Every Java array is Serializable, so this cast holds for the Properties array.
            intent.putExtra(
                    "imageProperties",
                    (Serializable) ((OpenCamera) fragment.getActivity()).imageProperties
                            .toArray(new ImageEdit.Properties[((OpenCamera) fragment.getActivity()).imageCount])
            );
            intent.putExtra(
                    "PreviewImages",
                    ((OpenCamera) fragment.getActivity()).previewImages
                            .toArray(new String[((OpenCamera) fragment.getActivity()).imageCount])
            );

            fragment.getActivity().setResult(Activity.RESULT_OK, intent);

            fragment.getActivity().finish();
        }
    }
}
