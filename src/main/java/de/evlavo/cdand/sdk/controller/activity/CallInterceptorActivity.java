/*
 * Intercepts an outgoing call to a number passed in by getIntent and offers to place the call or
 * book online. Once views are bound it wraps the number in an outgoing CallInfo and loads the
 * remote contact asynchronously; when it arrives, the contact tile and buttons are filled in, the
 * icon and right button report BOOKING_LINK, the left button reports CALL, and each then finishes.
 * The activity lives only while visible: onStop disposes the load, reports the interceptor as
 * shown and finishes.
 */
package de.evlavo.cdand.sdk.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.EventBroadcaster;
import de.evlavo.cdand.sdk.model.CallInfo;
import de.evlavo.cdand.sdk.model.ContactService;
import de.evlavo.cdand.sdk.model.event.Label;
import de.evlavo.cdand.sdk.view.PostCallOverlayButtons;
import de.evlavo.cdand.sdk.view.overlay.ContactTile;

import io.reactivex.disposables.Disposable;

@EActivity(R.layout.cd_sdk_call_interceptor_layout)
public class CallInterceptorActivity extends AppCompatActivity {

    @Bean
    protected ContactService mContactService;
    
    @Bean
    protected EventBroadcaster mEventBroadcaster;

    @ViewById
    protected ContactTile mContactTile;

    @ViewById
    protected PostCallOverlayButtons mButtons;

    @ViewById
    protected ImageView mBtnMenu, mIcon;

    private CallInfo mCallInfo;
    private Disposable mDisposable;

    public static Intent getIntent(final Context context, final String phoneNumber) {
        final Intent intent = CallInterceptorActivity_.intent(context).get();
        intent.putExtra(Intent.EXTRA_PHONE_NUMBER, phoneNumber);
        // setFlags replaces any flags already on the intent; CLEAR_TASK together with NEW_TASK
        // clears the existing task before this activity starts, and NO_ANIMATION suppresses the
        // transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    @AfterViews
    protected void onAfterViews() {
        mBtnMenu.setVisibility(View.GONE);
        final String phoneNumber = getIntent().getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        mCallInfo = new CallInfo(phoneNumber, CallInfo.CallType.OUTGOING);
        // loadData runs here and again in onResume, so the first display starts two loads.
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
        // Zero resources turn off the enter and exit animation here and in onPause.
        overridePendingTransition(0, 0);
    }

    private void loadData() {
        // Errors are dropped, leaving the tile and buttons unset until a later load succeeds.
        mDisposable = mContactService.getRemoteContactByNumber(mCallInfo.getNormalizedPhoneNumber())
                .subscribe(remoteContact -> {
                    mCallInfo.setRemoteContact(remoteContact);
                    onContactLoaded(mCallInfo);
                }, throwable -> {/*fail silently*/});
    }

    private void onContactLoaded(final @NonNull CallInfo callInfo) {
        mContactTile.updateView(callInfo);

        // One listener is shared by the icon and the right button, so both report the same label.
        final View.OnClickListener openBookingPortal = view -> {
            mEventBroadcaster.onOnlineBookingCallInterceptorClickEvent(Label.BOOKING_LINK, callInfo);
            finish();
        };
        mIcon.setOnClickListener(openBookingPortal);

        mButtons.updateButtonLeft(R.string.cd_sdk_btn_start_call,
                R.drawable.cd_sdk_icon_call, view -> {
                    mEventBroadcaster.onOnlineBookingCallInterceptorClickEvent(Label.CALL, callInfo);
                    finish();
                });
        mButtons.updateButtonRight(R.string.cd_sdk_btn_book_online,
                R.drawable.cd_sdk_icon_booking, openBookingPortal);
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing stops the contact callback from updating views after the activity stops.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }

        // Reported on every stop, followed by finish, so the screen never comes back from the
        // background.
        mEventBroadcaster.onOnlineBookingCallInterceptorShown(mCallInfo);
        finish();
    }

}
