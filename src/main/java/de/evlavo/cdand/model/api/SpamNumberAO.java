/*
 * Carries one spam number; the constructor stores its argument unchanged as the normalized phone.
 */
package de.evlavo.cdand.model.api;

public class SpamNumberAO {

    private final String normalizedPhone;

    public SpamNumberAO(String phoneNumber) {
        normalizedPhone = phoneNumber;
    }

    public String getNormalizedPhone() {
        return normalizedPhone;
    }
}
