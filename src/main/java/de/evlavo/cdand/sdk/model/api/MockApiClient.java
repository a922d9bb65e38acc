/*
 * Answers contact lookups from the locally stored mocked contacts first. It falls back to the real
 * web service only when the data manager returns null. Number, detail and category lookups are
 * overridden here, while spam numbers and event tracking keep the parent behaviour.
 */
package de.evlavo.cdand.sdk.model.api;

import android.content.Context;

import de.evlavo.cdand.model.Category;
import de.evlavo.cdand.model.Directory;
import de.evlavo.cdand.model.Location;
import de.evlavo.cdand.model.api.ContactAO;

import java.io.IOException;

public class MockApiClient
        extends ApiClient {

    protected MockDataManager mMockDataManager;

    public MockApiClient(Context context) {
        super(context);
    }

    @Override
    public ContactAO getContactByNumber(String query, Directory... directories) throws IOException {
        // When a stored entry matches, no HTTP request is made, so neither the cache nor the
        // usage-accepted check applies to it.
        final ContactAO result = mMockDataManager.getContactByNumber(query);
        return result == null ? super.getContactByNumber(query, directories) : result;
    }

    @Override
    public ContactAO getContactDetails(String id, Directory directory) throws IOException {
        final ContactAO result = mMockDataManager.getContactDetails(id);
        return result == null ? super.getContactDetails(id, directory) : result;
    }

    @Override
    public ContactAO[] findByCategory(Category[] categories, Location location, String city, String postCode, Directory directory) throws IOException {
        final ContactAO[] result = mMockDataManager.findByCategory(categories);
        return result == null ? super.findByCategory(categories, location, city, postCode, directory) : result;
    }

}
