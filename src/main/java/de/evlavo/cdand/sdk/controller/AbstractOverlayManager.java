/*
 * Decides per call whether to show a pre-call or post-call overlay, and with what caller data.
 * manageOverlay records the requested overlay type and closes the opposite overlay's screens. It
 * then checks feature flags and permissions and may look up an address-book contact; a local match
 * only broadcasts an event. Otherwise it checks the offline spam database on a background thread,
 * fetches the remote contact, or both. Each result passes through contactLoaded, which opens an
 * overlay and may ask the subclass to extend the contact. The subclass result comes back through
 * onRemoteContactExtended, which can load alternative contacts for the post-call overlay.
 * mOverlayToShow and mDisposable are shared by all steps and reset by dispose.
 */
package de.evlavo.cdand.sdk.controller;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import de.evlavo.cdand.model.ContactType;
import de.evlavo.cdand.model.PhoneNumber;
import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.model.Tier;
import de.evlavo.cdand.model.api.http.exception.EntityNotFoundException;
import de.evlavo.cdand.model.db.SpamNumberDatabase;
import de.evlavo.cdand.sdk.controller.activity.AlertOverlayActivity;
import de.evlavo.cdand.sdk.controller.activity.PostCallOverlayActivity;
import de.evlavo.cdand.sdk.controller.activity.PreCallOverlayActivity;
import de.evlavo.cdand.sdk.controller.precall.PreCallOverlay;
import de.evlavo.cdand.sdk.model.CallInfo;
import de.evlavo.cdand.sdk.model.ContactService;
import de.evlavo.cdand.sdk.model.PostCallInfo;
import de.evlavo.cdand.sdk.utils.Constants;
import de.evlavo.cdand.sdk.utils.PermissionUtils;
import de.evlavo.cdand.util.PhoneNumberUtil;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.UiThread;
import org.apache.commons.lang3.StringUtils;

/**
 * Abstract class for central overlay business logic. Sub classes have to implement the proper
 * logic for the 'extend' methods.
 */
public abstract class AbstractOverlayManager {

    /**
     * Upper bound on alternatives passed to the overlay; for example, 5 contacts left after
     * filtering are cut to the first 3.
     */
    private static final int MAX_ALTERNATIVES = 3;

    @RootContext
    protected Context mContext;
    @Bean
    protected EventBroadcaster mEventBroadcaster;
    @Bean
    protected ContactService mContactService;
    @Bean
    protected NotificationController mNotificationController;
    @Bean
    protected PreCallOverlay mPreCallOverlay;
    @Bean
    protected PermissionUtils mPermissionUtils;
    @Bean
    protected CoreFeatureHelper mFeatureHelper;
    @Bean
    protected PreferencesManager mPrefManager;

    public enum Overlay {
        PRECALL,
        POSTCALL
    }

    /**
     * Overlay type of the current request, or null after dispose. Asynchronous callbacks compare
     * against it, so a late result opens nothing once the request was disposed or replaced by the
     * other type.
     */
    private Overlay mOverlayToShow;
    /**
     * Holds only the most recent Rx subscription, because each request method overwrites it;
     * dispose cancels just that one.
     */
    protected Disposable mDisposable;

    @AfterInject
    public void onAfterInject() {
        // Runs once injection has filled mContext, which is needed to fetch the system service
        // handed to the static PhoneNumberUtil.
        PhoneNumberUtil.setTelephonyManager(
                (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE));
    }

    /**
     * Entry point of this class. Closes the opposite overlay and, if a phone number is present
     * and the overlay conditions are met, triggers call info loading.
     */
    public void manageOverlay(final CallInfo callInfo, final Overlay overlay) {
        // Stored first, because every later asynchronous step reads it to decide which overlay may
        // still open.
        mOverlayToShow = overlay;

        // Closing happens even when no lookup follows, such as with an empty number.
        closeOverlay(overlay);

        // A null or empty number skips all lookups. For pre-call a suppressed-number event is
        // broadcast instead; for post-call nothing happens.
        if (!TextUtils.isEmpty(callInfo.getPhoneNumber())) {
            if (areOverlayConditionsMet(callInfo)) {
                proceedAccordingToAddressBookState(callInfo);
            }
        } else if (Overlay.PRECALL.equals(overlay)) {
            mEventBroadcaster.onPreCallSuppressedNum(callInfo);
        }
    }

    private void closeOverlay(final Overlay overlay) {
        // A new pre-call closes any alert and post-call screens; a new post-call closes the
        // pre-call overlay.
        if (Overlay.PRECALL.equals(overlay)) {
            AlertOverlayActivity.closeAlertOverlay(mContext);
            PostCallOverlayActivity.closePostCallOverlay(mContext);
        } else if (Overlay.POSTCALL.equals(overlay)) {
            mPreCallOverlay.close();
        }
    }

    private boolean areOverlayConditionsMet(final CallInfo callInfo) {
        final boolean mConditionMet;

        // With caller id, spam protection and alternatives all undesired, nothing is shown.
        // Otherwise post-call info always passes, while pre-call needs the system alert window
        // permission.
        if (!mFeatureHelper.getFeatureCallerId().isDesired()
                && !mFeatureHelper.getFeatureSpamProtection().isDesired()
                && !mFeatureHelper.getFeatureAlternatives().isDesired()) {
            mConditionMet = false;
        } else {
            mConditionMet = ((callInfo instanceof PostCallInfo)
                    || PermissionUtils.isSystemAlertWindowPermissionGranted(mContext));
        }

        return mConditionMet;
    }

    private void proceedAccordingToAddressBookState(final CallInfo callinfo) {
        // The address book is consulted only when its feature is desired and READ_CONTACTS is
        // granted; otherwise loading starts directly.
        if (mFeatureHelper.getFeatureAddressBookAccess().isDesired()
                && PermissionUtils.isPermissionGranted(mContext, Manifest.permission.READ_CONTACTS)) {
            requestLocalContact(callinfo);
        } else {
            startToLoadData(callinfo);
        }
    }

    private void requestLocalContact(final CallInfo callInfo) {
        // A local match ends the flow with onLocalKnownContact, and no spam or remote lookup runs.
        // Any error from the local lookup falls back to normal loading.
        mDisposable = mContactService
                .getLocalContactByNumber(callInfo.getNormalizedPhoneNumber())
                .subscribe(localContact -> mEventBroadcaster.onLocalKnownContact(callInfo),
                        throwable -> startToLoadData(callInfo));
    }

    /**
     * Entry point for loading the caller info. Depending on the SDK features it is loaded remotely
     * and/or from the offline spam list.
     */
    private void startToLoadData(final CallInfo callinfo) {
        // With spam protection desired, the spam check runs first and then chains into the remote
        // lookup; otherwise only the remote lookup runs.
        if (mFeatureHelper.getFeatureSpamProtection().isDesired()) {
            requestIsSpam(callinfo);
        } else {
            requestRemoteContact(callinfo);
        }
    }

    /**
     * Checks the offline spam list, for the given {@link CallInfo} and marks the information in
     * the data object.
     */
    @Background
    void requestIsSpam(final CallInfo callinfo) {
        // Runs on a worker thread because of the database query. The number counts as spam exactly
        // when the DAO returns a non-null row for the normalized number.
        final boolean mIsSpam = (SpamNumberDatabase
                .getInstance(mContext)
                .spamNumberDao()
                .findByNormalizedPhone(callinfo.getNormalizedPhoneNumber()) != null);

        callinfo.setSpam(mIsSpam);

        // This method is marked @UiThread, so the rest of the flow runs back on the main thread.
        onOfflineSpamListChecked(callinfo);
    }

    @UiThread
    void onOfflineSpamListChecked(final CallInfo callinfo) {
        // A spam hit can open an overlay before the remote lookup answers. contactLoaded may
        // therefore run twice for one call: once with only the spam flag, once with the remote
        // contact.
        contactLoaded(callinfo);

        requestRemoteContact(callinfo);
    }

    private void requestRemoteContact(final CallInfo callInfo) {
        mDisposable = mContactService.getRemoteContactByNumber(callInfo.getNormalizedPhoneNumber())
                .subscribe(remoteContact -> {
                    callInfo.setRemoteContact(remoteContact);
                    contactLoaded(callInfo);
                }, throwable -> {
                    // A missing entity broadcasts no-details. Any other error broadcasts
                    // no-connection only when the network is down; with a network it is not
                    // reported.
                    if (throwable instanceof EntityNotFoundException) {
                        mEventBroadcaster.onNoDetailsFound(callInfo);
                    } else if (!isNetworkAvailable()) {
                        mEventBroadcaster.onNoConnection(callInfo);
                    }
                });
    }

    private boolean isNetworkAvailable() {
        final ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // A null active network means no default network, which counts as unavailable.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows the overlay depending on the data of the given call info.
     * <p/>
     * Nothing is shown unless a remote contact is present or the number is a spam number.
     * A non-spam caller is shown only if the caller id feature is desired, a spam caller only
     * if the spam protection feature is desired.
     *
     * @param data    The caller info containing the given caller.
     */
    private void contactLoaded(final CallInfo data) {
        // Without a remote contact and without a spam flag, nothing is shown.
        if (data.hasRemoteContact() || data.isSpam()) {
            // Shows PostCall overlay
            if (data instanceof PostCallInfo) {
                final PostCallInfo mPostCallInfo = (PostCallInfo) data;
                // The alternatives overlay is preferred. It is not opened here: it opens only
                // after the subclass extends the contact and alternatives load, or after the
                // fallback in handleAlternativesError.
                if (shouldShowAlternativesOverlay(mPostCallInfo)) {
                    mPostCallInfo.setPostCallType(PostCallInfo.PostCallType.ALTERNATIVES);
                    extendRemoteContact(mPostCallInfo);
                } else if (shouldShowOverlay(mPostCallInfo)) {
                    startPostCallOverlay(mPostCallInfo);
                    // The default overlay opens at once. Alternatives are still loaded when
                    // conceivable, and onAlternativesLoaded then opens the post-call overlay again
                    // with them.
                    if (areAlternativesConceivable(mPostCallInfo)) {
                        extendRemoteContact(mPostCallInfo);
                    }
                }
            } else if (Overlay.PRECALL.equals(mOverlayToShow)) {
                // Shows PreCall overlay
                if (shouldShowOverlay(data)) {
                    // Pre-call info opens only while PRECALL is still the current type.
                    PreCallOverlayActivity.openPreCallOverlay(mContext, data);
                    if (areAlternativesConceivable(data)) {
                        extendRemoteContact(data);
                    }
                }
            }
        }
    }

    private boolean shouldShowAlternativesOverlay(final PostCallInfo postCallInfo) {
        // Needs the alternatives feature desired and conceivable alternatives. If alternatives are
        // restricted by preference, it also needs an unsuccessful outgoing call; for example, a
        // restricted setting and an answered call give false.
        return mFeatureHelper.getFeatureAlternatives().isDesired()
                && (!mPrefManager.areAlternativesRestricted()
                        || postCallInfo.isUnsuccessfulOutgoingCall())
                && areAlternativesConceivable(postCallInfo);
    }

    private boolean areAlternativesConceivable(final CallInfo callInfo) {
        // Starts from feature support, not desire. With no remote contact (spam only) the support
        // flag is the result. With a remote contact it narrows to the partner directory and
        // BUSINESS or AUTHORITY types; any other type gives false.
        boolean alternativesAllowed = mFeatureHelper.getFeatureAlternatives().isSupported();

        if (alternativesAllowed && callInfo.hasRemoteContact()) {
            final RemoteContact remoteContact = callInfo.getRemoteContact();
            alternativesAllowed =
                    Constants.PARTNER_DIR.equals(remoteContact.getDirectory())
                            && (ContactType.BUSINESS.equals(remoteContact.getContactType())
                            || ContactType.AUTHORITY.equals(remoteContact.getContactType()));
        }

        return alternativesAllowed;
    }

    /**
     * Triggers further data loading for the remote contact contained in the {@link CallInfo} object.
     */
    protected abstract void extendRemoteContact(final CallInfo callInfo);

    /**
     * Triggers further data loading for the remote contact retrieved for main caller id.
     */
    protected void onRemoteContactExtended(final CallInfo callInfo) {
        // Subclasses call this after extending the contact. Alternatives are requested only for
        // BASIC-tier contacts with categories and location; other contacts take the fallback, and
        // without a remote contact nothing happens.
        if (callInfo.hasRemoteContact()) {
            final RemoteContact mRemoteContact = callInfo.getRemoteContact();
            if (Tier.BASIC.equals(mRemoteContact.getTier())
                    && mRemoteContact.getCategories() != null
                    && mRemoteContact.getLocation() != null) {
                requestAlternatives(callInfo);
            } else {
                handleAlternativesError(callInfo);
            }
        }
    }

    /**
     * Falls back to the default post call overlay when no alternatives can be shown.
     */
    protected void handleAlternativesError(final CallInfo callInfo) {
        // Only post-call info still waiting for alternatives is switched to DEFAULT and shown, and
        // only when shouldShowOverlay agrees. Pre-call info is ignored.
        if (callInfo instanceof PostCallInfo) {
            final PostCallInfo postCallInfo = (PostCallInfo) callInfo;
            if (PostCallInfo.PostCallType.ALTERNATIVES.equals(postCallInfo.getPostCallType())
                    && shouldShowOverlay(postCallInfo)) {
                postCallInfo.setPostCallType(PostCallInfo.PostCallType.DEFAULT);
                startPostCallOverlay(postCallInfo);
            }
        }
    }

    private void requestAlternatives(final CallInfo callInfo) {
        // City and post code stay null when the contact has no address and are passed on as null.
        String city = null;
        String postCode = null;

        final RemoteContact mMainRemoteContact = callInfo.getRemoteContact();

        if (mMainRemoteContact.getAddress() != null) {
            city = mMainRemoteContact.getAddress().getCity();
            postCode = mMainRemoteContact.getAddress().getPostCode();
        }
        // toList gathers the whole result stream, so onAlternativesLoaded receives one list. Any
        // error takes the default-overlay fallback.
        mDisposable = mContactService.findByCategory(mMainRemoteContact.getCategories(),
                        mMainRemoteContact.getLocation(),
                        city,
                        postCode,
                        mMainRemoteContact.getDirectory())
                .toList()
                .subscribe(alternatives -> onAlternativesLoaded(callInfo, alternatives),
                        throwable -> handleAlternativesError(callInfo));
    }

    private void onAlternativesLoaded(final CallInfo callInfo,
                                      final List<RemoteContact> alternatives) {
        if (callInfo instanceof PostCallInfo) {
            final PostCallInfo postCallInfo = (PostCallInfo) callInfo;

            final List<RemoteContact> mFilteredAlternatives =
                    filterAlternatives(alternatives, postCallInfo);

            // Nothing left after filtering means the default overlay is shown instead.
            if (mFilteredAlternatives == null || mFilteredAlternatives.isEmpty()) {
                handleAlternativesError(postCallInfo);
            } else {
                postCallInfo.setAlternatives(mFilteredAlternatives);
                startPostCallOverlay(postCallInfo);
            }
        }
    }

    private List<RemoteContact> filterAlternatives(final List<RemoteContact> alternatives,
                                                   final PostCallInfo postCallInfo) {
        // The input list is changed in place by the iterator removals. The returned list is either
        // that same list or a view of its first MAX_ALTERNATIVES entries; a null or empty input is
        // returned as is. Example: 6 results, one being the main contact and one without number or
        // booking link, leave 4, of which the first 3 are returned.
        List<RemoteContact> mFilteredList = alternatives;
        if (alternatives != null && !alternatives.isEmpty()) {
            final Iterator itr = alternatives.iterator();
            while (itr.hasNext()) {
                final RemoteContact alternative = (RemoteContact) itr.next();
                if (isSameContactId(postCallInfo.getRemoteContact(), alternative)
                        || isSamePhoneNumber(postCallInfo, alternative)
                        || !isContactable(alternative)) {
                    itr.remove();
                }
            }
            if (alternatives.size() > MAX_ALTERNATIVES) {
                mFilteredList = alternatives.subList(0, MAX_ALTERNATIVES);
            }
        }
        return mFilteredList;
    }

    private boolean isSameContactId(final RemoteContact mainRemoteContact,
                                    final RemoteContact alternative) {
        return mainRemoteContact.getId().equals(alternative.getId());
    }

    private boolean isSamePhoneNumber(final PostCallInfo postCallInfo,
                                      final RemoteContact alternative) {
        // Needs a non-blank first number equal to either the raw or the normalized number of the
        // call.
        return alternative.getFirstNumber() != null
                && StringUtils.isNotBlank(alternative.getFirstNumber().getNumber())
                && (alternative.getFirstNumber().getNumber().equals(postCallInfo.getPhoneNumber())
                || alternative.getFirstNumber().getNumber().equals(
                postCallInfo.getNormalizedPhoneNumber()));
    }

    private boolean isContactable(final RemoteContact alternative) {
        // An alternative is contactable with a first number, or with a booking URI while booking
        // links are supported.
        return alternative.getFirstNumber() != null
                || (mPrefManager.isFeatureBookingLinksSupported()
                && alternative.getBookingUri() != null);
    }

    private boolean shouldShowOverlay(final CallInfo data) {
        // Caller id covers non-spam calls and spam protection covers spam calls. A spam call with
        // only caller id desired gives false.
        return (mFeatureHelper.getFeatureCallerId().isDesired() && !data.isSpam())
                || (mFeatureHelper.getFeatureSpamProtection().isDesired() && data.isSpam());
    }

    private void startPostCallOverlay(final PostCallInfo data) {
        // Opens only while POSTCALL is current. The notification is shown in addition when the
        // notifications feature is desired.
        if (Overlay.POSTCALL.equals(mOverlayToShow)) {
            if (mFeatureHelper.getFeatureNotifications().isDesired()) {
                mNotificationController.showPostCallNotification(data);
            }
            PostCallOverlayActivity.openPostCallOverlay(mContext, data);
        }
    }

    /**
     * Cancels all running operations if the given type is the current overlay type.
     *
     * @param type The overlay type, which should be disposed.
     */
    public void dispose(final Overlay type) {
        // A type that is not current is ignored; dispose(PRECALL) while POSTCALL is current does
        // nothing. Clearing the type stops pending callbacks from opening overlays.
        if (mOverlayToShow != null && mOverlayToShow.equals(type)) {
            mOverlayToShow = null;
            if (mDisposable != null) {
                mDisposable.dispose();
                mDisposable = null;
            }
        }
    }

    // --------------------------------------------------
    // Getters:
    // --------------------------------------------------

    public Overlay getCurrentOverlayType() {
        // Null before the first manageOverlay call and after a matching dispose.
        return mOverlayToShow;
    }
}
