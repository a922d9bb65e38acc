/*
 * Opens, refreshes and closes the post-call overlay through intents aimed at this activity. The
 * static helpers serialize a PostCallInfo to JSON and put it in the intent together with a replace
 * flag and an action string. processIntent reads these back, reports opens that came from a
 * notification, and builds one of three overlay views; a null intent or any other action finishes
 * the activity. The view inherited from the parent activity is shared state: whether it exists,
 * and its vertical offset, decide whether the new view starts visible. closeOverlay may show an
 * alert overlay instead of closing.
 */
package de.evlavo.cdand.sdk.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import de.evlavo.cdand.sdk.controller.AbstractOverlayManager;
import de.evlavo.cdand.sdk.controller.OverlayManager;
import de.evlavo.cdand.sdk.model.PostCallInfo;
import de.evlavo.cdand.sdk.view.overlay.OverlayView;
import de.evlavo.cdand.sdk.view.overlay.postcall.PostCallAlternativesOverlay_;
import de.evlavo.cdand.sdk.view.overlay.postcall.PostCallOverlay;
import de.evlavo.cdand.sdk.view.overlay.postcall.PostCallOverlay_;
import de.evlavo.cdand.sdk.view.overlay.postcall.PostCallSpamOverlay_;
import de.evlavo.cdand.util.GsonFactory;

/**
 * An activity handling the postcall overlay.
 * It is responsible for showing the post call overlay {@link PostCallOverlay}.
 */
public class PostCallOverlayActivity extends AlertOverlayActivity {

    /**
     * Intent extra holding the PostCallInfo as a JSON string, written by
     * createPostCallOverlayIntent and parsed back with the same Gson factory in processIntent.
     */
    public static final String KEY_EXTRAS_POST_CALL_INFO = "keyExtrasPostCallInfo";
    public static final String KEY_EXTRAS_REPLACE_EXISTING_VIEW = "keyReplaceExistingView";

    protected OverlayManager mOverlayManager;

    /**
     * Builds the same start intent as openPostCallOverlay with replacement off, plus a flag that
     * makes processIntent report the open to the event broadcaster; delivering the intent is left
     * to the caller.
     */
    public static Intent createPostCallNotificationIntent(Context context, PostCallInfo postCallInfo) {
        Intent intent = createPostCallOverlayIntent(context, postCallInfo, false);
        intent.putExtra("keyOpenedByNotification", true);
        return intent;
    }

    public static void openPostCallOverlay(Context context, PostCallInfo postCallInfo) {
        openPostCallOverlay(context, postCallInfo, false);
    }

    public static void openPostCallOverlay(Context context, PostCallInfo postCallInfo, boolean overwriteCurrentView) {
        Intent intent = createPostCallOverlayIntent(context, postCallInfo, overwriteCurrentView);
        context.startActivity(intent);
    }

    private static Intent createPostCallOverlayIntent(Context context, PostCallInfo postCallInfo, boolean overwriteCurrentView) {
        // Start and close both go through prepareIntent, differing only in the action string;
        // processIntent shows an overlay only for this start action.
        Intent intent = prepareIntent(PostCallOverlayActivity_.intent(context).get(), "de.evlavo.cdand.sdk.START_POSTCALL_OVERLAY_TB");
        intent.putExtra(KEY_EXTRAS_POST_CALL_INFO, GsonFactory.get().toJson(postCallInfo));
        intent.putExtra(KEY_EXTRAS_REPLACE_EXISTING_VIEW, overwriteCurrentView);
        return intent;
    }

    public static void closePostCallOverlay(Context context) {
        // processIntent has no branch for this action, so it fails the start check there and the
        // activity simply finishes.
        Intent intent = prepareIntent(PostCallOverlayActivity_.intent(context).get(), "de.evlavo.cdand.sdk.STOP_POSTCALL_OVERLAY_TB");
        context.startActivity(intent);
    }

    @Override
    protected void processIntent(Intent intent) {
        if (intent != null && "de.evlavo.cdand.sdk.START_POSTCALL_OVERLAY_TB".equals(intent.getAction())) {
            PostCallInfo postCallInfo = GsonFactory.get().fromJson(intent.getStringExtra(KEY_EXTRAS_POST_CALL_INFO), PostCallInfo.class);
            boolean openedByNotification = intent.getBooleanExtra("keyOpenedByNotification", false);
            boolean replaceExistingView = intent.getBooleanExtra(KEY_EXTRAS_REPLACE_EXISTING_VIEW, false);
            if (openedByNotification) {
                mEventBroadcaster.onNotificationOpened(postCallInfo);
            }
            showPostCallOverlay(postCallInfo, replaceExistingView);
        } else {
            finish();
        }
    }

    /**
     * Show the postcall overlay for the given {@link PostCallInfo}, allow option to replace existing view.
     *
     * @param postCallInfo      the associated {@link PostCallInfo}.
     * @param replaceExistingView if the {@link OverlayView} shown at the moment should be replaced with the
     *                             newly created one
     */
    private void showPostCallOverlay(final PostCallInfo postCallInfo, boolean replaceExistingView) {
        PostCallOverlay overlayView;
        boolean hidden = false;
        float yTranslation = 0.0f;
        // Reset any additional overlay that was set before.
        mPrefManager.setAdditionalOverlay(null);
        // Dropping the current view makes the next branch treat this as a fresh overlay, so the
        // shown event fires again and the new view starts hidden.
        if (replaceExistingView) {
            mOverlayView = null;
        }
        // A fresh overlay starts invisible. A replacement takes over the old view's Y offset and
        // stays hidden only while that offset is positive, meaning slid down. Example: an offset
        // of 0 leaves the replacement visible in place, while 120 keeps it invisible at 120.
        if (mOverlayView == null) {
            //When new overlay is triggered, trigger the tracking
            mEventBroadcaster.onPostCallOverlayShown(postCallInfo);
            hidden = true;
        } else {
            yTranslation = mOverlayView.getTranslationY();
            if (yTranslation > 0) {
                // Keep the overlay hidden while it is slid out.
                hidden = true;
            }
        }

        // Build view based on post call info.
        if (PostCallInfo.PostCallType.ALTERNATIVES.equals(postCallInfo.getPostCallType())) {
            // The alternatives type is checked before the spam flag, so a spam call of type
            // ALTERNATIVES still gets the alternatives overlay.
            overlayView = PostCallAlternativesOverlay_.build(this);
        } else if (postCallInfo.isSpam()) {
            overlayView = PostCallSpamOverlay_.build(this);
        } else {
            overlayView = PostCallOverlay_.build(this);
        }

        overlayView.setTranslationY(yTranslation);
        overlayView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);

        // Data is bound before setOverlayView hands the view to the parent activity.
        overlayView.updateView(postCallInfo);
        setOverlayView(overlayView);
    }

    @Override
    protected boolean showHeader() {
        return true;
    }

    @Override
    public void slideInAnimationDone() {
        // Only post-call views get the hint; the instanceof check also fails for a null view or an
        // alert view.
        if (mOverlayView instanceof PostCallOverlay) {
            ((PostCallOverlay) mOverlayView).showHintIfNeeded();
        }
    }

    @Override
    public void closeOverlay(OverlayView overlayView) {
        // The order of the checks matters. A view that is not a post-call view, such as an alert
        // already on screen, closes directly without looking for another alert. A post-call view
        // closes only when showAlertIfNeeded shows nothing.
        if (!(mOverlayView instanceof PostCallOverlay) || !showAlertIfNeeded()) {
            // Close only if no alert overlay is shown instead.
            super.closeOverlay(overlayView);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the POSTCALL slot in the overlay manager before the parent tears down.
        mOverlayManager.dispose(AbstractOverlayManager.Overlay.POSTCALL);
        super.onDestroy();
    }

    private boolean showAlertIfNeeded() {
        // The onboarding helper's alert takes precedence, and the alert stored in preferences is
        // used only when the helper returns null. showPostCallOverlay clears that stored alert
        // each time it builds a view.
        AlertType alertType = mOnboardingHelper.definePostCallAlert(this);
        if (alertType == null) {
            alertType = mPrefManager.getAdditionalOverlay();
        }
        return (alertType != null) && showAlertOverlay(alertType);
    }
}
