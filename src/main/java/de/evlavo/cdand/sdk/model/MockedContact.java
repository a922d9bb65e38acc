/*
 * A ContactAO with one extra string field, label, exposed only through a getter.
 */
package de.evlavo.cdand.sdk.model;

import de.evlavo.cdand.model.api.ContactAO;

/**
 * A contact of the bundled test data (raw/cd_sdk_mocked_contacts); its label is the name of the
 * string resource that the testing screen shows for it.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public class MockedContact extends ContactAO {

    private String label;

    public String getLabel() {
        return label;
    }
}
