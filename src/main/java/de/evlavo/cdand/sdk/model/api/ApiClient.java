/*
 * Sends requests to the contact web service. Each public method builds a URI under the base
 * address read from a string resource. It then sends that URI through the shared template from
 * CdwsRestTemplate_ and accepts cached answers up to one day or one week stale. Number lookups and
 * spam lists go through the inherited base-client methods, while the detail, category and event
 * calls build their paths here. A category search that yields nothing is turned into an
 * EntityNotFoundException instead of an empty result.
 */
package de.evlavo.cdand.sdk.model.api;

import android.content.Context;
import android.net.Uri;

import de.evlavo.cdand.model.Category;
import de.evlavo.cdand.model.Directory;
import de.evlavo.cdand.model.Location;
import de.evlavo.cdand.model.api.BaseCdwsApiClient;
import de.evlavo.cdand.model.api.ContactAO;
import de.evlavo.cdand.model.api.SpamNumberAO;
import de.evlavo.cdand.model.api.http.exception.EntityNotFoundException;
import de.evlavo.cdand.model.api.http.header.CacheControl;
import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.model.event.TrackingEvent;
import de.evlavo.cdand.sdk.utils.Constants;
import de.evlavo.cdand.util.Logging;

import java.io.IOException;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class ApiClient extends BaseCdwsApiClient {

    /**
     * Every ApiClient takes the template from CdwsRestTemplate_.getInstance_, so all of them share
     * one HTTP setup, one response cache and one interceptor chain.
     */
    public ApiClient(Context context) {
        super(CdwsRestTemplate_.getInstance_(context),
                Uri.parse(context.getString(R.string.cd_sdk_ws_base_url)),
                Constants.SEARCHABLE_DIRS,
                ApiClient.class.getSimpleName());
    }

    public SpamNumberAO[] getSpamNumbers() throws IOException {
        // The null first argument is handed on unchanged to the base client, and a cached response
        // is accepted if it is at most ONE_DAY stale.
        return super.getSpamNumbers(null, CacheControl.maxStale(ONE_DAY));
    }

    public ContactAO getContactByNumber(String query, Directory... directories) throws IOException {
        return super.getContactByNumber(query, CacheControl.maxStale(ONE_WEEK), directories);
    }

    public ContactAO getContactDetails(String id, Directory directory) throws IOException {
        Logging.d(mTag, "Getting contact details for id: " + id);
        // The directory must not be null, because its name() becomes the directory query
        // parameter. A cached answer up to a week stale is accepted.
        return mTemplate.getForObject(
                mBaseUri.buildUpon()
                        .appendEncodedPath("contact")
                        .appendQueryParameter("findBy", "id")
                        .appendQueryParameter("query", id)
                        .appendQueryParameter("directory", directory.name())
                        .build(),
                ContactAO.class,
                CacheControl.maxStale(ONE_WEEK)
        );
    }

    public ContactAO[] findByCategory(Category[] categories, Location location, String city, String postCode, Directory directory) throws IOException {
        String query = getCategoryQueryStr(categories);
        Logging.d(mTag, "Getting alternatives by category: " + query + " in directory " + directory.name());
        // Latitude and longitude are always added, so location must not be null. The limit
        // parameter caps the server's answer at 10 contacts.
        final Uri.Builder builder = mBaseUri.buildUpon()
                .appendEncodedPath("contact")
                .appendQueryParameter("findBy", "category")
                .appendQueryParameter("directory", directory.name())
                .appendQueryParameter("latitude", String.valueOf(location.getLatitude()))
                .appendQueryParameter("longitude", String.valueOf(location.getLongitude()))
                .appendQueryParameter("limit", "10")
                .appendQueryParameter("query", query);
        // A null or blank city or post code is left out of the query rather than sent empty.
        if (StringUtils.isNotBlank(city)) {
            builder.appendQueryParameter("city", city);
        }
        if (StringUtils.isNotBlank(postCode)) {
            builder.appendQueryParameter("postCode", postCode);
        }
        final ContactAO[] contacts = mTemplate.getForObject(builder.build(), ContactAO[].class, CacheControl.maxStale(ONE_WEEK));
        // ArrayUtils.isEmpty treats both a null body and a zero-length array as empty, so either
        // one becomes EntityNotFoundException.
        if (ArrayUtils.isEmpty(contacts)) {
            throw new EntityNotFoundException(String.format("No contacts for category %s in directory %s.", query, directory));
        }
        return contacts;
    }

    /**
     * Joins the category ids with commas, so ids a and b give "a,b". A null or empty array gives
     * "", which means the query parameter is still sent but blank.
     */
    private String getCategoryQueryStr(Category[] categories) {
        if (!ArrayUtils.isEmpty(categories)) {
            String[] str = new String[0];
            for (Category category : categories) {
                str = ArrayUtils.add(str, category.getId());
            }
            return StringUtils.join(str, ",");
        }
        return "";
    }

    public void trackEvent(TrackingEvent event) throws IOException {
        // The event is posted without cache control, and any IOException from the template reaches
        // the caller.
        mTemplate.post(mBaseUri.buildUpon().appendEncodedPath("event").build(), event);
    }

}
