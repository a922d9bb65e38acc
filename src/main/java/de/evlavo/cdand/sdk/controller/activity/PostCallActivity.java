/*
 * Shows a post-call overlay inside an activity that other code drives through intents.
 * startPostCallOverlay sends a start action carrying a PostCallInfo as JSON, and
 * closePostCallOverlay sends a stop action. Both are handled by processIntent: first from
 * onAfterViews, then from onNewIntent when an intent reaches a running instance. processIntent
 * either builds and shows an overlay, asks the visible one to close, or finishes the activity. The
 * overlay reports back through OverlayViewListener: closeOverlay finishes the activity, and
 * onDestroy disposes the POSTCALL overlay in OverlayManager.
 */
package de.evlavo.cdand.sdk.controller.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import de.evlavo.cdand.sdk.controller.AbstractOverlayManager;
import de.evlavo.cdand.sdk.controller.EventBroadcaster;
import de.evlavo.cdand.sdk.controller.OverlayManager;
import de.evlavo.cdand.sdk.model.PostCallInfo;
import de.evlavo.cdand.sdk.view.overlay.OverlayView;
import de.evlavo.cdand.sdk.view.overlay.OverlayViewListener;
import de.evlavo.cdand.sdk.view.overlay.postcall.PostCallAlternativesOverlay_;
import de.evlavo.cdand.sdk.view.overlay.postcall.PostCallOverlay;
import de.evlavo.cdand.sdk.view.overlay.postcall.PostCallOverlay_;
import de.evlavo.cdand.sdk.view.overlay.postcall.PostCallSpamOverlay_;
import de.evlavo.cdand.util.GsonFactory;

@EActivity
public class PostCallActivity extends Activity implements OverlayViewListener {

    /**
     * The extra holds the PostCallInfo as a JSON string. startPostCallOverlay writes it and
     * processIntent reads it back.
     */
    public static final String KEY_EXTRAS_POST_CALL_INFO = "keyExtrasPostCallInfo";

    @Bean
    protected EventBroadcaster mEventBroadcaster;

    @ViewById
    protected FrameLayout mFrameLayout;

    @Bean
    OverlayManager mOverlayManager;

    /**
     * Stays null until the first start intent, and is replaced by a new overlay on each later
     * start intent.
     */
    private PostCallOverlay mPostCallOverlay;


    public static void startPostCallOverlay(Context context, PostCallInfo postCallInfo) {
        Intent intent = initIntent(context, "de.evlavo.cdand.sdk.START_POSTCALL_OVERLAY_TB");
        intent.putExtra(KEY_EXTRAS_POST_CALL_INFO, GsonFactory.get().toJson(postCallInfo));
        context.startActivity(intent);
    }

    public static void closePostCallOverlay(Context context) {
        // Stopping also starts the activity. If no overlay is visible, processIntent simply
        // finishes it again.
        context.startActivity(initIntent(context, "de.evlavo.cdand.sdk.STOP_POSTCALL_OVERLAY_TB"));
    }

    public static Intent initIntent(Context context, String action) {
        Intent intent = PostCallActivity_.intent(context).get();
        intent.setAction(action);
        // FLAG_ACTIVITY_NEW_TASK lets callers whose context is not an activity start this
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lock to portrait, except on Android 8.0
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @AfterViews
    protected void onAfterViews() {
        // turn the screen on when the overlay is shown
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        processIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // disable closing "animation" of overlay
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // Releases the POSTCALL overlay in the manager, however the activity ends.
        mOverlayManager.dispose(AbstractOverlayManager.Overlay.POSTCALL);
        super.onDestroy();
    }

    public void processIntent(Intent intent) {
        // Finishing is the default. A null intent, a missing or unknown action, or a stop request
        // while no overlay is visible all end the activity.
        boolean finishActivity = true;
        if (null != intent && null != intent.getAction()) {
            if ("de.evlavo.cdand.sdk.START_POSTCALL_OVERLAY_TB".equals(intent.getAction())) {
                finishActivity = false;
                showPostCallOverlay(GsonFactory.get().fromJson(intent.getStringExtra(KEY_EXTRAS_POST_CALL_INFO), PostCallInfo.class));
            } else if ("de.evlavo.cdand.sdk.STOP_POSTCALL_OVERLAY_TB".equals(intent.getAction()) && null != mPostCallOverlay && mPostCallOverlay.getVisibility() == View.VISIBLE) {
                // The activity stays open here; finishing is left to the closeOverlay callback.
                finishActivity = false;
                mPostCallOverlay.close();
            }
        }
        if (finishActivity) {
            finish();
        }
    }

    private void showPostCallOverlay(final PostCallInfo postCallInfo) {
        float currentTranslationY = 0;
        boolean justChangeInfo = false;
        if (null == mPostCallOverlay) {
            // The shown event is broadcast only for the first overlay of this activity instance,
            // not when an existing overlay is replaced.
            mEventBroadcaster.onPostCallOverlayShown(postCallInfo);
        } else {
            // replacing an existing overlay keeps its position
            currentTranslationY = mPostCallOverlay.getTranslationY();
            // The replacement is visible at once only if the old overlay sat at or above its
            // resting position. For example, an old overlay at translationY 120 gives a
            // replacement placed at 120 but left INVISIBLE, while one at 0 gives a visible
            // replacement at 0.
            justChangeInfo = currentTranslationY <= 0;
            mFrameLayout.removeAllViews();
        }

        // The ALTERNATIVES type takes precedence over the spam flag; any other info gets the plain
        // overlay.
        if (PostCallInfo.PostCallType.ALTERNATIVES.equals(postCallInfo.getPostCallType())) {
            mPostCallOverlay = PostCallAlternativesOverlay_.build(this);
        } else if (postCallInfo.isSpam()) {
            mPostCallOverlay = PostCallSpamOverlay_.build(this);
        } else {
            mPostCallOverlay = PostCallOverlay_.build(this);
        }
        mPostCallOverlay.setOverlayViewListener(this);
        mPostCallOverlay.setTranslationY(currentTranslationY);
        // For the first overlay, currentTranslationY is 0 and justChangeInfo is false, so it
        // starts INVISIBLE.
        mPostCallOverlay.setVisibility(justChangeInfo ? View.VISIBLE : View.INVISIBLE);
        mPostCallOverlay.updateView(postCallInfo);


        mFrameLayout.addView(mPostCallOverlay);
    }

    @Click
    protected void onBackgroundClicked() {
        // A tap on the background asks the overlay to close. With no overlay, nothing happens and
        // the activity stays open.
        if (null != mPostCallOverlay) {
            mPostCallOverlay.close();
        }
    }

    @Override
    public void closeOverlay(OverlayView overlay) {
        // Any overlay that reports closing finishes the activity; the overlay argument is not
        // checked.
        finish();
    }

    @Override
    public void slideInAnimationDone() {
        if (null != mPostCallOverlay) {
            // Once the slide-in ends, the current overlay may show its hint.
            mPostCallOverlay.showHintIfNeeded();
        }
    }
}
