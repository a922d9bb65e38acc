/*
 * Builds REST requests against a base URL read from resources. It looks up contacts by number, id
 * or category, fetches spam numbers for the current region and posts tracking events. Each request
 * is built with the Uri builder and sent through mTemplate with a max-stale cache header: one week
 * for contacts and one day for spam lists. Subclasses supply the default directories, which are
 * used whenever a caller passes none.
 */
package de.evlavo.cdand.sdk.model.api;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import de.evlavo.cdand.model.Category;
import de.evlavo.cdand.model.Directory;
import de.evlavo.cdand.model.Location;
import de.evlavo.cdand.model.api.ContactAO;
import de.evlavo.cdand.model.api.SpamNumberAO;
import de.evlavo.cdand.model.api.http.header.CacheControl;
import de.evlavo.cdand.model.api.http.exception.EntityNotFoundException;
import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.model.event.TrackingEvent;
import de.evlavo.cdand.util.PhoneNumberUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * A client interface to access the cdws api.
 *
 */

public abstract class AbstractApiClient {

    /**
     * 604800 seconds, the staleness allowed for contact lookups.
     */
    private static final int ONE_WEEK = (int) TimeUnit.DAYS.toSeconds(7);
    /**
     * 86400 seconds, the staleness allowed for the spam list.
     */
    private static final int ONE_DAY = (int) TimeUnit.DAYS.toSeconds(1);
    private static final String TAG = "ApiClient";
    private final Uri mBaseUri;
    protected CdwsRestTemplate mTemplate;
    /**
     * The field initializer calls the abstract method during construction, before the subclass
     * constructor body runs, so an implementation must not rely on its own instance fields.
     */
    private final String mSearchableDirs = Directory.join(configureSearchableDirs(), ",");

    protected abstract Directory[] configureSearchableDirs();

    public AbstractApiClient(Context context) {
        // Retrieve the base url from resources and initialize a uri from it.
        mBaseUri = Uri.parse(context.getString(R.string.ws_base_url));
    }

    public ContactAO getContactByNumber(String number, Directory... dirs) throws IOException {
        // A null or empty result becomes an EntityNotFoundException; otherwise only the first
        // contact is returned.
        final ContactAO[] contactAOs = getContactsByNumber(number, dirs);

        if (ArrayUtils.isEmpty(contactAOs)) {
            throw new EntityNotFoundException(String.format("No contact for number %s in directories %s.", number, toParam(dirs)));
        } else {
            return contactAOs[0];
        }
    }

    public ContactAO[] getContactsByNumber(String number, Directory... dirs) throws IOException {
        Log.d(TAG, String.format("Searching remote contacts by number: %s (Directories: %s)", number, toParam(dirs)));

        // Example: the request is contact?findBy=number&query=<number>&directories=<comma-joined
        // list>.
        final Uri uri = mBaseUri.buildUpon()
            .appendEncodedPath("contact")
            .appendQueryParameter("findBy", "number")
            .appendQueryParameter("query", number)
            .appendQueryParameter("directories", toParam(dirs))

        .build();

        // Contacts may be up to one week stale.
        final ContactAO[] result = mTemplate.getForObject(uri, ContactAO[].class, CacheControl.maxStale(ONE_WEEK));
        // somehow the phone number can be empty.. so we retrieve the number, which was searched for
        for (ContactAO contactAO : result) {
            // A contact with a blank phone number gets the searched number written into it in
            // place before the array is returned.
            if (StringUtils.isBlank(contactAO.getPhoneNumber())) {
                Log.w(TAG, String.format("Auto-fixed contact from %s for phone number %s",
                    contactAO.getDirectory().getType(), number));
                contactAO.setPhoneNumber(number);
            }
        }
        return result;
    }

    private String toParam(Directory[] dirs) {
        // Null or no directories fall back to the configured defaults; otherwise the given ones
        // are comma-joined.
        return ArrayUtils.isEmpty(dirs) ? mSearchableDirs : Directory.join(dirs, ",");
    }

    public SpamNumberAO[] getSpamNumbers() throws IOException {
        // The region comes from the device's current country as reported by PhoneNumberUtil.
        final Uri uri = mBaseUri.buildUpon()
            .appendEncodedPath("spam")
            .appendQueryParameter("region", PhoneNumberUtil.getActualCountry())
        .build();

        return mTemplate.getForObject(uri, SpamNumberAO[].class, CacheControl.maxStale(ONE_DAY));
    }

    public ContactAO getContactDetails(String id, Directory dir) throws IOException {
        Log.d(TAG, "Getting contact details for id: " + id);

        // Takes a single directory as its enum name under the singular "directory" parameter,
        // unlike the search by number.
        final Uri uri = mBaseUri.buildUpon()
            .appendEncodedPath("contact")
            .appendQueryParameter("findBy", "id")
            .appendQueryParameter("query", id)
            .appendQueryParameter("directory", dir.name())

        .build();

        return mTemplate.getForObject(uri, ContactAO.class, CacheControl.maxStale(ONE_WEEK));
    }

    public ContactAO[] findByCategory(Category[] categories,
                                      Location location, Directory dir) throws IOException {
        final String categoryQueryStr = getCategoryQueryStr(categories);
        Log.d(TAG, "Getting alternatives by category: " + categoryQueryStr + " in directory " + dir.name());

        // Sends the location as latitude and longitude and caps the result at 10 contacts.
        final Uri uri = mBaseUri.buildUpon()
            .appendEncodedPath("contact")
            .appendQueryParameter("findBy", "category")
            .appendQueryParameter("query", categoryQueryStr)
            .appendQueryParameter("latitude", String.valueOf(location.getLatitude()))
            .appendQueryParameter("longitude", String.valueOf(location.getLongitude()))
            .appendQueryParameter("directory", dir.name())
            .appendQueryParameter("limit", "10")

        .build();

        final ContactAO[] contactAOs = mTemplate.getForObject(uri, ContactAO[].class, CacheControl.maxStale(ONE_WEEK));

        // An empty result throws here, whereas getContactsByNumber returns an empty array.
        if (ArrayUtils.isEmpty(contactAOs)) {
            throw new EntityNotFoundException(String.format("No contacts for category %s in directory %s.", categoryQueryStr, dir));
        } else {
            return contactAOs;
        }
    }

    private String getCategoryQueryStr(Category[] categories) {
        String ids = "";

        // Null or empty categories give an empty query string; otherwise ids "4" and "9" become
        // "4,9".
        if (!ArrayUtils.isEmpty(categories)) {
            String[] idArray = new String[]{};
            for (Category category : categories) {
                idArray = ArrayUtils.add(idArray, category.getId());
            }
            ids = StringUtils.join(idArray, ",");
        }

        return ids;
    }


    public void trackEvent(TrackingEvent event) throws IOException {
        final Uri uri = mBaseUri.buildUpon()
            .appendEncodedPath("event")
        .build();
        // Posts the event to the event endpoint without a cache header.
        mTemplate.post(uri, event);
    }
}
