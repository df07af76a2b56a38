package app.rate;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.Date;

/**
 * State of the rate-this-app dialog: launch count, install date, remind date and the opted-out flag,
 * kept in SharedPreferences and mirrored in these fields by countLaunch.
 */
public final class RateDialog
{

	public static final String PREF_NAME = "RateThisApp";
	public static final String KEY_INSTALL_DATE = "rta_install_date";
	public static final String KEY_LAUNCH_TIMES = "rta_launch_times";
	public static final String KEY_REMIND_DATE = "rta_remind_date";
	public static final String KEY_OPT_OUT = "rta_opt_out";

	public static Settings settings;
	public static Listener listener;
	public static int launchTimes;
	public static boolean optOut;
	public static Date installDate;
	public static Date remindDate;
	/**
	 * The dialog on screen, if any; cleared when it is dismissed.
	 */
	public static WeakReference<Dialog> shownDialog;

	/**
	 * Counts one launch. The first one stores the install date; until remind later is chosen the
	 * remind date is the install date.
	 */
	public static void countLaunch(final Context context)
	{

		final SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = prefs.edit();
		long install = prefs.getLong(KEY_INSTALL_DATE, 0);
		if (install == 0) {
			install = new Date().getTime();
			editor.putLong(KEY_INSTALL_DATE, install);
		}
		launchTimes = prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1;
		editor.putInt(KEY_LAUNCH_TIMES, launchTimes);
		editor.apply();
		installDate = new Date(install);
		remindDate = new Date(prefs.getLong(KEY_REMIND_DATE, install));
		optOut = prefs.getBoolean(KEY_OPT_OUT, false);
	}

	public static void resetTimer(final Context context)
	{

		remindDate = new Date();
		context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
				.putLong(KEY_REMIND_DATE, remindDate.getTime()).apply();
	}

	public static void resetCounter(final Context context)
	{

		launchTimes = 0;
		context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
				.putInt(KEY_LAUNCH_TIMES, 0).apply();
	}

	public static void setRated(final Context context, final boolean rated)
	{

		optOut = rated;
		context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
				.putBoolean(KEY_OPT_OUT, rated).apply();
	}

	/**
	 * When the dialog is due and how it reads. A label of 0 means the rta_dialog_* default.
	 */
	public static final class Settings
	{

		public final int days;
		public final int launches;
		public int titleRes;
		public int messageRes;
		public int okRes;
		public int noRes;
		public int cancelRes;
		public boolean cancelable = true;
		public String marketUrl;

		public Settings(final int days, final int launches)
		{

			this.days = days;
			this.launches = launches;
		}
	}

	public interface Listener
	{

		void onRate();

		void onCancel();

		void onRemindLater();
	}
}
