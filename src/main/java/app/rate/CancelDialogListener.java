/*
 * Handles cancelling the rate dialog, for example with back. It calls the shared listener's
 * onRemindLater when one is set, then RateDialog's resetTimer and resetCounter with the stored
 * context.
 */
package app.rate;

import static app.rate.RateDialog.listener;
import static app.rate.RateDialog.resetCounter;
import static app.rate.RateDialog.resetTimer;

import android.content.Context;
import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnCancelListener
{

	public final Context context;

	public CancelDialogListener(final Context context)
	{

		this.context = context;
	}

	@Override public void onCancel(DialogInterface dialogInterface)
	{

		if (listener != null) {
			listener.onRemindLater();
		}
		resetTimer(context);
		resetCounter(context);
	}
}
