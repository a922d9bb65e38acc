/*
 * Builds and launches intents for common outside actions from an activity: opening a web page,
 * dialing, adding a calendar event, composing an email from a mailto-style link and starting a
 * navigation app. Web links are first offered to the activity's own intent handler, marked with an
 * internal flag, and are sent to the system only when that handler declines.
 */
package de.dralalin.tbcommon.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract.Events;
import android.widget.Toast;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.data.TypedExpandableSearch.TypedHitItem;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.PhoneNumberChecker;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.tracking.AgofTracking;

import java.util.HashMap;
import java.util.Map;

public class IntentTool {

	public static final String URI_START_FROM_V_NAVI = "dralalin://Start_VNavi";
	public static final String INTENT_KEY_START_FROM_V_NAVI = "START_VNAVI";

	/**
	 * Boolean extra that is set only while the activity's own handler inspects a web intent, then
	 * removed before the intent may go to the system.
	 */
	public static final String INTERNAL_INTENT_KEY = IntentTool.class.getName() + ":INTERNAL_INTENT_KEY";

	public static void showWebPage( Activity activity, String url ){
		if( StringFormatTool.isEmpty(url))
			return;

		// A link that starts with neither scheme string resource gets the plain http one
		// prepended.
		if( !(url.startsWith(activity.getString(R.string.http_head)) || url.startsWith(activity.getString(R.string.https_head)))) {
			url = activity.getString(R.string.http_head) + url;
		}
		
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if( activity instanceof BaseActivity ){
			final BaseActivity act = (BaseActivity) activity;
			i.putExtra(INTERNAL_INTENT_KEY, true);
			final boolean handled = act.intentHandler.handleIntent(i, (BaseActivity) activity);
			// Removing the flag keeps it off the intent that is passed to startActivity when the
			// handler declines.
			i.removeExtra(INTERNAL_INTENT_KEY);
			if( handled ){
				return;
			}
		}
		activity.startActivity(i);
	}

	public static void dialPhoneNumber( Activity activity, String phoneNumber, boolean checkNumber ) {

		// Tracking is counted before any check, so it happens even when the number turns out empty
		// and nothing is dialed.
		AgofTracking.onContentPageOpened();

		final String number;
		if( checkNumber ){
			number = PhoneNumberChecker.format(phoneNumber, true);
		} else {
			number = phoneNumber;
		}
		if( StringFormatTool.isEmpty(number)){
			return;
		}
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:" + number ));
		// Any failure to start the dialer, for example when no app handles ACTION_DIAL, is turned
		// into a long toast instead of propagating.
		try {
			activity.startActivity(intent);
		} catch( Exception e ){
			if( activity != null ){
				Toast.makeText(activity, activity.getString(R.string.no_call_possible_errmsg), Toast.LENGTH_LONG ).show();
			}
		}
	}
	
	public static void insertToCalendar( Activity activity, TypedHitItem item ) {
        Intent calendarIntent = new Intent(Intent.ACTION_INSERT);
        calendarIntent.setType("vnd.android.cursor.item/event");
        calendarIntent.putExtra(Events.TITLE, activity.getString(R.string.appointment_with, item.getName()));
        calendarIntent.putExtra(Events.DESCRIPTION, item.getPhoneNumber());
        
        // A null street text is stored as an empty location rather than left out.
        String loc = item.getStreetText(true) != null ? item.getStreetText(true) : "";
        calendarIntent.putExtra(Events.EVENT_LOCATION, loc);
		
        activity.startActivity(calendarIntent);
	}
	
	public static void showEmailClient( final Activity activity, String email ) {
		if( StringFormatTool.isEmpty(email)) {
			Log.warn("Email is empty, can't show email-client");
			return;
		}
		
		String[] args = null;
		
		// Do we have a mailto link?
		if( email.contains("?")) {
			String[] all = email.split("\\?");
			
			// already set to null at the top
			if( all.length > 1 ) {
				args = all[1].split("&");
			}
			
			email = all[0];
		}
		
		showEmailClient(activity, email, args);
	}
	
	/**
	 * mailto schema: example
	 * mailto:&lt;address&gt;?cc=&lt;address&gt;&amp;subject=Your%20Email%20Subject&amp;body=Email%20Content
	 * 
	 * @param argumentValues null if no value is provided at the mailto link 
	 */
	private static void showEmailClient( final Activity activity, String email, String[] argumentValues ) {
		Map<String, String> values = new HashMap<String, String>(); 
		
		if( argumentValues != null && argumentValues.length > 0 ) {
			for( String s : argumentValues ) {
				// A pair without "=" gets an empty value.
				String[] sp = s.split("=");
				
				// Values are URL-decoded before being put as extras, so a "%20" in the link
				// becomes a space in the text.
				String value = Uri.decode(sp.length > 1 ? sp[1] : "");
				
				// A repeated key keeps its last value.
				values.put(sp[0], value);
			}
		}
		
		Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
		
		if( values.containsKey("cc")) {
			// Several copy addresses are separated by commas, so "x@y,z@w" becomes two CC entries.
			i.putExtra(Intent.EXTRA_CC, values.get("cc").split(","));
		}
		
		if( values.containsKey("subject")) {
			i.putExtra(Intent.EXTRA_SUBJECT, values.get("subject"));
		}
		
		if( values.containsKey("body")) {
			i.putExtra(Intent.EXTRA_TEXT, values.get("body"));
		}
		
		// The subject doubles as the chooser title; without a subject the title is null.
		activity.startActivity(Intent.createChooser(i, values.get("subject")));
	}

	public static void startVNaviFree( Activity a ){
		// A null launch intent means the package cannot be launched, and the method then does
		// nothing.
		Intent launchIntent = a.getPackageManager().getLaunchIntentForPackage("de.mapandroute.android.vnavi");
		if( launchIntent != null ){
			launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			launchIntent.putExtra("Free_Navi", true);
			launchIntent.putExtra("callingApp", "de.dralalin.android");
			a.startActivity(launchIntent);
		}
	}
}
