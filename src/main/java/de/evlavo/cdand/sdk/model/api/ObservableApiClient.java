/*
 * Wraps the blocking calls of the injected ApiClient, bound here to MockApiClient, in RxJava
 * observables and maps each returned contact through the injected RemoteContactMapper. Each
 * observable is cold: the client call happens only on subscription, and subscribeOn moves that
 * work to the io scheduler. An exception thrown by the client or by the mapper reaches the
 * subscriber as onError. trackEvent is fire-and-forget and returns nothing.
 */
package de.evlavo.cdand.sdk.model.api;

import de.evlavo.cdand.model.Category;
import de.evlavo.cdand.model.Directory;
import de.evlavo.cdand.model.Location;
import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.model.mapper.RemoteContactMapper;
import de.evlavo.cdand.sdk.model.event.TrackingEvent;
import de.evlavo.cdand.util.Logging;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

/**
 * The {@link ApiClient} calls as observables of {@link RemoteContact}s, run on the io scheduler.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
@EBean(scope = EBean.Scope.Singleton)
public class ObservableApiClient {

    private static final String TAG = ObservableApiClient.class.getSimpleName();

    @Bean
    protected RemoteContactMapper mContactMapper;

    @Bean(MockApiClient.class)
    protected ApiClient mClient;

    public Observable<RemoteContact> getContactByNumber(final String number) {
        // fromCallable defers the call until subscription; in RxJava 2, a null mapped value makes
        // the stream fail with NullPointerException instead of emitting.
        return Observable.fromCallable(() -> mContactMapper.map(mClient.getContactByNumber(number)))
                .subscribeOn(Schedulers.io());
    }

    public Observable<RemoteContact> getContactDetails(final String id, final Directory directory) {
        // Works the same as getContactByNumber, fetching one contact by id within the given
        // directory.
        return Observable.fromCallable(() -> mContactMapper.map(mClient.getContactDetails(id, directory)))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Emits each contact found, one after the other.
     */
    public Observable<RemoteContact> findByCategory(final Category[] categories, final Location location,
            final String city, final String postCode, final Directory directory) {
        // The callable returns the whole array, and flatMap splits it into one emission per
        // element, each then mapped. An empty array completes with no items, and a null array
        // fails the stream.
        return Observable.fromCallable(() -> mClient.findByCategory(categories, location, city, postCode, directory))
                .flatMap(Observable::fromArray)
                .map(mContactMapper::map)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Runs in the background (see the generated subclass); a failed post is only logged.
     */
    @Background
    public void trackEvent(final TrackingEvent event) {
        try {
            // Only IOException is caught and logged; any other exception from the client still
            // propagates out of the background call.
            mClient.trackEvent(event);
        } catch (IOException e) {
            Logging.e(TAG, "Tracking event failed", e);
        }
    }
}
