/*
 * Holds a set of mocked contacts, saved through PreferencesManager, and answers number, id and
 * category lookups from it. After injection, stored data is used only if its version equals
 * CURRENT_MOCK_VERSION. Otherwise the set stays empty until loadOrInitMockedContacts reads the
 * bundled JSON resource, fills in partner directory data and saves it. Lookups return null when
 * nothing matches, and callers take that as the cue to ask the server. Phone number edits are
 * checked, applied to the shared set and saved again.
 */
package de.evlavo.cdand.sdk.model.api;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;

import de.evlavo.cdand.model.Category;
import de.evlavo.cdand.model.api.ContactAO;
import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.PreferencesManager;
import de.evlavo.cdand.sdk.model.MockedContact;
import de.evlavo.cdand.sdk.model.MockedContacts;
import de.evlavo.cdand.sdk.utils.Constants;
import de.evlavo.cdand.util.GsonFactory;
import de.evlavo.cdand.util.PhoneNumberUtil;

import java.io.InputStreamReader;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class MockDataManager {

    private static final String TAG = MockDataManager.class.getSimpleName();

    protected PreferencesManager mPrefManager;

    private static final Gson sGson = GsonFactory.get();

    private static final String CATEGORY_TEST_ID = "category_test_id";
    /**
     * Stored data with any other version is ignored, so raising this number forces a reload from
     * the raw resource.
     */
    private static final int CURRENT_MOCK_VERSION = 4;

    /**
     * Starts empty. The lookups use ArrayUtils.isEmpty, which also treats a null contacts array as
     * empty.
     */
    private MockedContacts mMocked = new MockedContacts();

    public void onAfterInject() {
        // Any exception while reading the stored data is swallowed, and the empty set is kept.
        try {
            MockedContacts mocked = mPrefManager.getMockedContacts();
            if (mocked != null && mocked.getVersion() == CURRENT_MOCK_VERSION) {
                mMocked = mocked;
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    public MockedContact[] loadOrInitMockedContacts(Context context) {
        // The resource is loaded only when nothing is held, so edits that were already saved are
        // not overwritten.
        if (ArrayUtils.isEmpty(mMocked.getContacts())) {
            mMocked = initMockedContacts(context);
        }
        return mMocked.getContacts();
    }

    private MockedContacts initMockedContacts(Context context) {
        final MockedContacts items = sGson.fromJson(new InputStreamReader(context.getResources().openRawResource(R.raw.cd_sdk_mocked_contacts)), MockedContacts.class);
        for (int i = 0; i < items.getContacts().length; i++) {
            MockedContact mocked = items.getContacts()[i];
            // A contact with a blank directory type is treated as a partner entry. It gets the
            // PARTNER_DIR type and partner-specific URLs.
            if (StringUtils.isBlank(mocked.getDirectory().getType())) {
                mocked.getDirectory().setType(Constants.PARTNER_DIR.name());
                updatePartnerSpecificUrls(context, mocked);
            }
        }
        saveMockedContacts(items);
        return items;
    }

    private void updatePartnerSpecificUrls(Context context, MockedContact mocked) {
        // The profile URL is always rebuilt. The website and booking URLs are replaced only when
        // they are already set, so an entry without a booking link stays without one.
        mocked.setProfileUrl(createUrl(context, mocked, "profile"));
        if (StringUtils.isNotBlank(mocked.getUrl())) {
            mocked.setUrl(createUrl(context, mocked, "website"));
        }
        if (StringUtils.isNotBlank(mocked.getBookingUrl())) {
            mocked.setBookingUrl(createUrl(context, mocked, "booking"));
        }
    }

    private String createUrl(Context context, MockedContact mocked, String target) {
        // Each URL carries the partner id, display name, phone number and target as query
        // parameters, so it has to be rebuilt whenever the phone number changes.
        return Uri.parse("https://partner-sdk.example/cdand-sdk")
                .buildUpon()
                .appendQueryParameter("client", context.getString(R.string.cd_sdk_partner_id))
                .appendQueryParameter("name", mocked.getDisplayName())
                .appendQueryParameter("phone", mocked.getPhoneNumber())
                .appendQueryParameter("target", target)
                .build()
                .toString();
    }

    private void saveMockedContacts(MockedContacts mocked) {
        mPrefManager.setMockedContacts(mocked);
    }

    public void updatePhoneNumber(Context context, MockedContact mocked, String newPhoneNumber) throws IllegalArgumentException {
        // A blank number, or one for which normalizeIfPossible returns null, is rejected with a
        // localized message.
        if (!StringUtils.isNotBlank(newPhoneNumber) || PhoneNumberUtil.normalizeIfPossible(newPhoneNumber) == null) {
            throw new IllegalArgumentException(context.getString(R.string.cd_sdk_mocked_contact_error_number_not_valid));
        }
        // reject new phone numbers that are already existing
        if (getContactByNumber(newPhoneNumber) != null) {
            throw new IllegalArgumentException(context.getString(R.string.cd_sdk_mocked_contact_error_number_already_exists));
        }
        // The passed object is changed and then the whole current set is saved, so mocked must be
        // an element of that set for the edit to persist.
        mocked.setPhoneNumber(newPhoneNumber);
        if (Constants.PARTNER_DIR.name().equals(mocked.getDirectory().getType())) {
            updatePartnerSpecificUrls(context, mocked);
        }
        saveMockedContacts(mMocked);
    }

    /**
     * An entry matches when the query equals its normalized number, or when both normalize to the
     * same value, so a query in another format than the stored one still finds it. query must not
     * be null.
     */
    public ContactAO getContactByNumber(String query) {
        if (mMocked != null && !ArrayUtils.isEmpty(mMocked.getContacts())) {
            for (ContactAO item : mMocked.getContacts()) {
                final String number = PhoneNumberUtil.normalizeIfPossible(item.getPhoneNumber());
                if (query.equals(number) || (number != null && number.equals(PhoneNumberUtil.normalizeIfPossible(query)))) {
                    return item;
                }
            }
        }
        return null;
    }

    public ContactAO getContactDetails(final String id) {
        if (mMocked != null && !ArrayUtils.isEmpty(mMocked.getContacts())) {
            for (ContactAO item : mMocked.getContacts()) {
                // Compares against each entry's directory id, and the first match wins.
                if (item.getDirectory().getId().equals(id)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Answers only when one of the requested categories has the test id. It then returns every
     * contact tagged with that id, or null if none are. Any other category list gets null.
     * categories must not be null while contacts are held.
     */
    public ContactAO[] findByCategory(Category[] categories) {
        if (mMocked != null && !ArrayUtils.isEmpty(mMocked.getContacts())) {
            for (Category category : categories) {
                if (CATEGORY_TEST_ID.equals(category.getId())) {
                    ContactAO[] contacts = new ContactAO[0];
                    for (ContactAO item : mMocked.getContacts()) {
                        if (item.getCategories() != null) {
                            for (Category cat : item.getCategories()) {
                                if (CATEGORY_TEST_ID.equals(cat.getId())) {
                                    contacts = ArrayUtils.add(contacts, item);
                                    break;
                                }
                            }
                        }
                    }
                    return (contacts.length > 0) ? contacts : null;
                }
            }
        }
        return null;
    }

}
