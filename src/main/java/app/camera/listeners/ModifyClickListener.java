/*
 * Opens the Modify screen for the page the image slider shows. It takes the path from the host's
 * own store: OpenCamera's imageProperties or the View_Entry entry's originalPaths. The result
 * comes back to the host under its modifyRequestCode.
 */
package app.camera.listeners;

import android.content.Intent;
import android.view.View;

import com.velrevio.gaurav.lnotes.Modify;
import com.velrevio.gaurav.lnotes.OpenCamera;
import com.velrevio.gaurav.lnotes.View_Entry;

public class ModifyClickListener implements View.OnClickListener {

    public final ImageSliderDialog fragment;

    public ModifyClickListener(ImageSliderDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // Exact class checks: under any other host activity the click does nothing.
        if (fragment.getActivity().getClass() == OpenCamera.class) {
            //position given by slider index
            OpenCamera activity = (OpenCamera) fragment.getActivity();
            int position = fragment.currentIndex;

            Intent intent = new Intent(activity, Modify.class);
            intent.putExtra("path", activity.imageProperties.get(position).path);
            activity.startActivityForResult(intent, activity.modifyRequestCode);
        }
        if (fragment.getActivity().getClass() == View_Entry.class) {
            View_Entry activity = (View_Entry) fragment.getActivity();

            int index = fragment.currentIndex;


            Intent intent = new Intent(activity, Modify.class);
            EntryModel.Entry entry = activity.dbHelper.getEntry(activity.entryId);
            String[] paths = entry.originalPaths;


            // If the stored original path is null, the screen still opens, just without a "path"
            // extra.
            if (paths[index] != null) {
                intent.putExtra("path",paths[index]);
            }

            activity.startActivityForResult(intent,activity.modifyRequestCode);

        }
    }

}
