/*
 * Builds the app's side menu. Fixed entries (permissions on Android 6 and later, settings, rate,
 * share, legals) report taps through a single NavigationDrawerCallbacks listener, while
 * configureDynamicEntries fills a second area from MenuConfig rows and test or debug entries.
 * onShow redraws the info area from the stored info-text supplier each time the drawer is shown,
 * and onClosed hides the debug panel again. Three build-text taps, each less than a second after
 * the one before, fill and show a debug panel whose lines copy their values to the clipboard when
 * tapped. configureDynamicEntries supplies the supplier that onShow reads, and onShow looks up the
 * debug container that onClosed and the debug panel use, so both must run first.
 */
package de.dralalin.tbcommon.views;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.abtesting.ABTestSupport;
import de.dralalin.tbcommon.data.PushNotification;
import de.dralalin.tbcommon.debug.ConfigurationsIntegration;
import de.dralalin.tbcommon.debug.ConfigurationsModel;
import de.dralalin.tbcommon.fcm.FcmService;
import de.dralalin.tbcommon.tracking.Wipe;
import de.velravik.android.api.Api;
import de.velravik.android.api.enums.SystemAttribute;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.localtops.facade.LocalTopsConfig;
import de.cyrilin.app.localtops.parser.CinemaRegistration;
import de.cyrilin.app.localtops.parser.FuelStationRegistration;
import de.cyrilin.app.localtops.parser.RegistrationList;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.tracking.AppsFlyer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The navigation drawer (menu).
 */
public class NavigationDrawerView extends RelativeLayout implements View.OnClickListener {
	private final static String TAG = NavigationDrawerView.class.getSimpleName();

	/**
	 * Identifiers handed to the listener; each fixed drawer row reports one of them through
	 * callListener.
	 */
	public enum DrawerView {tutorial, permissions, settings, rate_app, share_app, legals, debugsettings, abcampaings}

	public interface NavigationDrawerCallbacks {
		void onNavigationDrawerItemSelected(DrawerView id);
	}

	/**
	 * Receives every fixed-entry tap; while it is null, callListener drops taps.
	 */
	private NavigationDrawerCallbacks listener;
	/**
	 * nanoTime of the previous build-text tap, compared with the next tap to count quick taps.
	 */
	private long lastClickTimestamp = 0;
	/**
	 * Number of consecutive build-text taps, each less than one second after the previous one;
	 * reaching three opens the debug panel.
	 */
	private byte counterInfosDebugClicks = 0;

	/**
	 * Assigned only in onShow; onClosed and showSpecialDebugInfos use it, so onShow must have run
	 * before either of them.
	 */
	private LinearLayout infosDebugContainer;
	/**
	 * The token and version values are kept in fields so onClick copies exactly what the debug
	 * panel last displayed.
	 */
	private String wwaToken;
	private String ltToken;
	private String mapLibVersion;
	/**
	 * Set by configureDynamicEntries and queried on every onShow to rebuild the info rows.
	 */
	private Supplier<ImmutableList<Map.Entry<String, String>>> infoTextsSupplier;
	/** only to compare if supplier has changed. */
	private Supplier<ImmutableList<Map.Entry<String, String>>> lastInfoTextsSupplier;

	public NavigationDrawerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// get the layout from xml
		final View self = inflate(context, R.layout.navigation_drawer, this);

		// permission entry only show from android 6
		final TextView permissions = (TextView) findViewById(R.id.permissions);
		final View permissionsLine = findViewById(R.id.line_permissions);
		// The row and its divider are hidden together below API 23, so no orphan line remains.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			permissions.setVisibility(View.VISIBLE);
			permissions.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					callListener(DrawerView.permissions);
				}
			});
			permissionsLine.setVisibility(View.VISIBLE);
		} else {
			permissions.setVisibility(View.GONE);
			permissionsLine.setVisibility(View.GONE);
		}

		// clicked item - settings
		self.findViewById(R.id.settings).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				callListener(DrawerView.settings);
			}
		});

		// clicked item - rate app
		self.findViewById(R.id.rate_app).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				Log.info("AppsFlyer", "Logging: App bewerten");
				// The tracking event is sent before the listener runs, so it is recorded even when
				// no listener is set.
				AppsFlyer.track("App bewerten");

				callListener(DrawerView.rate_app);
			}
		});

		// clicked item - share app
		self.findViewById(R.id.share_app).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				Log.info("AppsFlyer", "Logging: App teilen");
				AppsFlyer.track("App teilen");

				callListener(DrawerView.share_app);
			}
		});

		// clicked item - legals
		self.findViewById(R.id.legals).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				callListener(DrawerView.legals);
			}
		});

		// build infos
		final TextView buildText = (TextView) self.findViewById(R.id.info_build);
		buildText.setText(getBuildString());
		buildText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//Handle multiple-clicks on info-entry
				long currentClickTimestamp = System.nanoTime();
				long timeDiff = currentClickTimestamp - lastClickTimestamp;
				lastClickTimestamp = currentClickTimestamp;

				// 1000000000 ns is one second. Example: taps at 0 s, 0.5 s and 0.9 s give counts
				// 1, 2 and 3 and open the panel; a tap 1.2 s after the previous one resets the
				// count to 1.
				if (timeDiff > 1000000000) {
					//Reset to one. If two than come other two or more clicks in a sec.
					counterInfosDebugClicks = 1;
				} else {
					//Count the double clicks of the same view-element.
					counterInfosDebugClicks++;
				}

				// Testing for equality rather than >= opens the panel once per burst; a fourth
				// quick tap makes the count 4 and does nothing.
				if (counterInfosDebugClicks == 3) {
					showSpecialDebugInfos();
				}
			}
		});
	}

	/**
	 * Called when the drawer is shown. It rebuilds the appointment_container rows from the
	 * info-text supplier, then appends the test-mode row and the A/B campaign menu, and finally
	 * looks up the debug container.
	 */
	public void onShow() {
		// extra app info
		LinearLayout appointment_container = (LinearLayout) findViewById(R.id.appointment_container);
		Context cont = appointment_container.getContext();
		if (null != infoTextsSupplier) {
			ImmutableList<Map.Entry<String, String>> infotexts = infoTextsSupplier.get();
			// Skips the rebuild when the same supplier yields as many entries as there are rows.
			// This early return also skips the test-mode row, the campaign menu and the debug
			// container lookup, leaving the earlier views in place. The count check notices rows
			// added outside the entry list, such as the test-mode row, and forces a rebuild.
			if (lastInfoTextsSupplier == infoTextsSupplier && infotexts.size() == appointment_container.getChildCount()) {
				return;
			}
			// content changed
			appointment_container.removeAllViews();
			// The supplier is remembered only after clearing, so a supplier swapped in by
			// configureDynamicEntries triggers a rebuild on the next show.
			lastInfoTextsSupplier = infoTextsSupplier;
			if (infotexts != null && !infotexts.isEmpty()) {
				final LayoutInflater inflater = LayoutInflater.from(cont);
				for (Map.Entry<String, String> entry : infotexts) {
					View v = (View) inflater.inflate(R.layout.navigation_drawer_dynamic_info, appointment_container, false);
					((TextView) v.findViewById(R.id.info_key)).setText(entry.getKey());
					((TextView) v.findViewById(R.id.info_value)).setText(entry.getValue());
					appointment_container.addView(v);
				}
			}
		} else {
			// keine Daten super - dann loeschen wie ueblich
			appointment_container.removeAllViews();
		}
		// Test mode adds a trailing "Test:" row that shows the selected webservice configuration.
		ConfigurationsModel.State savedConfig = ConfigurationsIntegration.read(cont);
		if (savedConfig.isTestModeActivated()) {
			final LayoutInflater inflater = LayoutInflater.from(cont);
			View v = (View) inflater.inflate(R.layout.navigation_drawer_dynamic_info, appointment_container, false);
			((TextView) v.findViewById(R.id.info_key)).setText("Test:");
			((TextView) v.findViewById(R.id.info_value)).setText(savedConfig.getWebserviceConfiguration() + "");
			appointment_container.addView(v);
		}
		final ABTestSupport.CampaignTestingSupport campaignTestingSupport = ABTestSupport.instance.getCampaignTestingSupport();
		if (null != campaignTestingSupport) {
			campaignTestingSupport.drawMenu(appointment_container);
		}
		infosDebugContainer = (LinearLayout) findViewById(R.id.info_debug_container);
	}

	public void onClosed() {
		// Hides the debug panel, so another triple tap is needed after each close; the tap counter
		// itself is not reset.
		infosDebugContainer.setVisibility(GONE);
	}

	/**
	 * @param items the list of items, empty or null value hides the one position the list should come
	 *                      The view of resource R.id.dynamicMenu
	 * @param infoTextsSupplier supplier of the info texts shown in the drawer
	 */
	public void configureDynamicEntries(ImmutableList<MenuConfig> items, Supplier<ImmutableList<Map.Entry<String, String>>> infoTextsSupplier, final DrawerLayout drawerLayout) {
		// The supplier is only stored here; the info rows are drawn on the next onShow.
		this.infoTextsSupplier = infoTextsSupplier;
		final LinearLayout container = (LinearLayout) findViewById(R.id.dynamicMenu);
		// Clearing first makes repeated calls replace the dynamic rows rather than append to them.
		container.removeAllViews();

		final ConfigurationsModel.State savedConfig = ConfigurationsIntegration.read(getContext());
		//menue debug aktivieren + ab campagings im testmodus
		if (savedConfig.isTestModeActivated()) {
			final LinearLayout layout_debug_mode = (LinearLayout) findViewById(R.id.layout_debug_mode);
			final LinearLayout layout_ab_campaigns = (LinearLayout) findViewById(R.id.layout_ab_campaigns);
			final TextView debug_settings = (TextView) findViewById(R.id.debug_settings);
			if (null != layout_debug_mode) {
				layout_debug_mode.setVisibility(VISIBLE);
				debug_settings.setOnClickListener(v -> {
					callListener(DrawerView.debugsettings);
				});
			}
			if (null != layout_ab_campaigns) {
				if (savedConfig.isVerifyAB()) {
					layout_ab_campaigns.setVisibility(VISIBLE);
					final TextView tv_ab_campaings = (TextView) findViewById(R.id.tv_ab_campaings);
					tv_ab_campaings.setOnClickListener(v -> {
						callListener(DrawerView.abcampaings);
					});
				} else {
					layout_ab_campaigns.setVisibility(GONE);
				}
			}
		}

		// in debug builds with a local tops test server an entry for sending fake push messages is added
		if (App.isDebug() && LocalTopsConfig.ETestServer.getFromActivatingCode(KeyValueStorage.getString("own_phone_number", getContext())) != LocalTopsConfig.ETestServer.NONE) {
			// One fake notification is created per saved fuel station registration and per saved
			// cinema registration.
			final List<PushNotification> fakeList = new ArrayList<>();
			RegistrationList savedRegistrations = LocalTopsStorage.getSavedRegistrations(getContext());
			for (FuelStationRegistration reg : savedRegistrations.getFuelStationRegistrations()) {
				fakeList.add(new PushNotification(PushNotification.NotificationType.fuelstation, reg.getStationId()));
			}
			for (CinemaRegistration reg : savedRegistrations.getCinemaRegistrations()) {
				fakeList.add(new PushNotification(PushNotification.NotificationType.fuelstation, reg.getId()));
			}
			// Without any saved registration, no entry is added.
			if (!fakeList.isEmpty()) {
				final View view = inflate(getContext(), R.layout.navigation_drawer_dynamic_title, null);
				container.addView(view);
				((TextView) view.findViewById(R.id.dynamicmenu_text)).setText("fake push messages");
				view.setOnClickListener(new OnClickListener() {
					// i persists across taps and t is fixed when the listener is created, so the
					// ids i + t keep growing. Example: with two registrations the first tap uses
					// t+1 and t+2, the second t+3 and t+4.
					int i = 0;
					int t = (int) System.currentTimeMillis();

					@Override
					public void onClick(View v) {
						for (PushNotification pushNotification : fakeList) {
							i++;
							FcmService.generateNotification(NavigationDrawerView.this.getContext(), BaseActivity.class, "fake " + i + " " + pushNotification.type, "fake push message " + i + " " + pushNotification.type, "", i + t, pushNotification);
						}
					}
				});
			}
		} else if (items == null || items.isEmpty()) {
			// Null or empty items hide the whole dynamic section, including its container.
			findViewById(R.id.dynamicMenu_container).setVisibility(View.GONE);
			return;
		}
		findViewById(R.id.dynamicMenu_container).setVisibility(View.VISIBLE);
		// Null items reach this point only through the fake-push branch, whose entry stays while
		// no configured rows follow.
		if (items == null) {
			return;
		}

		Context cont = container.getContext();
		// firstSelected hides the separator of the first item after each header (or of the very
		// first item); firstSeparater hides it only on the first header. Example: header A, item
		// 1, item 2, header B, item 3 shows separators only on item 2 and header B.
		boolean firstSelected = true;
		boolean firstSeparater = true;

		for (final MenuConfig cfg : items) {
			final View view;
			// A null handler marks a section header; rows with a handler are clickable items.
			if (cfg.handler == null) {
				// dynamicmenu_header
				view = inflate(cont, R.layout.navigation_drawer_dynamic_title, null);
				if (firstSeparater) {
					view.findViewById(R.id.dynamicmenu_separator).setVisibility(View.GONE);
					firstSeparater = false;
				}
				firstSelected = true;
			} else {
				// dynamicmenu_item
				view = inflate(cont, R.layout.navigation_drawer_dynamic_item, null);
				if (firstSelected) {
					view.findViewById(R.id.dynamicmenu_separator).setVisibility(View.GONE);
					firstSelected = false;
				}
			}

			TextView title = (TextView) view.findViewById(R.id.dynamicmenu_text);

			final Drawable icon = cfg.getIcon(cont);
			final String text = cfg.getText(cont);
			title.setText(text);


			// link drawables (icon) with TextView
			if (null != icon) {
				// remember old padding
				final int padding = title.getCompoundDrawablePadding();

				// unset old drawables
				title.setCompoundDrawablePadding(0);
				title.setCompoundDrawables(null, null, null, null);

				// set new drawables
				title.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

				// set old padding
				title.setCompoundDrawablePadding(padding);
			}

			if (cfg.handler != null) {
				// Closes the right-hand drawer if it is open before running the handler, and
				// passes the whole inflated row rather than the tapped TextView.
				title.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(final View title) {
						if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
							drawerLayout.closeDrawer(Gravity.RIGHT);
						}
						cfg.handler.onClick(view);
					}
				});
			}
			container.addView(view);
		}
	}

	/**
	 * Displays special debug-infos for app.
	 */
	private void showSpecialDebugInfos() {
		//Context
		Context context = getContext();

		// The values are refreshed each time the panel opens and are stored in fields for the copy
		// handler.
		wwaToken = Wipe.getDeviceDebugToken();
		ltToken = LocalTopsStorage.getLocalTopsToken(context);
		mapLibVersion = Api.getSystemAttribute(SystemAttribute.API_VERSION);
		// If the API returns no text, the version falls back to the literal with its underscores
		// replaced by dots, giving 8.3.0.
		if (!StringFormatTool.hasText(mapLibVersion)) {
			mapLibVersion = "8_3_0".replace('_', '.');
		}

		//Bind values
		TextView detailedAppVersionTV = (TextView) findViewById(R.id.info_debug_detailed_version);
		detailedAppVersionTV.setText("4520076 5.4.2b6 4871ba7");

		TextView wwaTokenTV = (TextView) findViewById(R.id.info_debug_wwa);
		wwaTokenTV.setText(String.format("WWA-Token: %s", wwaToken));
		// This view is the listener for all three lines; onClick tells them apart by id.
		wwaTokenTV.setOnClickListener(this);

		TextView ltTokenTV = (TextView) findViewById(R.id.info_debug_localtops);
		ltTokenTV.setText(String.format("LT-Token: %s", ltToken));
		ltTokenTV.setOnClickListener(this);

		TextView mapLibVersionTV = (TextView) findViewById(R.id.info_debug_maplib);
		mapLibVersionTV.setOnClickListener(this);
		mapLibVersionTV.setText(String.format("MapLib-Version: %s", mapLibVersion));

		//Show container to look at values
		infosDebugContainer.setVisibility(VISIBLE);
	}

	/**
	 * Copies the value behind the tapped debug line to the clipboard as plain text and confirms
	 * with a toast; other ids, or a missing clipboard service, do nothing.
	 */
	@Override
	public void onClick(View view) {
		//Get clip-board
		ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);

		//Make sure that we have a manager
		if (clipboardManager != null) {
			switch (view.getId()) {
				case R.id.info_debug_wwa:
					ClipData wwaTokenData = ClipData.newPlainText("WWA-Token", wwaToken);
					clipboardManager.setPrimaryClip(wwaTokenData);
					Toast.makeText(getContext(), "WWA-Token wurde kopiert!", Toast.LENGTH_LONG).show();
					break;
				case R.id.info_debug_localtops:
					ClipData ltTokenData = ClipData.newPlainText("LT-Token", ltToken);
					clipboardManager.setPrimaryClip(ltTokenData);
					Toast.makeText(getContext(), "LT-Token wurde kopiert!", Toast.LENGTH_LONG).show();
					break;
				case R.id.info_debug_maplib:
					ClipData mapLibVersionData = ClipData.newPlainText("MapLib-Version", mapLibVersion);
					clipboardManager.setPrimaryClip(mapLibVersionData);
					Toast.makeText(getContext(), "MapLib-Version wurde kopiert!", Toast.LENGTH_LONG).show();
					break;
			}
		}
	}

	public void setListener(NavigationDrawerCallbacks listener) {
		this.listener = listener;
	}

	/**
	 * @param id
	 * 	the selected drawer entry
	 */
	private void callListener(DrawerView id) {
		// Taps made before setListener is called are dropped.
		if (listener != null) {
			listener.onNavigationDrawerItemSelected(id);
		}
	}

	public String getBuildString() {
		// Formats the version string resource with the literal version name as its argument.
		return String.format(getContext().getString(R.string.version), "5.4.2");
	}

	/**
	 * One dynamic menu row, defined either by resource ids resolved later against a Context or by
	 * a ready String and Drawable; a null handler makes it a section header in
	 * configureDynamicEntries.
	 */
	public static class MenuConfig {
		/**
		 * Marker for an absent resource id in nameId, iconId and iconToolbarId.
		 */
		static final int NOICON = -1;

		private final String text;
		private final Drawable icon;
		private final int nameId;
		private final int iconId;
		private final int iconToolbarId;
		/**
		 * Public so configureDynamicEntries can test it for null (a header) and invoke it.
		 */
		public final OnClickListener handler;
		public final boolean iconOnToolbar;

		/**
		 * Constructor for single menu entry without icon and without icon for toolbar.
		 */
		public MenuConfig(int nameRid, OnClickListener clickListener)
		{
			this(nameRid, NOICON, NOICON, clickListener, false);
		}

		/**
		 * Constructor for single menu entry without icon for toolbar.
		 */
		public MenuConfig(int nameRid, int iconRid, OnClickListener clickListener)
		{
			this(nameRid, iconRid, NOICON, clickListener, false);
		}

		/**
		 * Constructor for single menu entry.
		 */
		public MenuConfig(int nameRid, int iconRid, OnClickListener clickListener, boolean showOnToolbar)
		{
			this(nameRid, iconRid, NOICON, clickListener, showOnToolbar);
		}

		/**
		 * Constructor for single menu entry.
		 */
		public MenuConfig(int nameRid, int iconRid, int iconToolbarId, OnClickListener clickListener, boolean showOnToolbar)
		{
			nameId = nameRid;
			iconId = iconRid;
			this.iconToolbarId = iconToolbarId;
			handler = clickListener;

			// Resource-based entries leave text and icon null, so getText and getIcon resolve the
			// ids instead.
			text = null;
			icon = null;

			iconOnToolbar = showOnToolbar;
		}

		/**
		 * Constructor for single menu entry without icon.
		 */
		public MenuConfig(String menuText, OnClickListener clickListener){
			this(menuText, null, clickListener, false);
		}

		/**
		 * Constructor for single menu entry.
		 */
		public MenuConfig(String menuText, Drawable menuIcon, OnClickListener clickListener){
			this(menuText, menuIcon, clickListener, false);
		}

		/**
		 * Constructor for single menu entry.
		 */
		public MenuConfig(String menuText, Drawable menuIcon, OnClickListener clickListener, boolean showOnToolbar){
			// Direct entries mark every id as absent, so the getters rely on the given text and
			// drawable.
			nameId = NOICON;
			iconId = NOICON;
			iconToolbarId = NOICON;
			handler = clickListener;
			text = menuText;
			icon = menuIcon;
			iconOnToolbar = showOnToolbar;
		}

		String getText(Context context) {
			// A given text wins; otherwise nameId is looked up as a string resource.
			if (text != null) {
				return text;
			}

			return context.getString(nameId);
		}

		Drawable getIcon(Context context) {
			// A given drawable wins. The icon resource is loaded only when no drawable was given,
			// and null is returned when neither exists.
			if (icon == null && iconId != NOICON) {
				return context.getResources().getDrawable(iconId);
			}

			return icon;
		}

		Drawable getIconToolbar(Context context) {
			// Returns the toolbar icon resource if one is set, otherwise the regular icon.
			if (iconToolbarId != NOICON) {
				return context.getResources().getDrawable(iconToolbarId);
			}
			// fallback
			return getIcon(context);
		}
	}
}
