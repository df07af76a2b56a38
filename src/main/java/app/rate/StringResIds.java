/*
 * Integer ids for string resources, held as constants. The rta_dialog ids are declared blank and
 * assigned in the static initializer; the others are set inline.
 */
package app.rate;

public final class StringResIds
{
	public final static int abc_action_bar_home_description=2131820546;
	public final static int abc_action_bar_up_description=2131820547;
	public final static int abc_action_menu_overflow_description=2131820548;
	public final static int abc_action_mode_done=2131820549;
	public final static int abc_activity_chooser_view_see_all=2131820550;
	public final static int abc_activitychooserview_choose_application=2131820551;
	public final static int abc_capital_off=2131820552;
	public final static int abc_capital_on=2131820553;
	public final static int abc_search_hint=2131820564;
	public final static int abc_searchview_description_clear=2131820565;
	public final static int abc_searchview_description_query=2131820566;
	public final static int abc_searchview_description_search=2131820567;
	public final static int abc_searchview_description_submit=2131820568;
	public final static int abc_searchview_description_voice=2131820569;
	public final static int abc_shareactionprovider_share_with=2131820570;
	public final static int abc_shareactionprovider_share_with_application=2131820571;
	public final static int abc_toolbar_collapse_description=2131820572;
	/**
	 * Set in a static block, these are not compile-time constants. Callers read them from the
	 * class at run time, and they cannot be switch case labels.
	 */
	public final static int rta_dialog_cancel;
	public final static int rta_dialog_message;
	public final static int rta_dialog_no;
	public final static int rta_dialog_ok;
	public final static int rta_dialog_title;
	public final static int search_menu_title=2131820985;
	public final static int status_bar_notification_info_overflow=2131820990;

	/**
	 * Each blank final field must be assigned exactly once here, or the class does not compile.
	 */
	static
	{
		rta_dialog_cancel=2131820972;
		rta_dialog_message=2131820973;
		rta_dialog_no=2131820974;
		rta_dialog_ok=2131820975;
		rta_dialog_title=2131820976;
	}
}
