/*
 * Looks up contacts for a normalized phone number, either remotely through the observable API
 * client or locally through the contact DAO. It also enriches a remote contact with its details
 * and passes category searches on to the API client. Both number lookups share one guard that
 * swaps the result for an error when the number is empty.
 */
package de.evlavo.cdand.sdk.model;

import de.evlavo.cdand.model.Category;
import de.evlavo.cdand.model.Directory;
import de.evlavo.cdand.model.LocalContact;
import de.evlavo.cdand.model.Location;
import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.model.db.LocalContactDao;
import de.evlavo.cdand.sdk.model.api.ObservableApiClient;

import io.reactivex.Observable;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.apache.commons.lang3.StringUtils;

@EBean
public class ContactService {

  @Bean
  protected ObservableApiClient mApiClient;

  @Bean
  protected LocalContactDao mLocalContactDao;

  public Observable<RemoteContact> getRemoteContactByNumber(final String normPhoneNumber) {
    return filterContactObservable(mApiClient.getContactByNumber(normPhoneNumber), normPhoneNumber);
  }

  private Observable filterContactObservable(Observable contactObservable, String normPhoneNumber) {
    // The source observable is already built by the caller; a null or empty number returns an
    // error observable in its place, so subscribers get IllegalArgumentException instead of a
    // lookup result.
    return StringUtils.isEmpty(normPhoneNumber)
        ? Observable.error(new IllegalArgumentException("Normalized phoneNumber must not be empty"))
        : contactObservable;
  }

  public Observable<LocalContact> getLocalContactByNumber(final String normPhoneNumber) {
    return filterContactObservable(mLocalContactDao.getContactByNumber(normPhoneNumber), normPhoneNumber);
  }

  public Observable<RemoteContact> updateRemoteContactDetails(RemoteContact contact) {
    return mApiClient
        .getContactDetails(contact.getId(), contact.getDirectory())
        .map(contactDetails -> {
          contact.setTier(contactDetails.getTier());
          contact.setCategories(contactDetails.getCategories());

          return contact;
        });
  }
  public Observable<RemoteContact> findByCategory(Category[] categories, Location location, String city, String postCode, Directory directory) {
    return mApiClient.findByCategory(categories, location, city, postCode, directory);
  }
}
