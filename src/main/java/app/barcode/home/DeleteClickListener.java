package app.barcode.home;

import android.view.View;

import com.example.barcodescanner.MainActivity;

/**
 * The exit dialog's exit button: closes the dialog and leaves the app.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DeleteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitdialog.dismiss();
        activity.finishAffinity();
    }
}
