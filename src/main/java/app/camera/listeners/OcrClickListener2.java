/*
 * In a View_Entry host, stores the slider's current page in selectedPage, then opens OpenCamera
 * with "option" 2 for a result under request code 2; under any other host a click does nothing.
 */
package app.camera.listeners;

import android.content.Intent;
import android.view.View;

import com.velrevio.gaurav.lnotes.OpenCamera;
import com.velrevio.gaurav.lnotes.View_Entry;

public class OcrClickListener2 implements View.OnClickListener {

    public final ImageSliderDialog fragment;

    public OcrClickListener2(ImageSliderDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        if (fragment.getActivity().getClass() == View_Entry.class) {
            View_Entry activity = (View_Entry) fragment.getActivity();
            activity.selectedPage = fragment.currentIndex;

            Intent intent = new Intent(activity, OpenCamera.class);
            int cameraOption = 2;
            intent.putExtra("option", cameraOption);
            activity.startActivityForResult(intent, 2);


        }


    }


}
