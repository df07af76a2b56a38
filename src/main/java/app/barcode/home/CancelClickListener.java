package app.barcode.home;

import android.view.View;

import com.example.barcodescanner.MainActivity;

/**
 * The exit dialog's cancel button: closes the dialog and stays.
 */
public class CancelClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CancelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitdialog.dismiss();
    }
}
