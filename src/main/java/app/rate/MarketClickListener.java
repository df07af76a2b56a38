/*
 * Click handler that calls the shared listener's onRate, opens the app's store listing, then calls
 * setRated(context, true). Rated is set whichever link opened.
 */
package app.rate;

import static app.rate.RateDialog.listener;
import static app.rate.RateDialog.setRated;
import static app.rate.RateDialog.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class MarketClickListener implements DialogInterface.OnClickListener
{

	public final Context context;

	public MarketClickListener(final Context context)
	{

		this.context = context;
	}

	@Override public void onClick(DialogInterface dialogInterface, int i)
	{

		if (listener != null) {
			listener.onRate();
		}

		final String fallbackUrl = "market://details?id=" + context.getPackageName();
		// TextUtils.isEmpty is true for null as well as empty, so an unset marketUrl falls back to
		// the market: link for this package.
		final String linkToMarket = TextUtils.isEmpty(settings.marketUrl)
				? fallbackUrl
				: settings.marketUrl;

		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkToMarket)));
		} catch (ActivityNotFoundException e) {
			context.startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())
			));
		}

		setRated(context, true);
	}
}
