package de.dralalin.tbcommon.resources;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.google.common.collect.ImmutableSet;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.fragments.SettingsFragment;
import de.dralalin.tbcommon.location.LocationServiceProvider;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.DialogData;
import de.cyrilin.app.guihelper.dialog.SimpleDialogs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PermissionRequester {
	static final String TAG = PermissionRequester.class.getName();

	/**
	 * Describes one permission-gated task: the Android permissions it needs, string resources
	 * naming them for the rationale dialog, and an optional failure toast.
	 */
	public static abstract class PermissionRequest {
		private final int[] permissionNames;
		private final ImmutableSet<String> androidPermissions;
		private final Integer failureToastText;

		protected PermissionRequest(String permission, int permissionName) {
			this(null, ImmutableSet.of(permission), new int[]{permissionName});
		}

		protected PermissionRequest(ImmutableSet<String> permission, int... permissionName) {
			this(null, permission, permissionName);
		}

		protected PermissionRequest(Integer failureToastText, ImmutableSet<String> permission, int... permissionName) {
			this.androidPermissions = permission;
			// A null toast text is stored as 0, and 0 later means "show no toast".
			this.failureToastText = null == failureToastText ? 0 : failureToastText;
			this.permissionNames = permissionName;
		}

		protected ImmutableSet<String> requestedPermissions() {
			return androidPermissions;
		}

		protected abstract void onPermissionsAvailable();

		protected void onPermissionsMissing() {}

		protected boolean requestIfMissing() {
			return true;
		}
	}

	/**
	 * Request codes cycle through 0..253. Code 255 is handled separately in
	 * onRequestPermissionsResult and is never handed out here.
	 */
	private final static int requestMaxCodeExclusive = 254;
	final BaseActivity activity;
	/**
	 * pending permission requests by their request code
	 */
	private final Map<Integer, PermissionRequest> mapListeners = Collections.synchronizedMap(new HashMap<Integer, PermissionRequest>());
	private int lastRequestCode = -1;
	private CustomDialogFragment dialogRationale;

	public PermissionRequester(BaseActivity a) {
		activity = a;
	}

	public static ImmutableSet<String> getStringList(String... strings) {
		return ImmutableSet.<String>builder().addAll(Arrays.asList(strings)).build();
	}


	/**
	 * 1. If the given applicant already has all the given permissions, onPermissionsAvailable is called directly.
	 * 2. Else, it checks if a rationale should be shown and calls it if yes.
	 * 3. Else, it checks if it should request the permission
	 * 4. If yes, it registers the given applicant for the given permission request and
	 * 5. initiates the permission request
	 *
	 * @param manager         The manager that should be called after permissions were registered.
	 * @see #performPermissionRequiringTaskWithoutRationale(PermissionRequest)
	 */
	public void performPermissionRequiringTask(PermissionRequest manager) {
		performPermissionRequiringTask(manager, false);
	}

	/**
	 * @param forceRationaleOnlyWhenNecessary if set to <code>true</code> no rationale is shown and the permissions are requested directly.
	 */
	public void performPermissionRequiringTask(PermissionRequest manager, boolean forceRationaleOnlyWhenNecessary) {
		if(manager == null) {
			return;
		}
		ImmutableSet<String> permissions = manager.requestedPermissions();
		if(permissions == null || permissions.size() == 0) {
			return;
		}
		boolean hasPermission = true;
		for(String p : permissions) {
			// All permissions must already be granted; a single missing one sends the flow into
			// rationale or request.
			hasPermission &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
		}
		if(hasPermission) {
			manager.onPermissionsAvailable();
			return;
		}
		boolean shouldShowRationale = false;
		for(String p : permissions) {
			// The rationale is shown if any single permission asks for it.
			shouldShowRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
		}
		if(shouldShowRationale && !forceRationaleOnlyWhenNecessary) {
			// Provide an additional rationale to the user. This would happen if the user denied the
			// request previously, but didn't check the "Never ask again" checkbox.
			showRationale(manager);
			// After the rationale the task is reported as missing right away, and no system
			// request is made on this call.
			manager.onPermissionsMissing();
			return;
		}
		// If allowing to request permission
		if(!manager.requestIfMissing()) {
			return;
		}

		// register the request so that the result can be matched to it
		int requestCode = putWithNextRequestCode(manager);
		// A negative code means no slot could be found, so the request is dropped without calling
		// the manager.
		if(requestCode < 0){
			return;
		}
		// the result arrives in onRequestPermissionsResult
		ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), requestCode);
	}

	/**
	 * 1. If the given applicant already has all the given permissions, onPermissionsAvailable is called directly.
	 * 2. If it should request the permission, registers the given applicant for the given permission request and initiates the permission request
	 *
	 * @param manager         The manager that should be called after permissions were registered.
	 * @see #performPermissionRequiringTask(PermissionRequest)
	 */
	public void performPermissionRequiringTaskWithoutRationale(PermissionRequest manager) {
		if(manager == null) {
			return;
		} else {
			ImmutableSet<String> permissions = manager.requestedPermissions();
			if(permissions == null || permissions.size() == 0) {
				return;
			}
			boolean hasPermission = true;
			for(String p : permissions) {
				hasPermission &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
			}
			if(hasPermission) {
				manager.onPermissionsAvailable();
				return;
			} else {
				if(manager.requestIfMissing()) {
					// register the request so that the result can be matched to it
					int requestCode = putWithNextRequestCode(manager);
					if(requestCode > -1) {
						// the result arrives in onRequestPermissionsResult
						int permCode = requestCode;
						ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), permCode);
					}
				}
			}
		}
	}

	/**
	 * Registers the given applicant and permission request in the listener list and returns the associated request code.
	 *
	 * @return the associated request code, or -1 if no request code could be found.
	 */
	int putWithNextRequestCode(PermissionRequest manager) {

		// Codes continue after the last one handed out, so a recently used code is not reused
		// while its result may still be pending. Example: last 253 gives (253 + 1) % 254 = 0.
		int requestCode = (lastRequestCode + 1) % requestMaxCodeExclusive;
		// register the applicant

		synchronized(mapListeners) {
			// The table is full only when it holds 254 entries, one for each code 0..253.
			if(mapListeners.size() > requestMaxCodeExclusive - 1) {
				boolean found = false;
				// we have an overflow and want to recycle the request codes
				for(int i = 0; i < requestMaxCodeExclusive - 1; i++) {
					final PermissionRequest r = mapListeners.get(requestCode);
					// When full, a slot already waiting for the same permission set is taken over,
					// and the older request is never answered.
					if(r == null || r.androidPermissions.equals(manager.androidPermissions)) {
						// give as the permission a new one if the request is equal or the old one if it is null
						found = true;
						break;
					}
					requestCode = (requestCode + 1) % requestMaxCodeExclusive;
				}
				if(!found) {
					requestCode = -1;
				}
			} else {
				// just move up
				while(mapListeners.containsKey(requestCode)) {
					requestCode = (requestCode + 1) % requestMaxCodeExclusive;
				}
			}
			// With code -1 the manager is still stored under key -1 and lastRequestCode becomes
			// -1, so the next search starts again from 0.
			mapListeners.put(requestCode, manager);
			lastRequestCode = requestCode;
		}
		return requestCode;
	}

	/**
	 * @see ContextCompat#checkSelfPermission(Context, String)
	 */
	public List<String> findDeniedPermissions(BaseActivity activity, String... permissions) {
		List<String> missingPermissions = new ArrayList<>();
		for(String permission : permissions) {
			if(ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
				missingPermissions.add(permission);
			}
		}
		return missingPermissions;
	}

	/**
	 * This method will call the onPermissionsAvailable method of the applicant's permission manager if and only if ALL of the requested permissions were granted.
	 * <p/>
	 *
	 * @param requestCode between 0 and 253 indicating the request from {@link PermissionRequester}. Otherwise there will be no correlated data.
	 */
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Only codes produced by putWithNextRequestCode are matched against the table; an unknown
		// code in range finds no entry and returns.
		if(requestCode <= requestMaxCodeExclusive - 1) {
			synchronized(mapListeners) {
				final PermissionRequest appl = mapListeners.get(requestCode);
				if(appl == null) {
					return;
				}
				// collect the requested permissions that were not granted
				final Set<String> wantedPermissions = new HashSet<>(appl.androidPermissions);
				// A permission in the result that was not part of the request is ignored, and a
				// requested permission absent from the result counts as not granted.
				for(int i = 0; i < permissions.length; i++) {
					String p = permissions[i];
					if(grantResults[i] == PackageManager.PERMISSION_GRANTED && wantedPermissions.contains(p)) {
						wantedPermissions.remove(p);
					}
				}
				if(wantedPermissions.isEmpty()) {
					appl.onPermissionsAvailable();
				} else {
					appl.onPermissionsMissing();
				}
				// The entry is removed after its callback runs, which frees the code for reuse.
				mapListeners.remove(requestCode);
			}
		} else if(requestCode == 255) { // OWN NUMBER
			if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// The own-number dialog opens after 200 ms, and the current fragment must be a
				// SettingsFragment or the cast throws.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						((SettingsFragment) activity.getCurrentFragment()).showOwnNumberDialog(null);
					}
				}, 200);
			}

		}
	}

	/**
	 * Shows a dialog which explains to the user, that a certain permission is needed in order to execute this specific feature.
	 * It can also tell, in a toast, that that feature was rendered unavailable and will not be executed.
	 */
	public void showRationale(PermissionRequest manager) {
		int[] permissionNames = manager.permissionNames;
		final int failureToastText = manager.failureToastText;
		// Without permission labels there is no dialog; at most the failure toast is shown.
		if(permissionNames != null && permissionNames.length > 0) {
			final String title = joinNames(activity, permissionNames);
			DialogData dd = new DialogData()
					.positiveButton(activity.getString(R.string.ok))
					.message(activity.getResources().getQuantityString(R.plurals.msg_permission_needed_body_errmsg, permissionNames.length, title))
					.title(activity.getResources().getQuantityString(R.plurals.msg_permission_needed_title_errmsg, permissionNames.length, title));
			dd.listener(new CustomDialogFragment.DialogEventListener() {
				@Override
				public void onPositiveClicked() {
					if(failureToastText != 0) {
						ToastTool.showToast(failureToastText, activity);
					}
					if(dialogRationale != null) {
						dialogRationale.dismiss();
					}
				}

				@Override
				public void onNegativeClicked() {
					if(dialogRationale != null) {
						dialogRationale.dismiss();
					}
				}

				@Override
				public void onDismiss(DialogInterface dialog) {
					if(dialogRationale != null) {
						dialogRationale.dismiss();
					}
				}
			});
			// Matches the joined title text itself, so this special message only shows when the
			// location label resolves to exactly this string.
			if(title.equals("Standort")){
				dd.message(activity.getResources().getString(R.string.no_location_for_ssb));
			}
			// The reference is kept so the listener callbacks can dismiss this dialog.
			dialogRationale = SimpleDialogs.showQuestionDialogAllowingStateLoss(activity, dd);
		} else if(failureToastText != 0) {
			ToastTool.showToast(failureToastText, activity);
		}
	}

	/**
	 * Joins multiple permission labels to a human readable string.
	 *
	 * @param labels  an array of permission label resources
	 * @return the labels joined with the middle and last list joiners
	 */
	static String joinNames(Context context, @StringRes int... labels) {
		if(labels == null || labels.length == 0) {
			return "";
		} else if(labels.length == 1) {
			return context.getString(labels[0]);
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append(context.getString(labels[0]));

			// Only the inner labels get the middle joiner, and the last label gets the last
			// joiner. Example: three labels give A, middle, B, last, C.
			for(int i = 1, to = labels.length - 1; i < to; i++) {
				sb.append(context.getString(R.string.list_joiner_middle)).append(context.getString(labels[i]));
			}

			sb.append(context.getString(R.string.list_joiner_last)).append(context.getString(labels[labels.length - 1]));
			return sb.toString();
		}
	}

	protected boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode) {
			// Code 1 is the result of a separate activity launch and is not one of the permission
			// request codes above.
			case 1: // LOCATION
				if(ContextCompat.checkSelfPermission(activity, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
					LocationServiceProvider.init(activity, null);
				} else {
					LocationServiceProvider.disable();
				}
				return true;
			default:
				return false;
		}
	}
}
