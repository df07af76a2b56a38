/*
 * Sends the image currently shown in the slider to OCRReader, but only when the host is
 * View_Entry. The path comes from the database entry for entryId, indexed by the fragment's
 * currentIndex.
 */
package app.camera.listeners;

import android.content.Intent;
import android.view.View;

import com.velrevio.gaurav.lnotes.OCRReader;
import com.velrevio.gaurav.lnotes.View_Entry;

public class OcrClickListener implements View.OnClickListener {

    public final ImageSliderDialog fragment;

    public OcrClickListener(final ImageSliderDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // An exact class match; other hosts ignore the tap.
        if (fragment.getActivity().getClass() == View_Entry.class) {
            final View_Entry activity = (View_Entry) fragment.getActivity();
            final Intent intent = new Intent(activity, OCRReader.class);
            intent.putExtra("path", activity.dbHelper.getEntry(activity.entryId).imagePaths[fragment.currentIndex]);
            activity.startActivity(intent);
        }
    }
}
