package de.evlavo.cdand.sdk.controller;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.sdk.model.ContactService;
import de.evlavo.cdand.util.ConnectivityUtil;
import de.evlavo.cdand.util.PhoneNumberUtil;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.SystemService;

/**
 * Decides whether call interception is necessary. Currently, call interception is only implemented
 * for booking link use cases: a call is intercepted if the network is usable and the remote
 * contact for the number has a booking link.
 */
@EBean
public class CallInterceptionManager {

    @SystemService
    protected TelephonyManager mTelephonyManager;
    @SystemService
    protected ConnectivityManager mConnectivityManager;
    @Bean
    protected ContactService mContactService;
    @Bean
    protected CoreFeatureHelper mFeatureHelper;
    @Bean
    protected PreferencesManager mPrefManager;

    public enum InterceptionReason {
        NONE,
        BOOKING
    }

    /**
     * Evaluates whether call interception makes sense for this tel number.
     * Currently, call interception is only meant for booking link.
     *
     * @param telNumber the tel number (telURI) to check.
     * @return an Observable that propagates the reason for call interception as {@link InterceptionReason}.
     */
    public Observable<InterceptionReason> evaluate(final String telNumber) {
        // No interception when the feature is not desired, or when this app handles onboarding and
        // usage has not been accepted yet.
        if (!mFeatureHelper.getFeatureOnlineBookingCallInterceptor().isDesired()
                || mPrefManager.isResponsibleForOnboarding() && !mPrefManager.isCdSdkUsageAccepted()) {

            return Observable.just(InterceptionReason.NONE);
        }

        final String mNormalizedNumber = PhoneNumberUtil.normalizeIfPossible(telNumber);

        // A number that cannot be normalized is never intercepted.
        if (mNormalizedNumber == null) {
            return Observable.just(InterceptionReason.NONE);
        }

        if (isNetworkConnected()) {
            return hasBookingLink(mNormalizedNumber);
        }

        return Observable.just(InterceptionReason.NONE);
    }

    private boolean isNetworkConnected() {
        // Wi-Fi always counts; mobile data counts only when it is not an EDGE connection, because
        // the lookup must answer within the timeout.
        return ConnectivityUtil.isWifiConnected(mConnectivityManager)
                || (ConnectivityUtil.isConnected(mConnectivityManager)
                && !ConnectivityUtil.isEdgeConnection(mTelephonyManager));
    }

    private Observable<InterceptionReason> hasBookingLink(final String normalizedNumber) {
        return mContactService.getRemoteContactByNumber(normalizedNumber)
                .timeout(1000L,
                        TimeUnit.MILLISECONDS)
                .onErrorReturn(throwable -> new RemoteContact())
                .map(contact -> {
                    if (contact.getBookingUri() != null) {
                        return InterceptionReason.BOOKING;
                    }
                    return InterceptionReason.NONE;
                });
    }
}
