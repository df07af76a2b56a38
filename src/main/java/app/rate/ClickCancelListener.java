/*
 * Click handler that calls the shared listener's onCancel when one is set, then records the app as
 * rated through setRated(context, true).
 */
package app.rate;

import static app.rate.RateDialog.listener;
import static app.rate.RateDialog.setRated;

import android.content.Context;
import android.content.DialogInterface;

public final class ClickCancelListener implements DialogInterface.OnClickListener
{

	public final Context context;

	public ClickCancelListener(final Context context)
	{

		this.context = context;
	}

	@Override public void onClick(DialogInterface dialogInterface, int i)
	{

		if (listener != null) {
			listener.onCancel();
		}

		setRated(context, true);
	}
}
