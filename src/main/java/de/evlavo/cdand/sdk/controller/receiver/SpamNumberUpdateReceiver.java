/*
 * Keeps the stored spam number list in step with the API whenever its broadcast fires. onReceive
 * shows the onboarding notification if needed and then runs doInBackground. That step clears the
 * list when spam protection is unsupported or the last update is over a week old. It then fetches
 * the full list, unless the feature is disabled or no Wi-Fi network is active.
 */
package de.evlavo.cdand.sdk.controller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import de.evlavo.cdand.model.api.SpamNumberAO;
import de.evlavo.cdand.model.db.SpamNumberDao;
import de.evlavo.cdand.model.db.SpamNumberDatabase;
import de.evlavo.cdand.sdk.controller.CoreFeatureHelper;
import de.evlavo.cdand.sdk.controller.OnboardingHelper;
import de.evlavo.cdand.sdk.controller.PreferencesManager;
import de.evlavo.cdand.sdk.controller.service.SpamNumberUpdateScheduler;
import de.evlavo.cdand.sdk.model.api.ApiClient;
import de.evlavo.cdand.util.Logging;

import java.io.IOException;

import org.androidannotations.annotations.Background;
import org.joda.time.DateTime;
import org.joda.time.Weeks;

public class SpamNumberUpdateReceiver extends BroadcastReceiver {
	private static final String TAG = SpamNumberUpdateReceiver.class.getSimpleName();

	/**
	 * These are left unset here; the subclass fills them from the context before onReceive runs.
	 */
	protected ConnectivityManager mConnectivityManager;
	protected ApiClient mApi;
	protected PreferencesManager mPrefManager;
	protected CoreFeatureHelper mFeatureHelper;
	protected OnboardingHelper mOnboardingHelper;
	protected SpamNumberUpdateScheduler mUpdateScheduler;

	@Override
	public void onReceive(final Context context, Intent intent) {
		mOnboardingHelper.showOnboardingNotificationIfNeeded(context);

		doInBackground(context);
	}

	@Background
	protected void doInBackground(Context context) {
		SpamNumberDao dao = SpamNumberDatabase.getInstance(context).spamNumberDao();

		if (!mFeatureHelper.getFeatureSpamProtection().isSupported()) {
			deleteSpamNumbers(dao, mPrefManager);

			return;
		}

		// Example: a last update eight days ago is before now minus one week, so the list is
		// cleared even if the fetch below is skipped. The epoch timestamp written by
		// deleteSpamNumbers keeps this true until a fetch succeeds.
		if (mPrefManager.getLastSpamNumberUpdate().isBefore(DateTime.now().minus(Weeks.ONE))) {
			deleteSpamNumbers(dao, mPrefManager);
		}

		String reason = null;

		if (!mFeatureHelper.getFeatureSpamProtection().isDesired()) {
			reason = "Spam warning is disabled";
		}
		else if (!isActiveNetworkWifi()) {
			mUpdateScheduler.retryLater();
			reason = "No wifi connection";
		}

		if (reason != null) {
			Logging.w(TAG, String.format("Update skipped: %s.", reason));

			return;
		}

		try {
			updateSpamNumbers(dao, mApi, mPrefManager);
		}
		catch (IOException e) {
			Logging.e(TAG, "Update failed!", e);
			mUpdateScheduler.retryLater();
		}
	}

	public static void updateSpamNumbers(SpamNumberDao dao, ApiClient api, PreferencesManager prefManager)
			throws IOException {
		// Timestamp and size are written only after updateAll returns, so an IOException from the
		// request leaves the stored list and preferences as they were.
		SpamNumberAO[] spamNumbers = api.getSpamNumbers();

		Logging.d(TAG, String.format("Received %d spam numbers from API.", spamNumbers.length));

		dao.updateAll(spamNumbers);

		prefManager.setLastSpamNumberUpdate(DateTime.now());
		prefManager.setSpamListSize(spamNumbers.length);

		Logging.d(TAG, "Update successful.");
	}

	public static void deleteSpamNumbers(SpamNumberDao dao, PreferencesManager prefManager) {
		dao.deleteAll();

		prefManager.setSpamListSize(0);
		prefManager.setLastSpamNumberUpdate(new DateTime(0));
	}

	private boolean isActiveNetworkWifi() {
		NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();

		return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
	}
}
