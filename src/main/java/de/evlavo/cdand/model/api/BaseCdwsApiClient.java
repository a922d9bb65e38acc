package de.evlavo.cdand.model.api;

import android.net.Uri;

import de.evlavo.cdand.model.Directory;
import de.evlavo.cdand.model.api.http.SimpleRestTemplate;
import de.evlavo.cdand.model.api.http.exception.EntityNotFoundException;
import de.evlavo.cdand.model.api.http.header.CacheControl;
import de.evlavo.cdand.util.Logging;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Holds the shared lookup calls against the CDWS base URI.
 */
public class BaseCdwsApiClient {

    /**
     * Cache lifetimes in seconds: one day is 86400, one week is 604800, and a month counts as
     * thirty days, 2592000. These fit in an int.
     */
    protected static final int ONE_DAY = (int) TimeUnit.DAYS.toSeconds(1);
    protected static final int ONE_WEEK = (int) TimeUnit.DAYS.toSeconds(7);
    protected static final int ONE_MONTH = (int) TimeUnit.DAYS.toSeconds(30);

    protected final String mTag;

    protected final Uri mBaseUri;

    protected final SimpleRestTemplate mTemplate;

    protected final Directory[] mSearchableDirs;

    public BaseCdwsApiClient(SimpleRestTemplate template, Uri baseUri, Directory[] searchableDirs, String tag) {
        mTag = tag;
        mBaseUri = baseUri;
        mTemplate = template;
        mSearchableDirs = searchableDirs;

        // Fields are assigned before these checks, but a throw still leaves no usable instance.
        // Tag and searchable directories are not checked and may be null.
        if (baseUri == null) {
            throw new IllegalArgumentException("Uri must not be null.");
        }

        if (template == null) {
            throw new IllegalArgumentException("SimpleRestTemplate must not be null.");
        }
    }

    /**
     * Returns the first contact found in CDWS for the given phone number.
     * If no directories are given, the searchable directories are used.
     *
     * @param cacheControl Cache-Control directives.
     *
     * @throws EntityNotFoundException If no contact for the given phone number has been found
     * in any of the directories.
     *
     * @throws IOException Various runtime exceptions geared to the application-level in more detail.
     */
    public ContactAO getContactByNumber(final String number, final CacheControl cacheControl,
            final Directory... directories) throws IOException {
        // An empty or null result becomes EntityNotFoundException. When several contacts match,
        // only the first in server order is returned.
        final ContactAO[] contacts = getContactsByNumber(number, cacheControl, directories);

        if (ArrayUtils.isEmpty(contacts)) {
            throw new EntityNotFoundException(String.format("No contact for number %s in directories %s.",
                    number, toParam(directories)));
        }

        return contacts[0];
    }

    /**
     * Lookup all contacts from CDWS with the given phone number.
     *
     * @param cacheControl Cache-Control directives.
     *
     * @throws IOException Various runtime exceptions geared to the application-level in more detail.
     */
    public ContactAO[] getContactsByNumber(final String number, final CacheControl cacheControl,
            final Directory... directories) throws IOException {
        Logging.d(mTag, String.format(
                "Searching remote contacts by number: %s (Directories: %s)", number, toParam(directories)));

        // An empty or absent directories argument makes toParam fall back to the searchable
        // directories. For example, two searchable directories join into one comma-separated
        // value.
        final Uri.Builder builder = mBaseUri.buildUpon()
                .appendEncodedPath("contact")
                .appendQueryParameter("findBy", "number")
                .appendQueryParameter("query", number)
                .appendQueryParameter("directories", toParam(directories));

        final ContactAO[] contacts = mTemplate.getForObject(builder.build(), ContactAO[].class, cacheControl);

        // This loop assumes the template returned a non-null array. A null result would throw here
        // rather than yield an empty array.
        for (ContactAO contact : contacts) {

            // CDWS may return no number for contact objects; fall back to the
            // requested phone number.
            if (StringUtils.isBlank(contact.getPhoneNumber())) {
                Logging.w(mTag, String.format("Auto-fixed contact from %s for phone number %s",
                        contact.getDirectory().getType(), number));

                // Patches the returned objects in place so every contact carries a number, using
                // the queried one when the server gave a blank value.
                contact.setPhoneNumber(number);
            }
        }

        return contacts;
    }

    public SpamNumberAO[] getSpamNumbers(final LineType lineType, final CacheControl cacheControl) throws IOException {
        final Uri.Builder builder = mBaseUri.buildUpon().appendEncodedPath("spam");

        // Without a line type, no filter parameter is sent and the query is unfiltered.
        if (lineType != null) {
            builder.appendQueryParameter("lineType", lineType.name());
        }

        return mTemplate.getForObject(builder.build(), SpamNumberAO[].class, cacheControl);
    }

    /**
     * The caller's directories take precedence; the constructor's searchable directories apply
     * only when none are given.
     */
    protected String toParam(Directory[] directories) {
        return Directory.join(ArrayUtils.isEmpty(directories) ? mSearchableDirs : directories, ",");
    }

    public enum LineType {

        MOBILE, LANDLINE
    }
}
