/*
 * Click handler that calls the shared listener's onRemindLater when one is set, then RateDialog's
 * resetTimer and resetCounter. This is the same work CancelDialogListener does on cancel.
 */
package app.rate;

import static app.rate.RateDialog.listener;
import static app.rate.RateDialog.resetCounter;
import static app.rate.RateDialog.resetTimer;

import android.content.Context;
import android.content.DialogInterface;

public final class ReminderClickListener implements DialogInterface.OnClickListener
{

	public final Context context;

	public ReminderClickListener(final Context context)
	{

		this.context = context;
	}

	@Override public void onClick(DialogInterface dialogInterface, int i)
	{

		if (listener != null) {
			listener.onRemindLater();
		}
		resetTimer(context);
		resetCounter(context);
	}
}
