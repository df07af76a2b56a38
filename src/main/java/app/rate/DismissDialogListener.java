/*
 * Clears RateDialog's shared shownDialog on every dismissal of the dialog, by any route.
 */
package app.rate;

import static app.rate.RateDialog.shownDialog;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnDismissListener
{

	@Override public void onDismiss(DialogInterface dialogInterface)
	{

		shownDialog.clear();
	}
}
